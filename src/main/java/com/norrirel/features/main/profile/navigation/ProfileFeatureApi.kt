/*
 * Registers the profile feature's nested navigation graph under ProfileFeature.nestedRoute,
 * starting at the profile screen. It adds five destinations: profile, account, decoration,
 * security and about. Each screen gets the NavHostController passed to registerGraph and a Hilt
 * ViewModel scoped to its own back-stack entry.
 */
package com.norrirel.features.main.profile.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.norrirel.core.common.navigation.ProfileFeature
import com.norrirel.core.feature_api.FeatureApi
import com.norrirel.features.main.profile.ui.about.AboutAppScreen
import com.norrirel.features.main.profile.ui.account.AccountScreen
import com.norrirel.features.main.profile.ui.decoration.DecorationScreen
import com.norrirel.features.main.profile.ui.profile.ProfileScreen
import com.norrirel.features.main.profile.ui.security.SecurityScreen

/**
 * A single internal instance implements FeatureApi for this feature.
 */
internal object ProfileFeatureApi : FeatureApi {

    override fun registerGraph(navController: NavHostController, navGraphBuilder: NavGraphBuilder) {
        // Navigating to nestedRoute lands on profileScreenRoute, the start destination.
        navGraphBuilder.navigation(
            route = ProfileFeature.nestedRoute,
            startDestination = ProfileFeature.profileScreenRoute
        ) {
            composable(route = ProfileFeature.profileScreenRoute) {
                ProfileScreen(rootNavController = navController, viewModel = hiltViewModel())
            }
            composable(route = ProfileFeature.accountScreenRoute) {
                AccountScreen(rootNavController = navController, viewModel = hiltViewModel())
            }
            composable(route = ProfileFeature.decorationScreenRoute) {
                DecorationScreen(rootNavController = navController, viewModel = hiltViewModel())
            }
            composable(route = ProfileFeature.securityScreenRoute) {
                SecurityScreen(rootNavController = navController, viewModel = hiltViewModel())
            }
            composable(route = ProfileFeature.aboutAppScreenRoute) {
                AboutAppScreen(rootNavController = navController, viewModel = hiltViewModel())
            }
        }
    }
}
