/*
 * Exposes the feature's navigation graph through its public API type. It does this by passing
 * registration on to InternalCreateFirstWorkspaceFeatureApi.
 */
package com.norrirel.features.main.create_first_workspace.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

class CreateFirstWorkspaceApiImpl : CreateFirstWorkspaceApi {
    override fun registerGraph(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder
    ) {
        // Both arguments are passed on unchanged, so the routes that get added depend entirely on
        // the internal registrar.
        InternalCreateFirstWorkspaceFeatureApi.registerGraph(
            navController,
            navGraphBuilder
        )
    }
}
