/*
 * Shows a password-change form, checks the input on the device, and sends a valid request to the
 * view model, then reports what happened. The three password fields are held in local Compose
 * state. The loading flag comes from the view model's view state and disables the fields and the
 * button while a request is running. On click, the new password is checked for length and then for
 * a match with the confirmation, and only then is a ChangePassword event sent. Results come back
 * through the view model's effect flow, collected once for the screen, and become toasts or
 * navigation to error screens.
 */
package com.norrirel.features.main.profile.ui.security

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.compose.components.base.button.ButtonMediumComponent
import com.norrirel.core.compose.components.base.inputTitle.InputFieldWithHeaderComponent
import com.norrirel.utils.showToast
import com.norrirel.core.compose.components.base.toolbar.ClassicToolbarComponent

import kotlinx.coroutines.flow.onEach

/**
 * Needs the root NavController because back presses and the error routes go through it, not
 * through a nested graph.
 */
@Composable
fun SecurityScreen(
    rootNavController: NavController,
    viewModel: SecurityViewModel
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // The isLoading flag is read on every recomposition and drives the enabled state of each field
    // and the button, so input is frozen while a request is in flight.
    val state = viewModel.viewState.value
    val isLinkingYandex by viewModel.isLinkingYandex.collectAsStateWithLifecycle(false)
    val isLinkingVk by viewModel.isLinkingVk.collectAsStateWithLifecycle(false)

    // The fields use remember, so typed text survives recomposition but not a configuration
    // change. The shown code does not clear the fields after a success.
    var oldPassword by remember { mutableStateOf("") }
    var newPassword by remember { mutableStateOf("") }
    var confirmPassword by remember { mutableStateOf("") }

    // Reacts to one-off effects emitted by the view model
    LaunchedEffect("launch-listen-to-effects") {
        // The constant LaunchedEffect key starts this collection once. It is not restarted on
        // recomposition and ends when the screen leaves composition.
        viewModel.effect.onEach { effect ->
            when (effect) {
                is SecurityContract.Effect.SuccessChangePassword -> {
                    showToast(context, context.getString(com.norrirel.features.main.profile.R.string.password_changed_successfully))
                }
                is SecurityContract.Effect.Error -> {
                    // Errors map to outcomes. Code 422 gets its own failure toast. Any other code
                    // shows the code and message, for example code 500 with message "X" gives
                    // "<error_code text>: 500 (X)". An auth error opens the access-denied route,
                    // no internet opens the connection-status route, and everything else shows a
                    // generic toast.
                    when (val error = effect.error) {
                        is ErrorResult.ErrorCode -> {
                            when (error.code) {
                                422 -> showToast(context, context.getString(com.norrirel.features.main.profile.R.string.error_failed_change_password))
                                else -> showToast(context, context.getString(com.norrirel.features.main.profile.R.string.error_code)+": ${error.code} (${error.message})")
                            }
                        }
                        is ErrorResult.ErrorAuth -> rootNavController.navigate("access_denied_screen_route")
                        is ErrorResult.NoInternet -> rootNavController.navigate("status_connect_screen_route")
                        else -> showToast(context, context.getString(com.norrirel.features.main.profile.R.string.text_error_something_went_wrong))
                    }
                }
            }
        }.collect { }
    }

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .navigationBarsPadding()
            .systemBarsPadding(),
        topBar = {
            TopSection(
                controller = rootNavController
            )
        },
        containerColor = MaterialTheme.colorScheme.surfaceBright
    ) { scaffoldPadding ->
        Column (
            modifier = Modifier
                .padding(scaffoldPadding)
                .padding(16.dp)
                .fillMaxSize()
        ){
            // PasswordVisualTransformation only masks what is displayed. The raw text is still
            // kept in oldPassword.
            InputFieldWithHeaderComponent(
                modifier = Modifier.fillMaxWidth(),
                transformation = PasswordVisualTransformation(),
                enabled = !state.isLoading,
                inputText = oldPassword,
                hint = stringResource(com.norrirel.features.main.profile.R.string.text_enter_the_old_password),
                title = stringResource(com.norrirel.features.main.profile.R.string.text_old_password),
                onValueChange = {
                    oldPassword = it
                }
            )
            Spacer(Modifier.height(16.dp))

            InputFieldWithHeaderComponent(
                modifier = Modifier.fillMaxWidth(),
                transformation = PasswordVisualTransformation(),
                enabled = !state.isLoading,
                inputText = newPassword,
                hint = stringResource(com.norrirel.features.main.profile.R.string.text_enter_new_password),
                title = stringResource(com.norrirel.features.main.profile.R.string.text_new_password),
                onValueChange = {
                    newPassword = it
                }
            )
            Spacer(Modifier.height(16.dp))

            // Reuses the new-password hint string, with a different title.
            InputFieldWithHeaderComponent(
                modifier = Modifier.fillMaxWidth(),
                transformation = PasswordVisualTransformation(),
                enabled = !state.isLoading,
                inputText = confirmPassword,
                hint = stringResource(com.norrirel.features.main.profile.R.string.text_enter_new_password),
                title = stringResource(com.norrirel.features.main.profile.R.string.text_confirm_new_password),
                onValueChange = {
                    confirmPassword = it
                }
            )
            Spacer(Modifier.height(24.dp))

            // The button stays disabled until all three fields are non-empty and nothing is
            // loading. For example, if only the old and new fields are filled, it cannot be
            // pressed.
            ButtonMediumComponent(
                isLoading = state.isLoading,
                text = stringResource(com.norrirel.features.main.profile.R.string.title_change_password),
                enabled = oldPassword.isNotEmpty() && newPassword.isNotEmpty() && confirmPassword.isNotEmpty() && !state.isLoading,
                textColor = MaterialTheme.colorScheme.onPrimary,
                backgroundColor = MaterialTheme.colorScheme.primary,
                onClick = {
                    when {
                        // Length is checked before the match, so "abc" typed in both fields shows
                        // the too-short toast, not the mismatch toast. Seven characters fail and
                        // eight pass. Length counts UTF-16 chars, not visible symbols.
                        newPassword.length < 8 -> {
                            showToast(context, context.getString(com.norrirel.features.main.profile.R.string.desc_error_short_new_password))
                        }

                        // This check only runs once the new password has at least 8 characters.
                        // The comparison is exact and case-sensitive.
                        newPassword != confirmPassword -> {
                            showToast(
                                context,
                                context.getString(com.norrirel.features.main.profile.R.string.desc_error_passwords_dont_match)
                            )
                        }

                        else -> {
                            // Runs only after both local checks pass. confirmPassword is sent as
                            // well, even though it already equals newPassword here.
                            viewModel.setEvent(
                                SecurityContract.Event.ChangePassword(
                                    oldPassword = oldPassword,
                                    newPassword = newPassword,
                                    confirmPassword = confirmPassword
                                )
                            )
                        }
                    }
                },
                modifier = Modifier
            )
            // Adds trailing space under the button so it does not sit against the bottom edge when
            // the keyboard padding applies.
            Spacer(Modifier.height(32.dp))
        }
    }
}

/**
 * Toolbar for this screen. Back pops the root back stack, and isLoading is always false, so the
 * toolbar never shows progress for the password request.
 */
@Composable
private fun TopSection(
    controller: NavController
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        ClassicToolbarComponent(
            title = stringResource(com.norrirel.features.main.profile.R.string.text_security),
            isLoading = false,
            onBackListener = { controller.popBackStack() }
        )
    }
}
