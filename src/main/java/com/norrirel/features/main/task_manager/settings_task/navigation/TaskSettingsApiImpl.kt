/*
 * Forwards navigation graph registration for task settings to InternalTaskSettingsFeatureApi,
 * passing the controller and builder through unchanged.
 */
package com.norrirel.features.main.task_manager.settings_task.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

class TaskSettingsApiImpl : TaskSettingsApi {
    override fun registerGraph(navController: NavHostController, navGraphBuilder: NavGraphBuilder) {
        InternalTaskSettingsFeatureApi.registerGraph(navController, navGraphBuilder)
    }
}
