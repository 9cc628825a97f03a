/*
 * Lets each feature register its own destinations in the shared navigation graph.
 */
package com.norrirel.core.feature_api

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

interface FeatureApi {
    fun registerGraph(navController: NavHostController, navGraphBuilder: NavGraphBuilder)
}
