/*
 * Implements registerGraph by passing the host's NavHostController and NavGraphBuilder unchanged
 * to InternalSignaturesTaskManagerFeatureApi.
 */
package com.norrirel.features.main.task_manager.signatures.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

class SignaturesTaskManagerApiImpl : SignaturesTaskManagerApi {
    override fun registerGraph(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder
    ) {
        // Holds no state of its own; each call delegates immediately.
        InternalSignaturesTaskManagerFeatureApi.registerGraph(
            navController = navController,
            navGraphBuilder = navGraphBuilder
        )
    }
}
