/*
 * Registers the authorization flow as a nested navigation graph under
 * AuthorizationFeature.nestedRoute. Navigating to that route lands on sign-in. Every destination
 * gets the shared NavHostController and a Hilt view model scoped to its own back stack entry. Only
 * the enter-mail destination declares arguments.
 */
package com.norrirel.features.authorizartion.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.norrirel.core.common.navigation.AuthorizationFeature
import com.norrirel.core.feature_api.FeatureApi
import com.norrirel.features.authorization.enter_mail.EnterMailScreen
import com.norrirel.features.authorization.forget_password.ForgetPasswordScreen
import com.norrirel.features.authorization.sign_in.SignInScreen
import com.norrirel.features.authorization.sign_up.SignUpScreen

internal object InternalAuthorizationFeatureApi : FeatureApi {
    override fun registerGraph(navController: NavHostController, navGraphBuilder: NavGraphBuilder) {
        // Navigating to nestedRoute opens signInScreenRoute first, because it is the start
        // destination.
        navGraphBuilder.navigation(
            startDestination = AuthorizationFeature.signInScreenRoute,
            route = AuthorizationFeature.nestedRoute
        ) {
            composable(route = AuthorizationFeature.signInScreenRoute) {
                SignInScreen(navController = navController, viewModel = hiltViewModel())
            }
            // Sign-up has no declared arguments; its view model is created fresh for this back
            // stack entry.
            composable(route = AuthorizationFeature.signUpScreenRoute) {
                SignUpScreen(navController = navController, viewModel = hiltViewModel())
            }
            // The forgot-password screen follows the same pattern: shared controller and an
            // entry-scoped view model.
            composable(route = AuthorizationFeature.forgetPasswordScreenRoute) {
                ForgetPasswordScreen(navController = navController, viewModel = hiltViewModel())
            }
            // EnterMailViewModel reads "token" and "provider" from its SavedStateHandle.
            composable(
                route = AuthorizationFeature.enterMailScreenRoute,
                arguments = listOf(
                    navArgument("token") { type = NavType.StringType },
                    navArgument("provider") { type = NavType.StringType }
                )
            ) {
                // Both arguments are declared as non-nullable strings, so the route string must
                // carry them. The screen itself receives only the controller and the view model
                // built for this entry.
                EnterMailScreen(navController = navController, viewModel = hiltViewModel())
            }
        }
    }
}
