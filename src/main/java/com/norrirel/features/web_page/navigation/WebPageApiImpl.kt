/*
 * Forwards graph registration to the internal feature object, passing the controller and graph
 * builder through unchanged.
 */
package com.norrirel.features.web_page.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

/**
 * Holds no state of its own.
 */
internal class WebPageApiImpl() : WebPageApi {
    override fun registerGraph(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder
    ) {
        InternalWebPageFeatureApi.registerGraph(
            navController = navController,
            navGraphBuilder = navGraphBuilder
        )
    }
}
