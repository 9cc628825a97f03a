/*
 * Adds the services feature to the app graph as a nested graph with one screen.
 */
package com.norrirel.features.main.services.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.norrirel.core.common.navigation.ServicesFeature
import com.norrirel.core.feature_api.FeatureApi
import com.norrirel.features.main.services.screens.main.ServicesScreen

internal object InternalServicesFeatureApi : FeatureApi {

    /**
     * The screen receives the root controller passed to registration, and its Hilt view model is
     * scoped to this destination's back stack entry.
     */
    override fun registerGraph(navController: NavHostController, navGraphBuilder: NavGraphBuilder) {
        navGraphBuilder.navigation(
            route = ServicesFeature.nestedRoute,
            startDestination = ServicesFeature.servicesScreenRoute
        ) {
            // This is the start destination, so navigating to nestedRoute opens the services
            // screen.
            composable(route = ServicesFeature.servicesScreenRoute) {
                ServicesScreen(rootNavController = navController, viewModel = hiltViewModel())
            }
        }
    }
}
