/*
 * Registers deal settings as a nested navigation graph whose only destination is also its start.
 * The destination shows DealSettingsScreen with a Hilt view model scoped to its back stack entry
 * and the root nav controller.
 */
package com.norrirel.features.main.crm_manager.settings_deal.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.norrirel.core.common.navigation.DealSettingsFeature
import com.norrirel.core.feature_api.FeatureApi
import com.norrirel.features.main.crm_manager.settings_deal.screens.main.DealSettingsScreen

/**
 * A stateless singleton; routes are added only when registerGraph is called.
 */
internal object InternalDealSettingsFeatureApi : FeatureApi {

    /**
     * Must run while the NavHost graph is built. The captured navController is passed to the
     * screen as its root controller.
     */
    override fun registerGraph(navController: NavHostController, navGraphBuilder: NavGraphBuilder) {
        // Navigating to the nested route opens the deal settings screen.
        navGraphBuilder.navigation(
            route = DealSettingsFeature.nestedRoute,
            startDestination = DealSettingsFeature.dealSettingsScreenRoute
        ) {
            // dealId and workspaceId stay strings; the view model parses workspaceId itself.
            composable(route = DealSettingsFeature.dealSettingsScreenRoute) {
                // The view model is tied to this destination's back stack entry and reads its
                // route arguments from there.
                DealSettingsScreen(rootNavController = navController, viewModel = hiltViewModel())
            }
        }
    }
}
