/*
 * Hosts the global search pages, one per service, each given the same query and search callback.
 * The service type maps to a route, with every type other than crm and knowledgeBase falling back
 * to Tasks. That route is the start destination on first composition only. Later changes go
 * through the effect below, which saves and restores each page's back stack.
 */
package com.norrirel.features.main.services.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.norrirel.domain.models.base.service.ServiceTypeEnum
import com.norrirel.features.main.global_search.models.BottomBarScreen
import com.norrirel.features.main.global_search.screens.crm.main.SearchCrmScreen
import com.norrirel.features.main.global_search.screens.documents.SearchDocumentsContent
import com.norrirel.features.main.global_search.screens.tasks.main.SearchTasksScreen

/**
 * The global search's centre: one page per service, all searching for the same query. The selected
 * service type picks the page.
 */
@Composable
fun BottomGlobalSearchNavGraph(
    searchQuery: String,
    rootNavController: NavController,
    bottomNavController: NavHostController,
    serviceType: ServiceTypeEnum,
    onSearch: (String) -> Unit
) {
    val route = when (serviceType) {
        ServiceTypeEnum.crm -> BottomBarScreen.Crm.route
        ServiceTypeEnum.knowledgeBase -> BottomBarScreen.Documents.route
        else -> BottomBarScreen.Tasks.route
    }
    // remember keeps the first route as the start destination, so a later service type does not
    // rebuild the graph.
    NavHost(navController = bottomNavController, startDestination = remember { route }) {
        composable(BottomBarScreen.Tasks.route) { SearchTasksScreen(searchQuery, rootNavController, onSearch) }
        composable(BottomBarScreen.Crm.route) { SearchCrmScreen(searchQuery, rootNavController, onSearch) }
        composable(BottomBarScreen.Documents.route) {
            SearchDocumentsContent(searchQuery, rootNavController, hiltViewModel(), onSearch)
        }
    }
    // This runs again each time the mapped route changes, and does nothing if that page is already
    // shown.
    LaunchedEffect(route) {
        if (bottomNavController.currentDestination?.route != route) {
            bottomNavController.navigate(route) {
                // Pops to the start page and saves the state of what it pops, and restoreState
                // brings it back. For example, going from Tasks to Crm and back to Tasks keeps
                // Tasks' earlier state.
                popUpTo(bottomNavController.graph.findStartDestination().id) { saveState = true }
                launchSingleTop = true
                restoreState = true
            }
        }
    }
}
