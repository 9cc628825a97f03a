/*
 * Adds the projects feature to the navigation through FeatureApi as one nested graph with a single
 * start destination. The route is named projectManagerScreenRoute, and its content is
 * SettingsProjectScreen. That screen gets the passed-in navController as its root controller and a
 * Hilt view model scoped to the destination's back stack entry.
 */
package com.norrirel.features.main.task_manager.projects.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.norrirel.core.common.navigation.ProjectsFeature
import com.norrirel.core.feature_api.FeatureApi
import com.norrirel.features.main.task_manager.projects.screens.settings.SettingsProjectScreen

internal object InternalProjectsFeatureApi : FeatureApi {

    override fun registerGraph(navController: NavHostController, navGraphBuilder: NavGraphBuilder) {
        navGraphBuilder.navigation(
            route = ProjectsFeature.nestedRoute,
            startDestination = ProjectsFeature.projectManagerScreenRoute
        ) {
            composable(route = ProjectsFeature.projectManagerScreenRoute) {
                SettingsProjectScreen(rootNavController = navController, viewModel = hiltViewModel())
            }
        }
    }
}
