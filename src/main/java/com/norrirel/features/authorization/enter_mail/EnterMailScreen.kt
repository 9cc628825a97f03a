/*
 * Builds the email entry step of social sign-up: a scaffold with a back-navigating top bar, a
 * bottom section and a centered form. The social token and provider come from the view model's
 * flows. The typed email and its validity flag live in local Compose state. Pressing the button
 * sends all three to the view model as one AuthSocial event. Results come back two ways: one-shot
 * effects, collected in a LaunchedEffect, drive navigation and the invalid-email toast, while the
 * view state supplies the loading flag and the error text.
 */
package com.norrirel.features.authorization.enter_mail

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.compose.components.base.button.ButtonMediumComponent
import com.norrirel.utils.showToast
import com.norrirel.core.compose.icons.vectorIconEmail
import com.norrirel.core.compose.utils.bottomBorder
import com.norrirel.features.authorization.R
import com.norrirel.features.authorization.common.BottomSection
import com.norrirel.features.authorization.common.MessageError
import com.norrirel.features.authorization.common.TextFieldEmail
import com.norrirel.features.authorization.common.TopSection
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@Composable
fun EnterMailScreen(
    navController: NavController,
    viewModel: EnterMailViewModel
) {

    // These collect only while the lifecycle is at least STARTED, and each new emission recomposes
    // the screen; both values may be null.
    val tokenSocial by viewModel.tokenSocial.collectAsStateWithLifecycle()
    val providerSocial by viewModel.providerSocial.collectAsStateWithLifecycle()

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .navigationBarsPadding()
            .systemBarsPadding()
            .padding(bottom = 16.dp),
        topBar = {
            TopSection {
                // The top bar's back action removes this screen from the navigation stack and
                // shows the previous destination.
                navController.popBackStack()
            }
        },
        bottomBar = {
            BottomSection(navController)
        },
        content = { innerPadding ->
            CenterSection(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues = innerPadding),
                tokenSocial = tokenSocial,
                providerSocial = providerSocial,
                navController = navController,
                viewModel = viewModel
            )
        }
    )
}

@Composable
fun CenterSection(
    modifier: Modifier,
    tokenSocial: String?,
    providerSocial: String?,
    navController: NavController,
    viewModel: EnterMailViewModel
) {

    val context = LocalContext.current
    // The view state is read straight from the view model, and isLoading and error below come from
    // that reading; isLoading disables the field, the button and the return link together.
    val viewState = viewModel.viewState.value

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The email starts empty and validity starts true, so no error styling shows before a
        // submit; remember keeps both across recompositions but not across configuration changes.
        val valueEmail = remember { mutableStateOf("") }
        val validEmail = remember { mutableStateOf(true) }

        // The constant key starts this effect once when CenterSection enters composition;
        // recomposition does not restart it, and collect() suspends until the composable leaves,
        // which cancels the collection.
        LaunchedEffect("launch-listen-to-effects") {
            viewModel.effect.onEach { effect ->
                when (effect) {
                    is EnterMailContract.Effect.OpenMainScreen -> {
                        // navigate is called with no options, so this screen stays on the back
                        // stack beneath the welcome screen.
                        navController.navigate("welcome_screen_route")
                    }

                    is EnterMailContract.Effect.InvalidEmail -> {
                        // Besides the toast, this branch sets the flag that TextFieldEmail
                        // receives as the same MutableState object, so the field can show the
                        // invalid state.
                        validEmail.value = false
                        showToast(
                            context = context,
                            desc = context.getString(R.string.email_entered_incorrectly)
                        )
                    }

                    is EnterMailContract.Effect.NoConnectInternet -> {
                        // A lost connection opens the status screen rather than showing a message
                        // inline; the view-state NoInternet case below covers the inline text.
                        navController.navigate(route = "status_connect_screen_route")
                    }
                }
            }.collect()
        }

        // Title
        Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = stringResource(id = R.string.title_enter_your_email),
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.onSurface
        )
        Spacer(modifier = Modifier.height(16.dp))

        // Body
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(MaterialTheme.shapes.extraLarge)
                .background(color = MaterialTheme.colorScheme.surfaceContainerLow)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start

        ) {
            // Create TextField
            TextFieldEmail(
                Modifier,
                email = valueEmail,
                isValidEmail = validEmail,
                isDisabled = viewState.isLoading,
                hint = stringResource(R.string.email),
                icon = vectorIconEmail(color = MaterialTheme.colorScheme.outline)
            )
            Spacer(modifier = Modifier.height(16.dp))

            // Message Error
            val messageError = when (val error = viewState.error) {
                is ErrorResult.ErrorCode -> {
                    val fullText = stringResource(R.string.error_code) + ": ${error.code} (${error.message})"
                    fullText
                }
                is ErrorResult.Exception -> stringResource(R.string.text_error_something_went_wrong)
                is ErrorResult.ErrorAuth -> stringResource(R.string.title_access_denied)
                is ErrorResult.NoInternet -> stringResource(R.string.title_no_internet_connect)
                else -> null
            }
            // A null message is passed through unchanged when no error is set.
            MessageError( errorMessage = messageError)

            // Sign Up With Email
            ButtonMediumComponent(
                isLoading = viewState.isLoading,
                enabled = !viewState.isLoading,
                modifier = Modifier,
                text = stringResource(id = R.string.сreate_an_account),
                textColor = MaterialTheme.colorScheme.onPrimary,
                backgroundColor = MaterialTheme.colorScheme.primary,
                onClick = {
                    if (!tokenSocial.isNullOrEmpty() && !providerSocial.isNullOrEmpty()) {
                        // The event is sent only when both the token and the provider are non-null
                        // and non-empty; otherwise the click does nothing. The email goes as
                        // typed, even when empty, with no check in this screen.
                        viewModel.setEvent(
                            EnterMailContract.Event.AuthSocial(valueEmail.value, tokenSocial, providerSocial)
                        )
                    }
                }
            )
        }
        Spacer(modifier = Modifier.height(24.dp))

        // Straight to login
        Text(
            modifier = Modifier
                .bottomBorder(strokeWidth = 0.5.dp, height = 3.5.dp, color = MaterialTheme.colorScheme.primary)
                .then(
                    if (viewState.isLoading) {
                        // While loading, the link gets a plain Modifier with no click handling, so
                        // it cannot leave the screen mid-request.
                        Modifier
                    } else {
                        // Popping the back stack returns to whichever screen opened this one, the
                        // same action as the top bar's back button.
                        Modifier.clickable(
                            onClick = {
                                navController.popBackStack()
                            }
                        )
                    }
                ),
            text = stringResource(R.string.return_to_login),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodyMedium
        )

    }
}
