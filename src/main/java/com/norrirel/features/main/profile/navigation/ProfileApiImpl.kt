/*
 * Implements ProfileApi by passing graph registration, with the same controller and builder,
 * straight to ProfileFeatureApi.
 */
package com.norrirel.features.main.profile.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

public class ProfileApiImpl: ProfileApi {
    override fun registerGraph(navController: NavHostController, navGraphBuilder: NavGraphBuilder) {
        ProfileFeatureApi.registerGraph(navController, navGraphBuilder)
    }
}
