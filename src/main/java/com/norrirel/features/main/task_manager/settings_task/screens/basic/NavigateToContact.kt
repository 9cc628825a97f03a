/*
 * Builds a no-argument callback that navigates the root controller to the screen for one contact.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.basic

import androidx.navigation.NavController
import com.norrirel.domain.models.crm.contact.ContactItemModel

internal class NavigateToContact(
    private val rootNavController: NavController,
    private val item: ContactItemModel
) : () -> Unit {
    override fun invoke() {
        // The id is put straight into the route, so id 42 gives contact_manager_screen_route/42.
        rootNavController.navigate(
            "contact_manager_screen_route/${item.id}"
        )
    }
}
