/*
 * Shows a full-screen notice that the device is offline, asks the view model to check the
 * connection, and leaves the screen once the connection is back. Checks are sent as
 * CheckInternetConnect events each time the screen reaches RESUMED, and when the user taps the top
 * arrow icon or the retry button. Results come back as effects: SuccessConnect sets a
 * "REFRESH_SCREEN" flag on the previous back-stack entry and pops this screen, and
 * NoConnectInternet shows a toast.
 */
package com.norrirel.features.status_connect.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import com.norrirel.core.compose.components.base.button.ButtonMediumComponent
import com.norrirel.utils.showToast
import com.norrirel.core.compose.icons.vectorIconArrowOne
import com.norrirel.core.compose.icons.vectorIconNoInternet
import com.norrirel.core.compose.themes.mediumIcon
import com.norrirel.features.status_connect.R
import kotlinx.coroutines.flow.onEach

/**
 * hiltViewModel() gives the instance scoped to the current navigation entry, so the model survives
 * recomposition and configuration changes while this screen is on the back stack.
 */
@Composable
internal fun StatusConnectScreen(
    navController: NavController,
    model: StatusConnectViewModel = hiltViewModel(),
) {
    // Read during composition so the effect coroutine below can use it for toasts and string
    // lookups.
    val context = LocalContext.current

    // The constant key starts the collector once, when the screen enters composition, and cancels
    // it only when the screen leaves. Recompositions do not restart it, so each effect is handled
    // by a single collector.
    LaunchedEffect("launch-listen-to-effects") {
        model.effect
            .onEach { effect ->
                when (effect) {
                    is StatusConnectContract.Effect.SuccessConnect -> {
                        // Ask the previous screen to reload once the connection is back
                        navController.previousBackStackEntry?.savedStateHandle?.set("REFRESH_SCREEN", true)
                        // The flag must be set before popping, because after popBackStack the
                        // previous entry becomes the current one and previousBackStackEntry would
                        // point to a different entry.
                        navController.popBackStack()
                    }
                    is StatusConnectContract.Effect.NoConnectInternet -> {
                        // The check also runs on every resume, so coming back to the app while
                        // still offline shows this toast again.
                        context.showToast(context.getString(R.string.title_no_internet_connect))
                    }
                }
            }.collect {}
    }

    // Turns the lifecycle state flow into Compose state, so each lifecycle change recomposes and
    // re-keys the effect below.
    val lifecycleState = LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()

    // Keyed on the state, this effect restarts on each transition, but only RESUMED sends a check.
    // For example, STARTED to RESUMED sends one check, while RESUMED to STARTED sends nothing. So
    // a check runs when the screen first appears and again whenever the user returns to it, such
    // as after turning on Wi-Fi in settings.
    LaunchedEffect(lifecycleState.value) {
        if (lifecycleState.value == Lifecycle.State.RESUMED) {
            model.setEvent(StatusConnectContract.Event.CheckInternetConnect)
        }
    }

    // The insets are applied before the background, so the background fills only the area inside
    // the system bars. The scroll modifier is applied last, so the content can scroll on short
    // screens or while the keyboard is open.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .imePadding()
                .systemBarsPadding()
                .navigationBarsPadding()
                .background(MaterialTheme.colorScheme.surfaceBright)
                .padding(16.dp)
                .verticalScroll(rememberScrollState()),
    ) {
        // Tapping this icon only sends a connection check. The screen closes only through the
        // SuccessConnect effect.
        Image(
            imageVector = vectorIconArrowOne(MaterialTheme.colorScheme.primary),
            contentDescription = null,
            modifier =
                Modifier
                    .size(mediumIcon())
                    .padding(6.dp)
                    .clip(MaterialTheme.shapes.small)
                    .clickable {
                        model.setEvent(StatusConnectContract.Event.CheckInternetConnect)
                    },
        )
        // weight(1F) gives this column the height left below the icon, and the centered
        // arrangement places the card in the middle of that space.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .weight(1F),
            verticalArrangement = Arrangement.Center,
        ) {
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .clip(MaterialTheme.shapes.extraLarge)
                        .background(MaterialTheme.colorScheme.surfaceContainerLow)
                        .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    imageVector =
                        vectorIconNoInternet(
                            MaterialTheme.colorScheme.surfaceContainerLowest,
                            MaterialTheme.colorScheme.primary,
                            MaterialTheme.colorScheme.error,
                        ),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .size(60.dp),
                )

                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text = stringResource(R.string.title_no_internet_connect),
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.onSurface,
                    style =
                        MaterialTheme.typography.titleLarge.copy(
                            textAlign = TextAlign.Center,
                        ),
                )

                Spacer(modifier = Modifier.height(4.dp))

                Text(
                    text = stringResource(R.string.desc_no_internet_connect),
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.outline,
                    style =
                        MaterialTheme.typography.bodyMedium.copy(
                            textAlign = TextAlign.Center,
                        ),
                )

                Spacer(modifier = Modifier.height(24.dp))

                // A third way to retry, sending the same event as a resume or a tap on the arrow
                // icon.
                ButtonMediumComponent(
                    enabled = true,
                    modifier = Modifier,
                    backgroundColor = MaterialTheme.colorScheme.primary,
                    textColor = MaterialTheme.colorScheme.onPrimary,
                    text = stringResource(R.string.try_again),
                ) {
                    model.setEvent(StatusConnectContract.Event.CheckInternetConnect)
                }
            }
        }
    }
}
