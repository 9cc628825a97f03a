/*
 * Hosts the services hub pages: projects, funnels, documents and members. The service type maps to
 * one route, and any type other than taskManager, crm or knowledgeBase shows Members. The first
 * route is kept as the start destination. Each later change replaces the visible page through the
 * effect below, and every page gets the root controller and its own Hilt view model.
 */
package com.norrirel.features.main.services.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.norrirel.domain.models.base.service.ServiceTypeEnum
import com.norrirel.features.main.crm_manager.funnels.screens.main.FunnelsScreen
import com.norrirel.features.main.services.models.BottomBarScreen
import com.norrirel.features.main.services.screens.documents.main.DocumentsScreen
import com.norrirel.features.main.services.screens.members.main.MembersScreen
import com.norrirel.features.main.task_manager.projects.screens.main.ProjectsScreen

/**
 * The services hub's centre: one page per bottom bar item. The stored service type picks the page,
 * so the graph follows it whenever it changes.
 */
@Composable
fun BottomServicesNavGraph(
    rootNavController: NavController,
    navController: NavHostController,
    serviceType: ServiceTypeEnum
) {
    val route = when (serviceType) {
        ServiceTypeEnum.taskManager -> BottomBarScreen.Tasks.route
        ServiceTypeEnum.crm -> BottomBarScreen.Funnels.route
        ServiceTypeEnum.knowledgeBase -> BottomBarScreen.Documents.route
        else -> BottomBarScreen.Members.route
    }
    // remember fixes the start destination to the first route; later routes come only from the
    // effect below.
    NavHost(navController = navController, startDestination = remember { route }) {
        composable(BottomBarScreen.Tasks.route) { ProjectsScreen(rootNavController, hiltViewModel()) }
        composable(BottomBarScreen.Funnels.route) { FunnelsScreen(rootNavController, hiltViewModel()) }
        composable(BottomBarScreen.Documents.route) { DocumentsScreen(rootNavController, hiltViewModel()) }
        composable(BottomBarScreen.Members.route) { MembersScreen(rootNavController, hiltViewModel()) }
    }
    // Keyed on the route, so it runs once per new mapping and skips the navigation when that page
    // is already current.
    LaunchedEffect(route) {
        if (navController.currentDestination?.route != route) {
            // The page replaces the one shown, as it is the stored service's page: Back leaves the hub.
            navController.navigate(route) {
                // Pops everything in this graph, leaving only the new page on the stack.
                popUpTo(navController.graph.id)
                launchSingleTop = true
            }
        }
    }
}
