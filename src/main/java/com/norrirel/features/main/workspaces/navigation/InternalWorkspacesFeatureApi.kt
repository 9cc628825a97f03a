/*
 * Registers the workspaces nested graph with two destinations: the workspace list as the start,
 * and the settings screen for one workspace. Both screens get the root controller and a Hilt view
 * model of their own.
 */
package com.norrirel.features.main.workspaces.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.norrirel.core.common.navigation.WorkspacesFeature
import com.norrirel.core.feature_api.FeatureApi
import com.norrirel.features.main.workspaces.settings.view.SettingsWorkspaceScreen
import com.norrirel.features.main.workspaces.ui.WorkspacesScreen

internal object InternalWorkspacesFeatureApi : FeatureApi {

    override fun registerGraph(navController: NavHostController, navGraphBuilder: NavGraphBuilder) {
        navGraphBuilder.navigation(
            route = WorkspacesFeature.nestedRoute,
            startDestination = WorkspacesFeature.workspacesScreenRoute
        ) {
            // Navigating to WorkspacesFeature.nestedRoute lands here first because this route is
            // the startDestination.
            composable(route = WorkspacesFeature.workspacesScreenRoute) {
                WorkspacesScreen(rootNavController = navController, viewModel = hiltViewModel())
            }
            // SettingsWorkspaceViewModel reads "id" from its SavedStateHandle.
            composable(route = WorkspacesFeature.workspaceManagerScreenRoute) {
                // Each destination gets a separate view model instance tied to its own back stack
                // entry, so the list and settings screens share no state through their view
                // models.
                SettingsWorkspaceScreen(rootNavController = navController, viewModel = hiltViewModel())
            }
        }
    }
}
