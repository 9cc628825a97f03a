/*
 * Renders a row of social sign-in buttons for Yandex and VK. Each button launches its provider's
 * login screen through an activity result contract, and a successful login is passed to the
 * caller's callback as an email, a token value and a provider tag. For Yandex, the email comes
 * from decoding a JWT fetched off the main thread, while VK reads it straight from the token.
 * Failures and cancellations only show a short toast and never reach the callback.
 * SocialButtonContent draws the tile that both buttons share.
 */
package com.norrirel.features.authorization.common

import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.vk.api.sdk.VK
import com.vk.api.sdk.auth.VKAuthenticationResult
import com.vk.api.sdk.auth.VKScope
import com.norrirel.core.common.utils.JWTUtils
import com.norrirel.core.common.utils.findActivity
import com.norrirel.core.compose.icons.vectorIconVk
import com.norrirel.core.compose.icons.vectorIconYandex
import com.norrirel.features.authorization.R
import com.yandex.authsdk.YandexAuthLoginOptions
import com.yandex.authsdk.YandexAuthOptions
import com.yandex.authsdk.YandexAuthResult
import com.yandex.authsdk.YandexAuthSdk
import com.yandex.authsdk.internal.strategy.LoginType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The id argument receives the provider's token value rather than an account number, and type is
 * either "yandex" or "vkontakte".
 */
@Composable
fun SocialAuthContent(
    disabled: Boolean,
    authSocialListener: (email: String?, id: String, type: String) -> Unit,
) {

    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        val sdk = YandexAuthSdk.create(YandexAuthOptions(context))
        val launcher = rememberLauncherForActivityResult(sdk.contract) { result ->
            when (result) {
                is YandexAuthResult.Success -> {
                    // Runs in the composition's scope, so the callback resumes on the main thread
                    // after the IO work, and it is skipped if this composable leaves composition
                    // first.
                    coroutineScope.launch {
                        val email = withContext(Dispatchers.IO) {
                            // The JWT fetch runs on Dispatchers.IO, and JWTUtils.decoded turns the
                            // result into the email handed to the listener, which the listener
                            // type allows to be null.
                            JWTUtils.decoded(sdk.getJwt(result.token))
                        }
                        authSocialListener.invoke(email, result.token.value, "yandex")
                    }
                }
                is YandexAuthResult.Failure -> Toast.makeText(
                    context,
                    context.getString(R.string.text_error_something_went_wrong),
                    Toast.LENGTH_SHORT
                ).show()
                is YandexAuthResult.Cancelled -> Toast.makeText(
                    context,
                    context.getString(R.string.login_canceled),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        SocialButtonContent(
            disabled = disabled,
            imageVector = vectorIconYandex(),
            onClick = { launcher.launch(YandexAuthLoginOptions(LoginType.NATIVE)) }
        )

        // This launcher is registered on every composition, whether or not an activity is found
        // below, so the remembered calls stay in a fixed order.
        val vkLauncher = rememberLauncherForActivityResult(VK.getVKAuthActivityResultContract()) { result ->
            when (result) {
                is VKAuthenticationResult.Success -> {
                    val email = result.token.email
                    authSocialListener.invoke(email, result.token.accessToken, "vkontakte")
                }

                is VKAuthenticationResult.Failed -> {
                    Toast.makeText(
                        context,
                        context.getString(
                            if (result.exception.isCanceled) {
                                R.string.login_canceled
                            } else {
                                R.string.text_error_something_went_wrong
                            }
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        // The spacer and the VK button are added only when the context resolves to an activity,
        // and the click handler checks this again at tap time.
        context.findActivity()?.let {
            Spacer(modifier = Modifier.width(8.dp))
            SocialButtonContent(
                disabled = disabled,
                imageVector = vectorIconVk(),
                onClick = {
                    if (context.findActivity() != null) {
                        // Requests the EMAIL and OFFLINE scopes for this login.
                        vkLauncher.launch(arrayListOf(VKScope.EMAIL, VKScope.OFFLINE))
                    }
                }
            )
        }
    }
}

@Composable
fun SocialButtonContent(
    disabled: Boolean,
    imageVector: ImageVector,
    onClick: () -> Unit
) {
    // Produces an 80 by 40 dp rounded tile; when disabled is true, no clickable modifier is
    // attached, so taps are ignored and onClick never runs.
    Box(
        modifier = Modifier
            .width(80.dp)
            .height(40.dp)
            .clip(MaterialTheme.shapes.medium)
            .background(MaterialTheme.colorScheme.surfaceContainerLow)
            .then(
                if (!disabled) Modifier.clickable(onClick = { onClick() }) else Modifier
            ),
        contentAlignment = Alignment.Center
    ) {
        Image(
            imageVector = imageVector,
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )
    }
}
