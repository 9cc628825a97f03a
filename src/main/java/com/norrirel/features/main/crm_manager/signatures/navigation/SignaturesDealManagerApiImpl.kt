/*
 * Implements the signatures FeatureApi by passing the caller's NavHostController and
 * NavGraphBuilder unchanged to InternalSignaturesDealManagerFeatureApi.registerGraph, keeping no
 * state of its own.
 */
package com.norrirel.features.main.crm_manager.signatures.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

class SignaturesDealManagerApiImpl : SignaturesDealManagerApi {
    override fun registerGraph(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder
    ) {
        InternalSignaturesDealManagerFeatureApi.registerGraph(navController, navGraphBuilder)
    }
}
