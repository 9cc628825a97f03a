/*
 * Registers the deal settings navigation graph by handing the host's controller and builder
 * unchanged to InternalDealSettingsFeatureApi.
 */
package com.norrirel.features.main.crm_manager.settings_deal.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

class DealSettingsApiImpl : DealSettingsApi {
    override fun registerGraph(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder
    ) {
        InternalDealSettingsFeatureApi.registerGraph(navController, navGraphBuilder)
    }
}
