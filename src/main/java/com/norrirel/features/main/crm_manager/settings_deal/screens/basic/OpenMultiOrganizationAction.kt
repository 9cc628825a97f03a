/*
 * Click handler that navigates the root controller to the company screen of the given
 * organization.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.basic

import androidx.navigation.NavController
import com.norrirel.domain.models.crm.organization.OrganizationItemModel

internal class OpenMultiOrganizationAction(
    private val rootNavController: NavController,
    private val item: OrganizationItemModel
) : Function0<Unit> {
    /**
     * The id is appended to the fixed route prefix, so id 7 gives company_manager_screen_route/7.
     */
    override fun invoke(): Unit = rootNavController.navigate(
        route = "company_manager_screen_route/${item.id}"
    )
}
