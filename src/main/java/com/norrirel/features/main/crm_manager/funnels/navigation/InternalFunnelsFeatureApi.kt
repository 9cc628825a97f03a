/*
 * Registers the funnel settings feature as a nested navigation graph with one destination, which
 * is also its start. The destination shows SettingsFunnelScreen with a Hilt view model and the
 * root nav controller, and declares no arguments.
 */
package com.norrirel.features.main.crm_manager.funnels.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.norrirel.core.common.navigation.FunnelsFeature
import com.norrirel.core.feature_api.FeatureApi
import com.norrirel.features.main.crm_manager.funnels.screens.settings.SettingsFunnelScreen

/**
 * A stateless singleton that adds its routes only when registerGraph is called.
 */
internal object InternalFunnelsFeatureApi : FeatureApi {

    /**
     * Must run during NavHost graph building. navController is handed on so the screen can leave
     * this nested graph.
     */
    override fun registerGraph(navController: NavHostController, navGraphBuilder: NavGraphBuilder) {
        // Navigating to the nested route lands on the funnel manager route, the graph's start
        // destination.
        navGraphBuilder.navigation(
            route = FunnelsFeature.nestedRoute,
            startDestination = FunnelsFeature.funnelManagerScreenRoute
        ) {
            // The route has no typed arguments, so anything the screen reads from it is not typed
            // by this declaration.
            composable(route = FunnelsFeature.funnelManagerScreenRoute) {
                // hiltViewModel() takes this back stack entry as its owner, so each visit to the
                // destination keeps its own view model until it is popped.
                SettingsFunnelScreen(rootNavController = navController, viewModel = hiltViewModel())
            }
        }
    }
}
