/*
 * Navigates the root NavController to the company manager screen for one organization.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.edit

import androidx.navigation.NavController
import com.norrirel.domain.models.crm.organization.OrganizationItemModel

internal class CenterSectionOrganizationOpened(
    private val rootNavController: NavController,
    private val item: OrganizationItemModel,
) : Function0<Unit> {
    override fun invoke() {
        // For an item id of 7, the route is company_manager_screen_route/7.
        rootNavController.navigate(
            route = "company_manager_screen_route/${item.id}"
        )
    }
}
