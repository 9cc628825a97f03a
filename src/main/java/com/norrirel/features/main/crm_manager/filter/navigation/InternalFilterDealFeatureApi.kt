/*
 * Registers the deal filter as a nested navigation graph with one destination, which is also its
 * start. The destination declares no typed arguments and shows FilterDealScreen with a Hilt view
 * model and the root nav controller.
 */
package com.norrirel.features.main.crm_manager.filter.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.norrirel.core.common.navigation.FilterDealFeature
import com.norrirel.core.feature_api.FeatureApi
import com.norrirel.features.main.crm_manager.filter.screens.main.FilterDealScreen

/**
 * A stateless singleton that only adds routes when registerGraph is called.
 */
internal object InternalFilterDealFeatureApi : FeatureApi {

    /**
     * Must run while the host graph is built. The captured navController lets the screen navigate
     * outside this nested graph.
     */
    override fun registerGraph(navController: NavHostController, navGraphBuilder: NavGraphBuilder) {
        // Navigating to the nested route opens the filter screen, because it is the start
        // destination.
        navGraphBuilder.navigation(
            route = FilterDealFeature.nestedRoute,
            startDestination = FilterDealFeature.filterScreenRoute
        ) {
            // No arguments are declared, so any values carried in the route are not typed by this
            // destination.
            composable(route = FilterDealFeature.filterScreenRoute) {
                // The view model comes from this back stack entry, so it is dropped once the
                // filter screen is popped.
                FilterDealScreen(rootNavController = navController, viewModel = hiltViewModel())
            }
        }
    }
}
