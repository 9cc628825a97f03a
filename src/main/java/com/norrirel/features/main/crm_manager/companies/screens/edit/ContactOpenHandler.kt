/*
 * Gives a no-argument callback that navigates the root controller to the contact manager route,
 * with the captured contact's id as the last path segment.
 */
package com.norrirel.features.main.crm_manager.companies.screens.edit

import androidx.navigation.NavController
import com.norrirel.domain.models.crm.contact.ContactItemModel

internal class ContactOpenHandler(
    private val rootNavController: NavController,
    private val item: ContactItemModel
) : () -> Unit {
    override fun invoke() {
        rootNavController.navigate(route = "contact_manager_screen_route/${item.id}")
    }
}
