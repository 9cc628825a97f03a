/*
 * Public navigation entry for the deal filter feature; graph registration is forwarded to an
 * internal object.
 */
package com.norrirel.features.main.crm_manager.filter.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

class FilterDealApiImpl : FilterDealApi {
    override fun registerGraph(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder
    ) {
        // Both arguments pass through unchanged, and this class keeps no state.
        InternalFilterDealFeatureApi.registerGraph(navController, navGraphBuilder)
    }
}
