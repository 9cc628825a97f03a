/*
 * Lets the services feature add its navigation graph through its public API.
 */
package com.norrirel.features.main.services.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

class ServicesApiImpl : ServicesApi {
    override fun registerGraph(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder
    ) {
        // Hands both arguments unchanged to InternalServicesFeatureApi, which defines the actual
        // destinations.
        InternalServicesFeatureApi.registerGraph(navController, navGraphBuilder)
    }
}
