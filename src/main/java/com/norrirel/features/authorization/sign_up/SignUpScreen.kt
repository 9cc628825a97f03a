/*
 * Builds the sign-up screen in Compose: a Scaffold whose top bar pops the back stack, whose bottom
 * bar is the shared BottomSection, and whose body is CenterSection. CenterSection holds the typed
 * email and password, plus a validity flag for each, in remembered local state. It reads loading
 * and error from the view model's viewState on each composition and sends SignUp or AuthSocial
 * events through setEvent. One-off effects from the view model's effect flow are collected in a
 * LaunchedEffect and turned into navigation or a toast. While loading, the fields, the create
 * button, the social sign-in row and the sign-in link are all disabled.
 */
package com.norrirel.features.authorization.sign_up

import android.net.Uri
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
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.norrirel.core.compose.components.base.button.ButtonMediumComponent
import com.norrirel.core.compose.icons.vectorIconEmail
import com.norrirel.core.compose.icons.vectorIconPassword
import com.norrirel.core.compose.themes.NorrirelAppTheme
import com.norrirel.core.compose.utils.bottomBorder
import com.norrirel.core.feature_api.navigateAndReplaceRoute
import com.norrirel.features.authorization.R
import com.norrirel.features.authorization.common.BottomSection
import com.norrirel.features.authorization.common.MessageError
import com.norrirel.features.authorization.common.SocialAuthContent
import com.norrirel.features.authorization.common.TextFieldEmail
import com.norrirel.features.authorization.common.TextFieldPassword
import com.norrirel.features.authorization.common.TopSection
import kotlinx.coroutines.flow.onEach

@Composable
internal fun SignUpScreen(
    navController: NavController,
    viewModel: SignUpViewModel,
) {
    // The inset paddings are chained on the Scaffold itself, so the keyboard, navigation bar and
    // system bars push the top bar, body and bottom bar inward together; the extra 16 dp bottom
    // padding sits inside them.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .navigationBarsPadding()
            .systemBarsPadding()
            .padding(bottom = 16.dp),
        topBar = {
            TopSection(
                onBackListener = { navController.popBackStack() }
            )
        },
        content = { innerPadding ->
            CenterSection(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                navController = navController,
                viewModel = viewModel
            )
        },
        bottomBar = {
            BottomSection(navController = navController)
        }
    )
}

@Composable
fun CenterSection(
    modifier: Modifier,
    navController: NavController,
    viewModel: SignUpViewModel
) {
    val context = LocalContext.current
    // Read at every composition; isLoading drives every enabled/disabled switch below, and error
    // picks the message text.
    val state = viewModel.viewState.value
    // Plain remember keeps these values across recompositions but not across activity recreation,
    // so typed text is lost on a configuration change.
    val email = remember { mutableStateOf("") }
    // Both validity flags start true, so no field is marked invalid before the first submit.
    val isEmailCorrect = remember { mutableStateOf(true) }
    val password = remember { mutableStateOf("") }
    val isPasswordCorrect = remember { mutableStateOf(true) }

    // Handles one-off effects emitted by the view model
    LaunchedEffect("launch-listen-to-effects") {
        // onEach does the handling and the empty collect only drives the flow; collect suspends
        // for as long as the flow keeps emitting.
        viewModel.effect.onEach { effect ->
            when (effect) {
                is SignUpContract.Effect.EnterMailScreen -> {
                    // Token and provider are URI-encoded so reserved characters cannot split the
                    // route; for example, a token "a/b" becomes the single path segment "a%2Fb".
                    navController.navigate(route = "enter_mail_screen_route" + "/${Uri.encode(effect.token)}" + "/${Uri.encode(effect.provider)}")
                }

                is SignUpContract.Effect.OpenMainScreen -> {
                    // Plain navigate pushes onto the back stack, so sign-up stays beneath the
                    // destination.
                    navController.navigate(route = "welcome_screen_route")
                }

                is SignUpContract.Effect.NoConnectInternet -> {
                    navController.navigate(route = "status_connect_screen_route")
                }

                is SignUpContract.Effect.SuccessfullRegistration -> {
                    // Uses the context captured from LocalContext when the section was composed.
                    Toast.makeText(
                        context,
                        context.getString(R.string.successfull_registration),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }.collect {}
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.title_сreate_an_account),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleLarge
        )

        Spacer(modifier = Modifier.height(16.dp))

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(MaterialTheme.shapes.extraLarge)
                .background(MaterialTheme.colorScheme.surfaceContainerLow)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TextFieldEmail(
                modifier = Modifier,
                email = email,
                isValidEmail = isEmailCorrect,
                isDisabled = state.isLoading,
                hint = stringResource(R.string.email),
                icon = vectorIconEmail(MaterialTheme.colorScheme.outline)
            )

            Spacer(modifier = Modifier.height(16.dp))

            TextFieldPassword(
                modifier = Modifier,
                password = password,
                isValidPassword = isPasswordCorrect,
                isLoading = state.isLoading,
                hint = stringResource(R.string.password),
                icon = vectorIconPassword(MaterialTheme.colorScheme.outline)
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Each recomposition maps the current error to display text.
            val errorMessage = when (state.error) {
                is ErrorSignUpEvent.InvalidEmail -> {
                    // Setting the flag here runs during composition. This branch only ever sets it
                    // to false.
                    isEmailCorrect.value = false
                    stringResource(R.string.email_entered_incorrectly)
                }

                is ErrorSignUpEvent.InvalidPassword -> {
                    isPasswordCorrect.value = false
                    stringResource(R.string.password_entered_incorrectly)
                }

                is ErrorSignUpEvent.ErrorEmailResigtered -> {
                    // A known error type gets a fixed localized string.
                    stringResource(R.string.error_email_registered)
                }

                is ErrorSignUpEvent.ErrorInvalidEmailPassword -> {
                    stringResource(R.string.incorrect_email_or_password)
                }

                is ErrorSignUpEvent.ErrorSocial -> {
                    // A social sign-in error shows the same "email registered" text as
                    // ErrorEmailResigtered.
                    stringResource(R.string.error_email_registered)
                }

                is ErrorSignUpEvent.ErrorCode -> {
                    "${stringResource(R.string.error_code)}" +
                            ": ${state.error.code} (${state.error.message})"
                }

                is ErrorSignUpEvent.Exception -> {
                    stringResource(R.string.text_error_something_went_wrong)
                }

                else -> {
                    // Covers no error and any error type not listed, leaving errorMessage null.
                    null
                }
            }

            MessageError(errorMessage = errorMessage)

            // The click sends whatever is in the fields with no local check; any rejection comes
            // back as InvalidEmail or InvalidPassword in state.error. Disabling the button while
            // loading blocks repeated submits.
            ButtonMediumComponent(
                modifier = Modifier,
                text = stringResource(R.string.сreate_an_account),
                textColor = MaterialTheme.colorScheme.onPrimary,
                backgroundColor = MaterialTheme.colorScheme.primary,
                enabled = !state.isLoading,
                isLoading = state.isLoading,
                onClick = {
                    viewModel.setEvent(
                        SignUpContract.Event.SignUp(
                            email.value,
                            password.value
                        )
                    )
                }
            )
        }

        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = stringResource(R.string.or_log_in_with),
            modifier = Modifier.wrapContentWidth(),
            color = MaterialTheme.colorScheme.outline,
            style = MaterialTheme.typography.bodyMedium
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The nickname may be null; all three values are forwarded unchanged in one AuthSocial
        // event.
        SocialAuthContent(
            disabled = state.isLoading,
            authSocialListener = { nickname: String?, token: String, provider: String ->
                viewModel.setEvent(
                    SignUpContract.Event.AuthSocial(
                        nickname,
                        token,
                        provider
                    )
                )
            }
        )

        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = stringResource(R.string.already_registered),
            modifier = Modifier.wrapContentWidth(),
            color = MaterialTheme.colorScheme.outline,
            style = MaterialTheme.typography.bodyMedium
        )

        Spacer(modifier = Modifier.height(8.dp))

        // The underline from bottomBorder is always drawn. The click handler is attached only
        // while not loading, so the link looks the same but does nothing during a request.
        Text(
            text = stringResource(R.string.login_to_account),
            modifier = Modifier
                .bottomBorder(
                    strokeWidth = 0.5.dp,
                    height = 3.5.dp,
                    color = MaterialTheme.colorScheme.primary
                )
                .then(
                    if (!state.isLoading) {
                        Modifier.clickable {
                            navController.navigateAndReplaceRoute("sign_in_screen_route")
                        }
                    } else {
                        Modifier
                    }
                ),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Passes the arguments 1 and "light" to NorrirelAppTheme as they stand, with an empty content
 * lambda, so it renders no part of the sign-up screen.
 */
@Composable
fun Preview_SignUpScreen() {
    NorrirelAppTheme(1, "light") {
    }
}
