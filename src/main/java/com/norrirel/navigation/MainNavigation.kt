/*
 * Builds the main NavHost, which starts at the "main_nested_route" route, and lets each feature
 * API held by NavigationProvider add its destinations to one shared graph builder. Every
 * registerGraph call gets the same controller and builder, so any feature can navigate to routes
 * that another feature registered here.
 */
package com.norrirel.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

@Composable
fun MainGraph(
    navController: NavHostController,
    navigationProvider: NavigationProvider,
) {
    // The start destination must be a route that one of the registerGraph calls below adds,
    // because NavHost cannot start on a route its graph lacks.
    NavHost(
        navController = navController,
        startDestination = "main_nested_route",
    ) {
        // Inside with, a bare this would be the provider, so this@NavHost is needed to pass the
        // NavGraphBuilder receiver of the NavHost lambda.
        with(navigationProvider) {
            workerRepresentationApi.registerGraph(navController, this@NavHost)
            filterDealApi.registerGraph(navController, this@NavHost)
            filterTaskApi.registerGraph(navController, this@NavHost)
            notificationsApi.registerGraph(navController, this@NavHost)
            globalSearchApi.registerGraph(navController, this@NavHost)
            servicesApi.registerGraph(navController, this@NavHost)
            workspacesApi.registerGraph(navController, this@NavHost)
            statusConnectApi.registerGraph(navController, this@NavHost)
            accessDeniedApi.registerGraph(navController, this@NavHost)
            contactsApi.registerGraph(navController, this@NavHost)
            companiesApi.registerGraph(navController, this@NavHost)
            funnelsApi.registerGraph(navController, this@NavHost)
            projectsApi.registerGraph(navController, this@NavHost)
            // createFirstWorkspaceApi, statusConnectApi, accessDeniedApi and webPageApi are
            // registered in WelcomeGraph as well. Each NavHost builds its own graph, so each one
            // needs its own registration.
            createFirstWorkspaceApi.registerGraph(navController, this@NavHost)
            taskSettingsApi.registerGraph(navController, this@NavHost)
            descriptionApi.registerGraph(navController, this@NavHost)
            previewGalleryApi.registerGraph(navController, this@NavHost)
            fileTaskManagerApi.registerGraph(navController, this@NavHost)
            signaturesTaskManagerApi.registerGraph(navController, this@NavHost)
            webPageApi.registerGraph(navController, this@NavHost)
            dealSettingsApi.registerGraph(navController, this@NavHost)
            signaturesDealManagerApi.registerGraph(navController, this@NavHost)
            fileDealManagerApi.registerGraph(navController, this@NavHost)
            profileApi.registerGraph(navController, this@NavHost)
        }
    }
}
