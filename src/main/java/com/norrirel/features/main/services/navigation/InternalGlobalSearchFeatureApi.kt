/*
 * Adds the global search feature to the app graph as a nested graph holding one screen.
 */
package com.norrirel.features.main.services.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.norrirel.core.common.navigation.GlobalSearchFeature
import com.norrirel.core.feature_api.FeatureApi
import com.norrirel.features.main.global_search.screens.main.GlobalSearchScreen

internal object InternalGlobalSearchFeatureApi : FeatureApi {

    /**
     * The screen gets the root controller passed in here, and hiltViewModel inside composable is
     * scoped to that destination's back stack entry.
     */
    override fun registerGraph(navController: NavHostController, navGraphBuilder: NavGraphBuilder) {
        navGraphBuilder.navigation(
            route = GlobalSearchFeature.nestedRoute,
            startDestination = GlobalSearchFeature.globalSearchScreenRoute
        ) {
            // This route is both the only destination and the nested graph's start, so navigating
            // to nestedRoute lands here.
            composable(route = GlobalSearchFeature.globalSearchScreenRoute) {
                GlobalSearchScreen(rootNavController = navController, viewModel = hiltViewModel())
            }
        }
    }
}
