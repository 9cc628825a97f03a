/*
 * Adds the filter feature to the app navigation through FeatureApi. registerGraph nests one graph
 * under the filter nested route, and its start and only destination is the filter screen. That
 * screen gets the navController passed in and a Hilt view model scoped to its own back stack
 * entry, so the view model lives as long as the entry.
 */
package com.norrirel.features.main.task_manager.filter.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.norrirel.core.common.navigation.FilterTaskFeature
import com.norrirel.core.feature_api.FeatureApi
import com.norrirel.features.main.task_manager.filter.screens.main.FilterTaskScreen

internal object InternalFilterTaskFeatureApi : FeatureApi {

    override fun registerGraph(navController: NavHostController, navGraphBuilder: NavGraphBuilder) {
        navGraphBuilder.navigation(
            route = FilterTaskFeature.nestedRoute,
            startDestination = FilterTaskFeature.filterScreenRoute
        ) {
            composable(route = FilterTaskFeature.filterScreenRoute) {
                FilterTaskScreen(rootNavController = navController, viewModel = hiltViewModel())
            }
        }
    }
}
