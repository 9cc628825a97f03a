/*
 * Implements DescriptionApi by passing both the navigation controller and the graph builder
 * unchanged to InternalDescriptionApi.registerGraph.
 */
package com.norrirel.features.main.description.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

class DescriptionApiImpl : DescriptionApi {
    override fun registerGraph(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder
    ) = InternalDescriptionApi.registerGraph(
        navController = navController,
        navGraphBuilder = navGraphBuilder
    )
}
