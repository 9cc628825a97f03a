/*
 * Holds the string keys for a contact's fields and its organization.
 */
package com.norrirel.core.common.constants

object ContactConstants {

    const val KEY_ID_CONTACT = "ID_CONTACT"
    const val KEY_NAME_CONTACT = "NAME_CONTACT"
    const val KEY_EMAIL_CONTACT = "EMAIL_CONTACT"
    const val KEY_PHONE_CONTACT = "PHONE_CONTACT"
    /**
     * The value is "ORGANIZATION_Id", with a mixed-case suffix and no CONTACT part.
     */
    const val KEY_ORGANIZATION_ID_CONTACT = "ORGANIZATION_Id"
    const val KEY_ORGANIZATION_NAME_CONTACT = "ORGANIZATION_NAME"
}
