/*
 * Registers the welcome nested graph, whose single destination, the welcome screen, is its start.
 * That screen gets the root controller and a Hilt view model.
 */
package com.norrirel.features.welcome.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.norrirel.core.common.navigation.WelcomeFeature
import com.norrirel.core.feature_api.FeatureApi
import com.norrirel.features.welcome.main.WelcomeScreen

internal object InternalWelcomeFeatureApi : FeatureApi {
    override fun registerGraph(navController: NavHostController, navGraphBuilder: NavGraphBuilder) {
        navGraphBuilder.navigation(
            startDestination = WelcomeFeature.welcomeScreenRoute,
            route = WelcomeFeature.nestedRoute
        ) {
            composable(route = WelcomeFeature.welcomeScreenRoute) {
                // The view model is scoped to this back stack entry and is cleared when the
                // welcome destination is popped.
                WelcomeScreen(navController = navController, viewModel = hiltViewModel())
            }
        }
    }
}
