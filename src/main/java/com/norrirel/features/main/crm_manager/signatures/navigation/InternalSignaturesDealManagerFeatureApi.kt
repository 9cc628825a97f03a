/*
 * Registers the signatures screen for deal files as a nested navigation graph with one
 * destination, which is also its start, and declares a Long workspaceId argument for it.
 */
package com.norrirel.features.main.crm_manager.signatures.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.norrirel.core.common.navigation.SignaturesFileDealManagerFeature
import com.norrirel.core.feature_api.FeatureApi
import com.norrirel.features.main.crm_manager.signatures.screen.SignaturesDealManagerScreen

internal object InternalSignaturesDealManagerFeatureApi : FeatureApi {

    override fun registerGraph(navController: NavHostController, navGraphBuilder: NavGraphBuilder) {
        // Navigating to the nested route opens the start destination, so both routes lead to the
        // same screen.
        navGraphBuilder.navigation(
            route = SignaturesFileDealManagerFeature.nestedRoute,
            startDestination = SignaturesFileDealManagerFeature.signaturesFileDealManagerScreenRoute
        ) {
            composable(
                route = SignaturesFileDealManagerFeature.signaturesFileDealManagerScreenRoute,
                arguments = listOf(navArgument("workspaceId") { type = NavType.LongType })
            ) {
                // hiltViewModel() scopes the view model to this back stack entry, so it lives as
                // long as the screen stays on the stack.
                SignaturesDealManagerScreen(rootNavController = navController, viewModel = hiltViewModel())
            }
        }
    }
}
