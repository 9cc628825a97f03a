/*
 * Registers the deal file manager as a nested navigation graph with a single destination, which is
 * also the graph's start. registerGraph has to run while the host's graph is being built. The
 * destination declares a Long workspaceId argument and shows FileDealManagerScreen with a Hilt
 * view model and the root controller.
 */
package com.norrirel.features.main.crm_manager.file_manager.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.norrirel.core.common.navigation.FileDealManagerFeature
import com.norrirel.core.feature_api.FeatureApi
import com.norrirel.features.main.crm_manager.file_manager.screen.FileDealManagerScreen

/**
 * A stateless singleton, so registering it more than once adds the same routes again.
 */
internal object InternalFileDealManagerFeatureApi : FeatureApi {

    /**
     * navController is captured by the destination's lambda and handed to the screen as its root
     * controller.
     */
    override fun registerGraph(navController: NavHostController, navGraphBuilder: NavGraphBuilder) {
        // The nested route is what other features navigate to. Entering it opens the start
        // destination below.
        navGraphBuilder.navigation(
            route = FileDealManagerFeature.nestedRoute,
            startDestination = FileDealManagerFeature.fileDealManagerScreenRoute
        ) {
            // workspaceId is typed as Long, so the route's value is parsed into a Long and is not
            // kept as a string.
            composable(
                route = FileDealManagerFeature.fileDealManagerScreenRoute,
                arguments = listOf(navArgument("workspaceId") { type = NavType.LongType })
            ) {
                // hiltViewModel() here is scoped to this destination's back stack entry, so the
                // view model lives as long as the screen stays on the back stack.
                FileDealManagerScreen(rootNavController = navController, viewModel = hiltViewModel())
            }
        }
    }
}
