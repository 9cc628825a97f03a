/*
 * Registers the on-boarding feature as a nested Navigation Compose graph whose single destination
 * shows OnBoardingScreen. OnBoardingApiImpl forwards its registerGraph calls here, which keeps
 * this object internal.
 */
package com.norrirel.features.on_boarding.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation

import com.norrirel.core.feature_api.FeatureApi
import com.norrirel.features.on_boarding.ui.OnBoardingScreen

internal object InternalOnBoardingFeatureApi : FeatureApi {
    private const val onBoardingNestedRoute = "on_boarding_nested_route"
    const val onBoardingScreenRoute = "on_boarding_screen_route"

    override fun registerGraph(navController: NavHostController, navGraphBuilder: NavGraphBuilder) {
        // One constant is used both as the start destination and as the composable route, so
        // renaming it keeps the two in step.
        navGraphBuilder.navigation(startDestination = onBoardingScreenRoute, route = onBoardingNestedRoute) {
            composable(route = onBoardingScreenRoute) {
                OnBoardingScreen(
                    navController = navController
                )
            }
        }
    }
}
