/*
 * Draws the sign-in screen: a Scaffold with top and bottom sections, and a center column holding
 * the email and password form, social sign-in and links to other screens. The typed email and
 * password live in remembered local states. Submitting the form or finishing a social login sends
 * an event to SignInViewModel. The view model answers in two ways: through viewState, which
 * carries a loading flag and an error, and through a one-shot effect flow, which a LaunchedEffect
 * collects and turns into navigation routes. While isLoading is true, the form components receive
 * that flag and the text links lose their click handlers.
 */
package com.norrirel.features.authorization.sign_in

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentWidth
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.norrirel.core.compose.components.base.button.ButtonMediumComponent
import com.norrirel.core.compose.icons.vectorIconEmail
import com.norrirel.core.compose.icons.vectorIconPassword
import com.norrirel.core.compose.utils.bottomBorder
import com.norrirel.core.feature_api.navigateAndReplaceRoute
import com.norrirel.features.authorization.R
import com.norrirel.features.authorization.common.BottomSection
import com.norrirel.features.authorization.common.MessageError
import com.norrirel.features.authorization.common.SocialAuthContent
import com.norrirel.features.authorization.common.TextFieldEmail
import com.norrirel.features.authorization.common.TextFieldPassword
import com.norrirel.features.authorization.common.TopSection
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@Composable
fun SignInScreen(
    navController: NavController, viewModel: SignInViewModel
)
{
    // The scaffold fills the screen and is inset for the keyboard and the system bars, with an
    // extra 16dp gap at the bottom. The innerPadding it computes is passed on to CenterSection, so
    // the content stays clear of the top and bottom sections.
    Scaffold(
        topBar = {
            TopSection(
                onBackListener = { navController.popBackStack() }
            )
        },
        bottomBar = { BottomSection(navController) },
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .navigationBarsPadding()
            .systemBarsPadding()
            .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 16.dp),

        content = { innerPadding ->
            CenterSection(Modifier.fillMaxSize().padding(innerPadding), navController, viewModel)
        }
    )
}
/**
 * Reads the view model's state on each recomposition and owns the form's local input state. It
 * renders the error message, wires the form, social and link actions to events or navigation, and
 * listens for the view model's effects.
 */
@Composable
fun CenterSection(modifier: Modifier, navController: NavController, viewModel: SignInViewModel)
{
    // Every isLoading check below reads this one snapshot of the state taken during this
    // composition.
    val state = viewModel.viewState.value
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,

    ) {

        // remember keeps the typed text across recompositions, but the text resets whenever
        // CenterSection leaves and re-enters composition. The MutableState objects themselves are
        // handed to the text fields, so the fields can read and write them directly.
        val email = remember { mutableStateOf("") }
        // Starts as true. The error mapping below sets it to false when the state carries
        // InvalidEmail.
        val isEmailValid = remember { mutableStateOf(true) }

        val password = remember { mutableStateOf("") }
        // Starts as true. The error mapping below sets it to false when the state carries
        // InvalidPassword.
        val isPasswordValid = remember { mutableStateOf(true) }
        // Because the key is a constant string, the effect starts once each time CenterSection
        // enters composition and is cancelled when it leaves. collect() suspends for that whole
        // period, so every effect emitted in between is handled here.
        LaunchedEffect(key1 = "launch-listen-to-effects")
        {
            viewModel.effect.onEach {
                effect ->
                when (effect)
                {
                    is SignInContract.Effect.OpenMainScreen ->
                    {
                        // navigate pushes the welcome route on top of the back stack. It does not
                        // remove the sign-in screen.
                        navController.navigate("welcome_screen_route")
                    }
                    is SignInContract.Effect.EnterMailScreen ->
                    {
                        // The token and provider become encoded path segments. For example, token "abc"
                        // and provider "google" give "enter_mail_screen_route/abc/google".
                        navController.navigate("enter_mail_screen_route/${Uri.encode(effect.token)}/${Uri.encode(effect.provider)}")
                    }
                    is SignInContract.Effect.NoConnectInternet ->{
                        // Emitted when there is no internet connection. It opens the
                        // connection-status screen instead of showing an inline error.
                        navController.navigate("status_connect_screen_route")
                    }
                }
            }.collect()
        }
        // text title
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        )
        {
            Text(
                text = stringResource(id = R.string.title_login),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleLarge
            )
            // When loading, Modifier.then(Modifier) adds nothing, so the link has no click handler
            // and cannot start navigation in the middle of a request.
            Text(
                text = stringResource(id = R.string.forgot_password),
                modifier = Modifier
                    .then(if (state.isLoading) Modifier else Modifier.clickable {
                    navController.navigate("forget_password_screen_route")
                }),
                color = MaterialTheme.colorScheme.outline,
                style = MaterialTheme.typography.labelMedium)
        }
        Spacer(modifier = Modifier.height(16.dp))

        // form email and password
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(MaterialTheme.shapes.extraLarge)
                .background(MaterialTheme.colorScheme.surfaceContainerLow)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        )
        {
            // Email
            TextFieldEmail(
                Modifier,
                email = email,
                isValidEmail = isEmailValid,
                isDisabled = state.isLoading,
                hint = stringResource(id = R.string.email),
                icon = vectorIconEmail(color = MaterialTheme.colorScheme.outline)
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Password
            TextFieldPassword(
                Modifier,
                password = password,
                isValidPassword = isPasswordValid,
                isLoading = state.isLoading,
                hint = stringResource(id = R.string.password),
                icon = vectorIconPassword(color = MaterialTheme.colorScheme.outline),
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Message Error
            val messageError = when(val error = state.error)
            {
                is ErrorSignInEvent.InvalidEmail -> {
                    isEmailValid.value = false
                    stringResource(id = R.string.email_entered_incorrectly)
                }
                is ErrorSignInEvent.InvalidPassword -> {
                    isPasswordValid.value = false
                    stringResource(id = R.string.password_entered_incorrectly)
                }
                is ErrorSignInEvent.Exception -> {
                    stringResource(id = R.string.text_error_something_went_wrong)
                }
                is ErrorSignInEvent.ErrorCode  -> {
                    stringResource(id = R.string.error_code) + ": " + error.code + " (${error.message})"
                }
                is ErrorSignInEvent.ErrorInvalidEmailPassword ->{
                    stringResource(id = R.string.incorrect_email_or_password)
                }
                is ErrorSignInEvent.ErrorSocial ->{
                    stringResource(id = R.string.text_error_something_went_wrong)
                }
                else -> null
            }
            // MessageError gets null when there is no error to show. The sign-in button after it
            // sends the current email.value and password.value as a SignIn event. It shows the
            // loading indicator and is disabled while state.isLoading is true.
            MessageError(messageError)
            // Button Sign In
            ButtonMediumComponent(
                text = stringResource(id = R.string.sign_in),
                onClick = {
                    viewModel.setEvent(SignInContract.Event.SignIn(email.value, password.value))
                },
                isLoading = state.isLoading,
                enabled = !state.isLoading,
                modifier = Modifier,
                textColor = MaterialTheme.colorScheme.onPrimary,
                backgroundColor = MaterialTheme.colorScheme.primary
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        // text "or log in with"
        Text(text = stringResource(id = R.string.or_log_in_with),
            modifier = Modifier.wrapContentWidth(),
            color = MaterialTheme.colorScheme.outline,
            style = MaterialTheme.typography.bodyMedium)
        // SocialAuthContent is disabled while loading. Its listener forwards email, token and
        // provider unchanged as an AuthSocial event. The view model may answer with the
        // EnterMailScreen effect that is handled above.
        Spacer(modifier = Modifier.height(16.dp))
        // Social icons
        SocialAuthContent(disabled = state.isLoading, authSocialListener = {
            email, token, provider ->
            viewModel.setEvent(SignInContract.Event.AuthSocial(email, token, provider))
        })
        Spacer(modifier = Modifier.height(24.dp))

        // text "dont have an account or sign up"
        Text(
            text = stringResource(id = R.string.dont_have_an_account),
            modifier = Modifier.wrapContentWidth(),
            color = MaterialTheme.colorScheme.outline,
            style = MaterialTheme.typography.bodyMedium)
        Spacer(modifier = Modifier.height(8.dp))
        // As with the forgot-password link, the click handler is attached only when not loading.
        // This link uses navigateAndReplaceRoute instead of the plain navigate calls used by the
        // other routes.
        Text(text = stringResource(id = R.string.register_for_free),
            modifier = Modifier
                .bottomBorder(0.5.dp, 3.5.dp, MaterialTheme.colorScheme.primary)
                .then(if (state.isLoading) Modifier else Modifier.clickable {
                navController.navigateAndReplaceRoute("sign_up_screen_route")
            }),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

@Composable
@Preview(showBackground = true, backgroundColor = 0xffffff)
fun Preview_SignInScreen()
{

}
