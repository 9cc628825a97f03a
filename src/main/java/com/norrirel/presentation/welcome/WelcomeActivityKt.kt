/*
 * Pins the JVM class name for the top-level App composable, which fills the screen with a bright
 * surface and hosts the welcome graph.
 */
@file:JvmName("WelcomeActivityKt")

package com.norrirel.presentation.welcome

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.norrirel.navigation.NavigationProvider
import com.norrirel.navigation.WelcomeGraph

@Composable
fun App(navController: NavHostController, navigationProvider: NavigationProvider) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.surfaceBright
    ) {
        // The controller and provider pass through unchanged from WelcomeActivity.
        WelcomeGraph(navController = navController, navigationProvider = navigationProvider)
    }
}
