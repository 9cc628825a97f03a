/*
 * Implements CompaniesApi by forwarding graph registration to InternalCompaniesFeatureApi, passing
 * the controller and builder through unchanged.
 */
package com.norrirel.features.main.crm_manager.companies.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

class InternalCompaniesApiImpl : CompaniesApi {

    override fun registerGraph(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder,
    ) {
        InternalCompaniesFeatureApi.registerGraph(navController, navGraphBuilder)
    }
}
