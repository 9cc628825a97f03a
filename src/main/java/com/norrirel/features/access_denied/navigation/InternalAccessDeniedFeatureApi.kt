/*
 * Registers the access-denied navigation graph, a nested graph that holds a single composable
 * destination showing AccessDeniedScreen.
 */
package com.norrirel.features.access_denied.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.norrirel.core.feature_api.FeatureApi
import com.norrirel.features.access_denied.ui.AccessDeniedScreen

internal object InternalAccessDeniedFeatureApi : FeatureApi {
    override fun registerGraph(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder,
    ) {
        // Navigating to the nested route opens the screen because startDestination matches the
        // composable's route string exactly, so renaming one string without the other breaks it.
        navGraphBuilder.navigation(
            route = "access_denied_nested_route",
            startDestination = "access_denied_screen_route",
        ) {
            composable(route = "access_denied_screen_route") {
                AccessDeniedScreen()
            }
        }
    }
}
