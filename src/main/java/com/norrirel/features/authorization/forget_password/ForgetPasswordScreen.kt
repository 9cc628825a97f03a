/*
 * Renders a password-recovery screen in Jetpack Compose where the user types an email and asks for
 * a reset link. ForgetPasswordScreen places CenterSection inside a Scaffold between the shared top
 * and bottom sections. CenterSection reads the view model's viewState for loading and error
 * display and submits a ResetPassword event with the typed text. It also collects the view model's
 * effect flow to show a toast and navigate. The email text and its validity flag live in local
 * remembered state, not in the view model.
 */
package com.norrirel.features.authorization.forget_password

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.norrirel.core.compose.components.base.button.ButtonMediumComponent
import com.norrirel.core.compose.icons.vectorIconEmail
import com.norrirel.core.compose.utils.bottomBorder
import com.norrirel.features.authorization.R
import com.norrirel.features.authorization.common.BottomSection
import com.norrirel.features.authorization.common.MessageError
import com.norrirel.features.authorization.common.TextFieldEmail
import com.norrirel.features.authorization.common.TopSection
import kotlinx.coroutines.flow.onEach

@Composable
fun ForgetPasswordScreen(navController: NavController, viewModel: ForgetPasswordViewModel) {
    // imePadding keeps the form above the soft keyboard, and the bar paddings inset it from the
    // system bars. The top bar's back action pops the back stack.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .navigationBarsPadding()
            .systemBarsPadding()
            .padding(bottom = 16.dp), topBar = { TopSection { navController.popBackStack() } },
        bottomBar = { BottomSection(navController) },
        content = { paddingValue ->
            CenterSection(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValue),
                controller = navController,
                model = viewModel,
            )
        },
    )
}

@Composable
fun CenterSection(
    modifier: Modifier,
    controller: NavController,
    model: ForgetPasswordViewModel,
) {
    val context = LocalContext.current

    // Takes a snapshot of the current state on each composition, and both isLoading and error
    // below are read from it.
    val state = model.viewState.value
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Both values survive recomposition. text is the email shown in the field and sent on
        // submit. isError starts true and is passed as isValidEmail, and in this code only the
        // InvalidEmail branch below sets it to false.
        val text = remember { mutableStateOf("") }
        val isError = remember { mutableStateOf(true) }

        // The constant key starts this collector once while CenterSection stays composed, and it
        // is cancelled when CenterSection leaves. The empty collect is what drives the onEach
        // handler.
        LaunchedEffect(key1 = "launch-listen-to-effects") {
            model.effect
                .onEach { effect ->
                    when (effect) {
                        is ForgetPasswordContract.Effect.GoToSignIn -> {
                            // The toast uses the context rather than the composition, so it is
                            // still shown after the pop below removes this screen.
                            Toast
                                .makeText(
                                    context,
                                    context.getString(R.string.complete_recovery),
                                    Toast.LENGTH_SHORT,
                                ).show()
                            controller.popBackStack()
                        }

                        is ForgetPasswordContract.Effect.NoConnectInternet -> {
                            // A lost connection sends the user to a separate route by its string
                            // name instead of showing an inline error.
                            controller.navigate("status_connect_screen_route")
                        }
                    }
                }.collect {}
        }

        // header
        Text(
            text = stringResource(R.string.reset_password),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleLarge,
        )

        Spacer(modifier = Modifier.height(8.dp))

        // desc
        Text(
            text = stringResource(R.string.desc_forget_password),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium,
        )

        Spacer(modifier = Modifier.height(16.dp))

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(MaterialTheme.shapes.extraLarge)
                .background(MaterialTheme.colorScheme.surfaceContainerLow)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TextFieldEmail(
                modifier = Modifier,
                email = text,
                isValidEmail = isError,
                isDisabled = state.isLoading,
                hint = stringResource(R.string.email),
                icon = vectorIconEmail(MaterialTheme.colorScheme.outline),
            )

            Spacer(modifier = Modifier.height(16.dp))
            // desc stays null when state.error matches none of the branches, for example when
            // there is no error, and MessageError then receives null.
            var desc: String? = null

            when (state.error) {
                is ErrorForgetPasswordEvent.InvalidEmail -> {
                    isError.value = false
                    desc = stringResource(R.string.email_entered_incorrectly)
                }

                is ErrorForgetPasswordEvent.ErrorCode -> {
                    // Combines the resource text with the code and message. For example, code 400
                    // and message "Bad Request" give "<error_code text>: 400 (Bad Request)".
                    desc =
                        stringResource(R.string.error_code) +
                            ": " + (state.error as ErrorForgetPasswordEvent.ErrorCode).code +
                            " (" + (state.error as ErrorForgetPasswordEvent.ErrorCode).message + ")"
                }

                is ErrorForgetPasswordEvent.Exception -> {
                    desc = stringResource(R.string.text_error_something_went_wrong)
                }

                is ErrorForgetPasswordEvent.ErrorResetPassword -> {
                    desc = stringResource(R.string.mail_not_registered)
                }

                else -> Unit
            }
            MessageError(desc)

            // While a request is loading, the button is disabled and shows its loading look, so a
            // second tap cannot submit again.
            ButtonMediumComponent(
                isLoading = state.isLoading,
                enabled = !state.isLoading,
                modifier = Modifier,
                text = stringResource(R.string.send_link),
                textColor = MaterialTheme.colorScheme.onPrimary,
                backgroundColor = MaterialTheme.colorScheme.primary,
            ) {
                // Sends the text exactly as typed. Any validation result comes back through
                // state.error and not as a return value.
                model.setEvent(
                    ForgetPasswordContract.Event.ResetPassword(text.value),
                )
            }
        }

        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = stringResource(R.string.return_to_login),
            modifier = Modifier
                .bottomBorder(
                    strokeWidth = 0.5.dp,
                    height = 3.5.dp,
                    color = MaterialTheme.colorScheme.primary,
                ).then(
                    if (state.isLoading) {
                        Modifier
                    } else {
                        Modifier.clickable {
                            controller.popBackStack()
                        }
                    },
                ),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
