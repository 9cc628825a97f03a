/*
 * Registers the create-first-workspace flow as a nested graph with one screen, which is its start
 * destination.
 */
package com.norrirel.features.main.create_first_workspace.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.norrirel.core.common.navigation.CreateFirstWorkspaceFeature
import com.norrirel.core.feature_api.FeatureApi
import com.norrirel.features.main.create_first_workspace.ui.CreateFirstWorkspaceScreen

internal object InternalCreateFirstWorkspaceFeatureApi : FeatureApi {
    override fun registerGraph(navController: NavHostController, navGraphBuilder: NavGraphBuilder) {
        navGraphBuilder.navigation(
            startDestination = CreateFirstWorkspaceFeature.createFirstWorkspaceScreenRoute,
            route = CreateFirstWorkspaceFeature.nestedRoute
        ) {
            composable(route = CreateFirstWorkspaceFeature.createFirstWorkspaceScreenRoute) {
                // The root controller allows navigation outside this nested graph; the view model
                // is scoped to this back stack entry, and the route declares no arguments.
                CreateFirstWorkspaceScreen(rootNavController = navController, viewModel = hiltViewModel())
            }
        }
    }
}
