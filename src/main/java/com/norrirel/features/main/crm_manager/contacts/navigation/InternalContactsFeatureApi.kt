/*
 * Registers the contacts feature as a nested graph. The contact list is the start destination. The
 * contact manager screen is opened with a contact id read from its arguments.
 */
package com.norrirel.features.main.crm_manager.contacts.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.norrirel.core.common.navigation.ContactsFeature
import com.norrirel.core.feature_api.FeatureApi
import com.norrirel.features.main.crm_manager.contacts.screens.edit.ContactManagerScreen
import com.norrirel.features.main.crm_manager.contacts.screens.main.ContactsScreen

internal object InternalContactsFeatureApi : FeatureApi {

    override fun registerGraph(navController: NavHostController, navGraphBuilder: NavGraphBuilder) {
        navGraphBuilder.navigation(
            route = ContactsFeature.nestedRoute,
            startDestination = ContactsFeature.contactsScreenRoute
        ) {
            composable(route = ContactsFeature.contactsScreenRoute) {
                // The list screen gets the root controller and its own entry-scoped Hilt view
                // model.
                ContactsScreen(rootNavController = navController, viewModel = hiltViewModel())
            }
            composable(route = ContactsFeature.contactManagerScreenRoute) {
                // The id is read from the arguments bundle with no declared navArgument; a missing
                // id becomes an empty string and is passed on as-is.
                ContactManagerScreen(
                    contactId = it.arguments?.getString("id").orEmpty(),
                    rootNavController = navController,
                    viewModel = hiltViewModel()
                )
            }
        }
    }
}
