/*
 * Adds the task settings feature to the navigation through FeatureApi as a nested graph with one
 * destination, which is also its start. TaskSettingsScreen gets the passed-in navController as its
 * root controller and a Hilt view model scoped to that destination's back stack entry.
 */
package com.norrirel.features.main.task_manager.settings_task.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.norrirel.core.common.navigation.TaskSettingsFeature
import com.norrirel.core.feature_api.FeatureApi
import com.norrirel.features.main.task_manager.settings_task.screens.main.TaskSettingsScreen

internal object InternalTaskSettingsFeatureApi : FeatureApi {

    override fun registerGraph(navController: NavHostController, navGraphBuilder: NavGraphBuilder) {
        navGraphBuilder.navigation(
            route = TaskSettingsFeature.nestedRoute,
            startDestination = TaskSettingsFeature.taskSettingsScreenRoute
        ) {
            composable(route = TaskSettingsFeature.taskSettingsScreenRoute) {
                TaskSettingsScreen(rootNavController = navController, viewModel = hiltViewModel())
            }
        }
    }
}
