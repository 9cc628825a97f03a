/*
 * NavController helpers that open a route while dropping screens from back navigation.
 */
package com.norrirel.core.feature_api

import androidx.navigation.NavController

fun NavController.navigateAndReplaceRoute(newHomeRoute: String) {
    popBackStack()
    navigate(newHomeRoute)
}

fun NavController.navigateAndReplaceStartRoute(newHomeRoute: String) {
    // The inclusive pop removes the start screen too, before the new start is set.
    popBackStack(graph.startDestinationId, true)
    graph.setStartDestination(newHomeRoute)
    navigate(newHomeRoute)
}
