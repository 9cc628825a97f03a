/*
 * Route names for the contacts graph; the contact manager screen pattern takes an id path
 * argument.
 */
package com.norrirel.core.common.navigation

object ContactsFeature {
    const val nestedRoute = "contacts_nested_route"
    const val contactsScreenRoute = "contacts_screen_route"
    const val contactManagerScreenRoute = "contact_manager_screen_route/{id}"
}
