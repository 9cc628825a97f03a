/*
 * Implements the feature's FeatureApi entry point by passing navigation graph registration on to
 * InternalFileTaskManagerFeatureApi.
 */
package com.norrirel.features.main.task_manager.file_manager.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

class FileTaskManagerApiImpl : FileTaskManagerApi {
    override fun registerGraph(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder,
    ) {
        // The with block makes InternalFileTaskManagerFeatureApi the receiver that the
        // registerGraph call on navController resolves against.
        with(InternalFileTaskManagerFeatureApi) {
            navController.registerGraph(navGraphBuilder = navGraphBuilder)
        }
    }
}
