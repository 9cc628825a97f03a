package com.norrirel.presentation.main.view

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.norrirel.navigation.MainGraph
import com.norrirel.navigation.NavigationProvider

/**
 * Any result other than SUCCESS counts as unavailable, including states the user could still
 * resolve.
 */
private fun Activity.isGooglePlayServicesAvailable(): Boolean {
    val googleAPI = GoogleApiAvailability.getInstance()
    val result = googleAPI.isGooglePlayServicesAvailable(this)
    if (result != ConnectionResult.SUCCESS) {
        return false
    }

    return true
}

@Composable
fun App(
    navController: NavHostController,
    navigationProvider: NavigationProvider
) {
    MainGraph(navController, navigationProvider)
}
