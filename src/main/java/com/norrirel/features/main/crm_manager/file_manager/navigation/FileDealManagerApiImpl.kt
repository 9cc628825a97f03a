/*
 * Lets navigation setup register this feature by passing graph registration straight to an
 * internal object.
 */
package com.norrirel.features.main.crm_manager.file_manager.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

class FileDealManagerApiImpl: FileDealManagerApi {
    override fun registerGraph(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder
    ) {
        InternalFileDealManagerFeatureApi.registerGraph(navController, navGraphBuilder)
    }
}
