/*
 * Hands graph registration straight to InternalWorkerRepresentationFeatureApi with the same
 * controller and builder, so this public implementation holds no navigation state of its own.
 */
package com.norrirel.features.main.worker.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

internal class WorkerRepresentationApiImpl: WorkerRepresentationApi {

    override fun registerGraph(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder
    ) {
        InternalWorkerRepresentationFeatureApi.registerGraph(
            navController, navGraphBuilder
        )
    }
}
