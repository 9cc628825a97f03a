/*
 * Publicly exposes the internal status-connect graph registration, passing both arguments of each
 * registerGraph call through unchanged.
 */
package com.norrirel.features.status_connect.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

class StatusConnectApiImpl : StatusConnectApi {
    override fun registerGraph(navController: NavHostController, navGraphBuilder: NavGraphBuilder) {
        InternalStatusConnectFeatureApi.registerGraph(navController, navGraphBuilder)
    }
}
