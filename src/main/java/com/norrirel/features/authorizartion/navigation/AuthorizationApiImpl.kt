/*
 * Hands graph registration straight to InternalAuthorizationFeatureApi, passing the same
 * controller and builder through unchanged, and adds no routes or state of its own.
 */
package com.norrirel.features.authorizartion.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

class AuthorizationApiImpl : AuthorizationApi {
    override fun registerGraph(navController: NavHostController, navGraphBuilder: NavGraphBuilder) {
        InternalAuthorizationFeatureApi.registerGraph(
            navController = navController,
            navGraphBuilder = navGraphBuilder
        )
    }
}
