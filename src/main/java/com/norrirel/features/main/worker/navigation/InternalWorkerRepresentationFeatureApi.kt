/*
 * Registers MainFeature's nested graph with a single destination, the main screen, which is also
 * the start. Navigating to the nested route therefore opens WorkerRepresentationScreen directly.
 */
package com.norrirel.features.main.worker.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.norrirel.core.common.navigation.MainFeature
import com.norrirel.core.feature_api.FeatureApi
import com.norrirel.features.main.worker.screens.main.WorkerRepresentationScreen

internal object InternalWorkerRepresentationFeatureApi : FeatureApi {

    override fun registerGraph(navController: NavHostController, navGraphBuilder: NavGraphBuilder) {
        navGraphBuilder.navigation(
            route = MainFeature.nestedRoute,
            startDestination = MainFeature.mainScreenRoute
        ) {
            composable(route = MainFeature.mainScreenRoute) {
                // hiltViewModel() scopes the view model to this destination's back stack entry, so
                // it lives until that entry is popped.
                WorkerRepresentationScreen(rootNavController = navController, viewModel = hiltViewModel())
            }
        }
    }
}
