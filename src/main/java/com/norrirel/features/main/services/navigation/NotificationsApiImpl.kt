/*
 * Lets the notifications feature add its navigation graph through its public API.
 */
package com.norrirel.features.main.services.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

class NotificationsApiImpl : NotificationsApi {
    override fun registerGraph(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder
    ) {
        // Hands both arguments unchanged to InternalNotificationsFeatureApi, which defines the
        // actual destinations.
        InternalNotificationsFeatureApi.registerGraph(navController, navGraphBuilder)
    }
}
