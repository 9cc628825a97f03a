/*
 * Implements the filter navigation API by forwarding graph registration unchanged.
 */
package com.norrirel.features.main.task_manager.filter.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

internal class FilterTaskApiImpl : FilterTaskApi {

    override fun registerGraph(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder
    ) {
        // Adds no routes itself; both arguments go straight to InternalFilterTaskFeatureApi.
        InternalFilterTaskFeatureApi.registerGraph(
            navController = navController,
            navGraphBuilder = navGraphBuilder
        )
    }
}
