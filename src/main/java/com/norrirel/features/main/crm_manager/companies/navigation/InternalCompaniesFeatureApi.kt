/*
 * Registers the companies feature as a nested graph. The list screen is the start destination. The
 * company manager screen is opened with an organization id read from its arguments.
 */
package com.norrirel.features.main.crm_manager.companies.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.norrirel.core.common.navigation.CompaniesFeature
import com.norrirel.core.feature_api.FeatureApi
import com.norrirel.features.main.crm_manager.companies.screens.edit.CompanyManagerScreen
import com.norrirel.features.main.crm_manager.companies.screens.main.CompaniesScreen

internal object InternalCompaniesFeatureApi : FeatureApi {

    override fun registerGraph(navController: NavHostController, navGraphBuilder: NavGraphBuilder) {
        navGraphBuilder.navigation(
            route = CompaniesFeature.nestedRoute,
            startDestination = CompaniesFeature.companiesScreenRoute
        ) {
            composable(route = CompaniesFeature.companiesScreenRoute) {
                // The list screen gets the root controller and its own entry-scoped Hilt view
                // model.
                CompaniesScreen(rootNavController = navController, viewModel = hiltViewModel())
            }
            composable(route = CompaniesFeature.companyManagerScreenRoute) {
                // The id is read from the arguments bundle with no declared navArgument; a missing
                // id becomes an empty string and is passed on as-is.
                CompanyManagerScreen(
                    organizationId = it.arguments?.getString("id").orEmpty(),
                    rootNavController = navController,
                    viewModel = hiltViewModel()
                )
            }
        }
    }
}
