/*
 * Drives the welcome flow as a Compose screen. It shows a centered spinner while the view model's
 * state reports loading. It watches savedStateHandle flags that other destinations set, either to
 * jump to the main activity or to send the Init event again. It also collects one-off effects that
 * route to first start, onboarding, workspace creation or error handling. The extension at the end
 * starts the main activity as a fresh task.
 */
package com.norrirel.features.welcome.main

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.compose.components.base.loading.CircleLoading
import com.norrirel.utils.showToast
import com.norrirel.core.feature_api.navigateAndReplaceRoute
import com.norrirel.features.welcome.R
import kotlinx.coroutines.flow.onEach

@Composable
fun WelcomeScreen(
    navController: NavController,
    viewModel: WelcomeViewModel
) {
    val context = LocalContext.current
    val state = viewModel.viewState.value

    // The flag is read from the current back stack entry's savedStateHandle. After acting, the key
    // is removed so a later recomposition does not navigate again.
    navController.currentBackStackEntry
        ?.savedStateHandle
        ?.getLiveData<Boolean>("IS_STATUS_CREATING_WORKSPACE", false)?.observeAsState()?.let {
            if (it.value == true) {
                context.navigationGoToMainScreen()
                navController.currentBackStackEntry?.savedStateHandle?.remove<Boolean>("IS_STATUS_CREATING_WORKSPACE")
            }
        }

    // Same one-shot pattern: a true value sends Init again to reload the view model, then the key
    // is cleared.
    navController.currentBackStackEntry
        ?.savedStateHandle
        ?.getLiveData<Boolean>("REFRESH_SCREEN", false)?.observeAsState()?.let {
            if (it.value == true) {
                viewModel.setEvent(WelcomeContract.Event.Init)

                navController.currentBackStackEntry?.savedStateHandle?.remove<Boolean>("REFRESH_SCREEN")
            }
        }

    // The constant key means this collector starts once when the screen enters composition and is
    // cancelled when it leaves. The empty collect keeps the onEach chain running.
    LaunchedEffect("launch-listen-to-effects") {
        viewModel.effect.onEach { effect ->
            when (effect) {
                is WelcomeContract.Effect.OnFirstStartScreen -> navController.navigateAndReplaceRoute("on_first_start_route")
                is WelcomeContract.Effect.GoToOnBoarding -> navController.navigateAndReplaceRoute("on_boarding_screen_route")
                is WelcomeContract.Effect.OpenMainScreen -> context.navigationGoToMainScreen()
                is WelcomeContract.Effect.CreateFirstWorkspace -> navController.navigate("create_first_workspace_screen_route")
                is WelcomeContract.Effect.Error -> {
                    // NoInternet pushes the status screen without replacing. ErrorCode and the
                    // fallback branch show a toast and then replace the route with onboarding,
                    // while Exception only shows a toast and stays.
                    when (effect.error) {
                        is ErrorResult.NoInternet -> navController.navigate("status_connect_screen_route")
                        is ErrorResult.ErrorCode -> {
                            context.showToast(context.getString(R.string.error_code) + ": " + effect.error.code + " (" + effect.error.message + ")")
                            navController.navigateAndReplaceRoute("on_boarding_screen_route")
                        }
                        is ErrorResult.Exception -> {
                            // toString turns a null exception message into the text "null".
                            context.showToast(effect.error.exception.message.toString())
                        }
                        else -> {
                            context.showToast(context.getString(R.string.text_error_something_went_wrong))
                            navController.navigateAndReplaceRoute("on_boarding_screen_route")
                        }
                    }
                }
            }
        }.collect { }
    }

    // Nothing is drawn when not loading, since leaving this screen happens through the effects
    // above.
    if (state.isLoading) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colorScheme.surfaceBright)
                .padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircleLoading(
                modifier = Modifier.size(40.dp)
            )
        }
    }
}

fun Context.navigationGoToMainScreen() {
    // The activity class is looked up by name at run time, and Class.forName throws
    // ClassNotFoundException if no such class exists.
    val intent = Intent(this, Class.forName("com.norrirel.presentation.main.view.MainScreen"))
    // NEW_TASK together with CLEAR_TASK empties the existing task, so Back does not return here.
    // NEW_TASK also allows starting from a non-activity Context.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    startActivity(intent)
}
