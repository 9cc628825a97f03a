/*
 * Registers the description screen as the only destination of its own nested navigation graph,
 * with no declared route arguments.
 */
package com.norrirel.features.main.description.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.norrirel.core.common.navigation.DescriptionFeature
import com.norrirel.core.feature_api.FeatureApi
import com.norrirel.features.main.description.screen.DescriptionScreen

internal object InternalDescriptionApi : FeatureApi {

    override fun registerGraph(navController: NavHostController, navGraphBuilder: NavGraphBuilder) {
        navGraphBuilder.navigation(
            route = DescriptionFeature.nestedRoute,
            startDestination = DescriptionFeature.descriptionScreenRoute
        ) {
            composable(route = DescriptionFeature.descriptionScreenRoute) {
                // The view model is scoped by Hilt to this back stack entry, and the screen gets
                // the host controller for its own navigation.
                DescriptionScreen(rootNavController = navController, viewModel = hiltViewModel())
            }
        }
    }
}
