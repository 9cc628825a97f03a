/*
 * Implements WorkspacesApi by passing the navigation controller and graph builder unchanged to
 * InternalWorkspacesFeatureApi.registerGraph.
 */
package com.norrirel.features.main.workspaces.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

internal class WorkspacesApiImpl : WorkspacesApi {
    override fun registerGraph(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder
    ) {
        InternalWorkspacesFeatureApi.registerGraph(navController, navGraphBuilder)
    }
}
