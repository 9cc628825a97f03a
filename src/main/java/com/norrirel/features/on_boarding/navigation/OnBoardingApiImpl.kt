/*
 * Exposes the internal on-boarding graph registration through the public interface, passing each
 * registerGraph call on unchanged.
 */
package com.norrirel.features.on_boarding.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

class OnBoardingApiImpl : OnBoardingApi {
    override fun registerGraph(navController: NavHostController, navGraphBuilder: NavGraphBuilder) {
        InternalOnBoardingFeatureApi.registerGraph(navController, navGraphBuilder)
    }
}
