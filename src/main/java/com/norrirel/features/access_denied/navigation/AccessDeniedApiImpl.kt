/*
 * The AccessDeniedApi implementation hands graph registration unchanged to the internal feature
 * object, so the route strings stay inside this module.
 */
package com.norrirel.features.access_denied.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

internal class AccessDeniedApiImpl : AccessDeniedApi {
    override fun registerGraph(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder,
    ) {
        InternalAccessDeniedFeatureApi.registerGraph(
            navController = navController,
            navGraphBuilder = navGraphBuilder,
        )
    }
}
