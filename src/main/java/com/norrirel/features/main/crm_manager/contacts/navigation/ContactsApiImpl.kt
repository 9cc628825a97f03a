/*
 * Exposes the contacts feature's navigation graph through ContactsApi by passing the controller
 * and graph builder unchanged to InternalContactsFeatureApi.registerGraph.
 */
package com.norrirel.features.main.crm_manager.contacts.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

class ContactsApiImpl : ContactsApi {
    override fun registerGraph(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder
    ) {
        InternalContactsFeatureApi.registerGraph(
            navController = navController,
            navGraphBuilder = navGraphBuilder
        )
    }
}
