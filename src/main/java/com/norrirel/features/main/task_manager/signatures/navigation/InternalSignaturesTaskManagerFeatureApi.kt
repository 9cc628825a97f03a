/*
 * Registers a nested navigation graph whose only destination, the file signatures screen, is also
 * its start, so opening the nested route lands on it. The screen gets the root controller and a
 * view model from Hilt.
 */
package com.norrirel.features.main.task_manager.signatures.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.norrirel.core.common.navigation.SignaturesFileTaskManagerFeature
import com.norrirel.core.feature_api.FeatureApi
import com.norrirel.features.main.task_manager.signatures.screen.SignaturesTaskManagerScreen

internal object InternalSignaturesTaskManagerFeatureApi : FeatureApi {

    override fun registerGraph(navController: NavHostController, navGraphBuilder: NavGraphBuilder) {
        navGraphBuilder.navigation(
            route = SignaturesFileTaskManagerFeature.nestedRoute,
            startDestination = SignaturesFileTaskManagerFeature.signaturesFileTaskManagerScreenRoute
        ) {
            // The view model built by hiltViewModel() for this entry can read taskId and
            // workspaceId as Long and fileId and fileName as String from its SavedStateHandle
            // under exactly these names. Renaming one here requires the same change in the route
            // and in every reader.
            composable(
                route = SignaturesFileTaskManagerFeature.signaturesFileTaskManagerScreenRoute,
                arguments = listOf(
                    navArgument("taskId") { type = NavType.LongType },
                    navArgument("workspaceId") { type = NavType.LongType },
                    navArgument("fileId") { type = NavType.StringType },
                    navArgument("fileName") { type = NavType.StringType },
                )
            ) {
                SignaturesTaskManagerScreen(rootNavController = navController, viewModel = hiltViewModel())
            }
        }
    }
}
