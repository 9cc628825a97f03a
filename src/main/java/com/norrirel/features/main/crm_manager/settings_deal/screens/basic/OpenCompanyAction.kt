/*
 * Navigates by appending the organization's id to the company route, so id 42 gives
 * "company_manager_screen_route/42".
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.basic

import androidx.navigation.NavController
import com.norrirel.domain.models.crm.organization.OrganizationItemModel

class OpenCompanyAction(
    private val navController: NavController,
    private val item: OrganizationItemModel
) : () -> Unit {
    override fun invoke() {
        navController.navigate(
            "company_manager_screen_route/${item.id}"
        )
    }
}
