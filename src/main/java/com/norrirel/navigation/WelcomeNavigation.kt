/*
 * Builds a separate NavHost for the welcome flow, which starts at "welcome_nested_route" and holds
 * the onboarding, authorization, welcome and first-start graphs. It also registers a few screens
 * that MainGraph registers too, because routes added to MainGraph's NavHost cannot be reached from
 * this one.
 */
package com.norrirel.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

@Composable
fun WelcomeGraph(
    navController: NavHostController,
    navigationProvider: NavigationProvider,
) {
    NavHost(
        navController = navController,
        startDestination = "welcome_nested_route"
    ) {
        // The start route must come from one of these registrations.
        with(navigationProvider) {
            onBoardingApi.registerGraph(navController, this@NavHost)
            authorizationApi.registerGraph(navController, this@NavHost)
            statusConnectApi.registerGraph(navController, this@NavHost)
            welcomeApi.registerGraph(navController, this@NavHost)
            webPageApi.registerGraph(navController, this@NavHost)
            onFirstStartApi.registerGraph(navController, this@NavHost)
            createFirstWorkspaceApi.registerGraph(navController, this@NavHost)
            accessDeniedApi.registerGraph(navController, this@NavHost)
        }
    }
}
