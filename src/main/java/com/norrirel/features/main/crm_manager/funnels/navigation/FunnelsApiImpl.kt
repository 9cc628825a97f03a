/*
 * Public navigation entry for the funnels feature; graph registration is forwarded to an internal
 * object.
 */
package com.norrirel.features.main.crm_manager.funnels.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

class FunnelsApiImpl : FunnelsApi {
    override fun registerGraph(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder
    ) {
        // Both arguments pass through unchanged, and this class keeps no state.
        InternalFunnelsFeatureApi.registerGraph(navController, navGraphBuilder)
    }
}
