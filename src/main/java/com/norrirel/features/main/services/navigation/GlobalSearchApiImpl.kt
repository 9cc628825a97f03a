/*
 * Lets the global search feature add its navigation graph through its public API.
 */
package com.norrirel.features.main.services.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

class GlobalSearchApiImpl : GlobalSearchApi {
    override fun registerGraph(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder
    ) {
        // Hands both arguments unchanged to InternalGlobalSearchFeatureApi, which defines the
        // actual destinations.
        InternalGlobalSearchFeatureApi.registerGraph(navController, navGraphBuilder)
    }
}
