/*
 * Registers the file task manager screen as a nested navigation graph whose only destination is
 * also its start destination. The destination declares three typed arguments: taskId and
 * workspaceId as Long and fileId as String. The object does not implement FeatureApi. Instead its
 * registerGraph is an extension on NavHostController, and that receiver is passed on as the
 * screen's root controller.
 */
package com.norrirel.features.main.task_manager.file_manager.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.norrirel.core.common.navigation.FileTaskManagerFeature
import com.norrirel.features.main.task_manager.file_manager.screen.FileTaskManagerScreen

internal object InternalFileTaskManagerFeatureApi {

    fun NavHostController.registerGraph(navGraphBuilder: NavGraphBuilder) {
        navGraphBuilder.navigation(
            route = FileTaskManagerFeature.nestedRoute,
            startDestination = FileTaskManagerFeature.fileTaskManagerScreenRoute
        ) {
            // Typing the arguments here makes the back stack entry parse taskId and workspaceId as
            // Long and fileId as String. hiltViewModel gives the view model this entry's
            // SavedStateHandle, which holds those values.
            composable(
                route = FileTaskManagerFeature.fileTaskManagerScreenRoute,
                arguments = listOf(
                    navArgument("taskId") { type = NavType.LongType },
                    navArgument("workspaceId") { type = NavType.LongType },
                    navArgument("fileId") { type = NavType.StringType },
                )
            ) {
                FileTaskManagerScreen(rootNavController = this@registerGraph, viewModel = hiltViewModel())
            }
        }
    }
}
