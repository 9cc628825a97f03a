package com.norrirel.core.common.constants

/**
 * Holds the string keys for an organization's fields and for its responsible person's id, name and
 * logo.
 */
object OrganizationConstants {

    const val KEY_ID_ORGANIZATION = "ID_ORGANIZATION"
    const val KEY_NAME_ORGANIZATION = "NAME_ORGANIZATION"
    const val KEY_EMAIL_ORGANIZATION = "EMAIL_ORGANIZATION"
    const val KEY_PHONE_ORGANIZATION = "PHONE_ORGANIZATION"
    const val KEY_ADDRESS_ORGANIZATION = "ADDRESS_ORGANIZATION"
    const val KEY_RESPONSIBLE_ID_ORGANIZATION = "RESPONSIBLE_ID_ORGANIZATION"
    const val KEY_RESPONSIBLE_NAME_ORGANIZATION = "RESPONSIBLE_NAME_ORGANIZATION"
    const val KEY_RESPONSIBLE_LOGO_ORGANIZATION = "RESPONSIBLE_LOGO_ORGANIZATION"
}
