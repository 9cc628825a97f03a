/*
 * Exposes the first-start navigation graph by forwarding graph registration to an internal object.
 */
package com.norrirel.features.first_start.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

class OnFirstStartApiImpl : OnFirstStartApi {

    override fun registerGraph(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder,
    ) {
        // Passes both arguments unchanged to the internal registration.
        InternalFirstStartFeatureApi.registerGraph(navController = navController, navGraphBuilder = navGraphBuilder)
    }
}
