/*
 * Registers the welcome feature's navigation graph by passing the controller and graph builder
 * unchanged to InternalWelcomeFeatureApi.
 */
package com.norrirel.features.welcome.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

class WelcomeApiImpl : WelcomeApi {
    override fun registerGraph(navController: NavHostController, navGraphBuilder: NavGraphBuilder) {
        InternalWelcomeFeatureApi.registerGraph(navController, navGraphBuilder)
    }
}
