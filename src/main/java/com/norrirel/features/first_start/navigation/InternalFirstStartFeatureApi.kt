/*
 * Registers the first-start flow as a nested graph with a single screen, which is also its start
 * destination.
 */
package com.norrirel.features.first_start.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.norrirel.core.common.navigation.OnFirstStartFeature
import com.norrirel.core.feature_api.FeatureApi
import com.norrirel.features.first_start.ui.OnFirstStartScreen

internal object InternalFirstStartFeatureApi : FeatureApi {
    override fun registerGraph(navController: NavHostController, navGraphBuilder: NavGraphBuilder) {
        navGraphBuilder.navigation(
            startDestination = OnFirstStartFeature.onFirstStartScreenRoute,
            route = OnFirstStartFeature.nestedRoute
        ) {
            composable(route = OnFirstStartFeature.onFirstStartScreenRoute) {
                // The screen gets the root controller, so it can navigate outside this nested
                // graph, and a Hilt view model scoped to this entry.
                OnFirstStartScreen(rootNavController = navController, viewModel = hiltViewModel())
            }
        }
    }
}
