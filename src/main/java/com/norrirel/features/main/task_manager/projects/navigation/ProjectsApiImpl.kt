/*
 * Registers the projects navigation graph by passing the controller and graph builder unchanged to
 * InternalProjectsFeatureApi, and keeps no state of its own.
 */
package com.norrirel.features.main.task_manager.projects.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

class ProjectsApiImpl : ProjectsApi {
    override fun registerGraph(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder
    ) = InternalProjectsFeatureApi.registerGraph(navController, navGraphBuilder)
}
