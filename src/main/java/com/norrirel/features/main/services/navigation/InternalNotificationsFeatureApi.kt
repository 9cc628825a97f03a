/*
 * Adds the notifications feature to the app graph as a nested graph with one destination.
 */
package com.norrirel.features.main.services.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.norrirel.core.common.navigation.NotificationFeature
import com.norrirel.core.feature_api.FeatureApi
import com.norrirel.features.main.notifications.screens.main.NotificationsScreen

internal object InternalNotificationsFeatureApi : FeatureApi {

    /**
     * The screen navigates through the root controller given here, and its Hilt view model lives
     * as long as this destination's back stack entry.
     */
    override fun registerGraph(navController: NavHostController, navGraphBuilder: NavGraphBuilder) {
        navGraphBuilder.navigation(
            route = NotificationFeature.nestedRoute,
            startDestination = NotificationFeature.notificationScreenRoute
        ) {
            // This is the nested graph's start destination, so opening nestedRoute shows this
            // screen.
            composable(route = NotificationFeature.notificationScreenRoute) {
                NotificationsScreen(rootNavController = navController, viewModel = hiltViewModel())
            }
        }
    }
}
