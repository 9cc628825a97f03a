/*
 * Registers the connection-status feature as a nested Navigation Compose graph with one
 * destination, which shows StatusConnectScreen and hands it the host's controller.
 * StatusConnectApiImpl forwards its calls to this internal object.
 */
package com.norrirel.features.status_connect.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation

import com.norrirel.core.feature_api.FeatureApi
import com.norrirel.features.status_connect.ui.StatusConnectScreen

internal object InternalStatusConnectFeatureApi : FeatureApi {

    private const val statusConnectNavigation = "status_connect_nested_route"
    const val statusConnectScreenRoute = "status_connect_screen_route"

    override fun registerGraph(navController: NavHostController, navGraphBuilder: NavGraphBuilder) {
        // The nested graph's own route is statusConnectNavigation. Entering that route opens the
        // start destination, which is the screen route below.
        navGraphBuilder.navigation(
            startDestination = statusConnectScreenRoute,
            route = statusConnectNavigation
        ){
            composable(route = statusConnectScreenRoute){
                StatusConnectScreen(
                    navController = navController
                )
            }
        }
    }
}
