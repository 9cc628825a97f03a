/*
 * Shows a bottom sheet in Compose that collects an email address for a contact and passes it to a
 * view model to be created. The composable reads the view model's loading state to lock the input
 * and show a button spinner. It checks the text locally before sending a CreateEmail event. A
 * coroutine listens for the view model's one-shot effects: success closes the sheet through the
 * dismiss callback, and each error kind shows its own toast.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.create.email

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.utils.invalidEmail
import com.norrirel.core.compose.base.BaseBottomSheet
import com.norrirel.core.compose.components.base.button.ButtonMediumComponent
import com.norrirel.core.compose.components.base.inputTitle.InputFieldWithHeaderComponent
import com.norrirel.utils.showToast
import com.norrirel.features.main.crm_manager.contacts.R
import kotlinx.coroutines.flow.onEach

@Composable
fun CreateEmailBottomSheet(
    contactId: String,
    viewModel: CreateEmailViewModel = hiltViewModel(),
    dismissListener: () -> Unit
) {
    // Reading .value here subscribes this composable to viewState, so it recomposes whenever
    // isLoading changes.
    val state = viewModel.viewState.value
    val context: Context = LocalContext.current
    val email = remember { mutableStateOf("") }
    val isEnabled = remember { mutableStateOf(true) }

    // The constant key starts the collector once, when the sheet enters composition, and cancels
    // it when the sheet leaves. Recomposition does not restart it.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        // The work happens in onEach, and the empty collect only drives the flow, so effects are
        // handled for as long as this coroutine lives.
        viewModel.effect
            .onEach { effect ->
                when (effect) {
                    is CreateEmailContract.Effect.Success -> {
                        isEnabled.value = true
                        dismissListener()
                    }

                    is CreateEmailContract.Effect.Error -> {
                        isEnabled.value = true
                        when (val error = effect.error) {
                            is ErrorResult.ErrorCode -> {
                                // Example: code 404 with message "Not Found" produces the
                                // error_code text followed by ": 404 (Not Found)".
                                context.showToast("${context.getString(R.string.error_code)}: ${error.code} (${error.message})")
                            }

                            is ErrorResult.NoInternet -> {
                                context.showToast(context.getString(R.string.title_no_internet_connect))
                            }

                            is ErrorResult.ErrorAuth -> {
                                context.showToast(context.getString(R.string.title_access_denied))
                            }

                            else -> {
                                // Any ErrorResult kind not matched above falls back to a generic
                                // failure message.
                                context.showToast(context.getString(R.string.text_error_something_went_wrong))
                            }
                        }
                    }
                }
            }
            .collect { }
    }

    // Dismissing the sheet calls the same callback that a successful create uses, so the caller
    // sees one close path.
    BaseBottomSheet(
        stringResource(id = R.string.title_adding_email),
        true,
        { dismissListener() }
    ) {
        Column(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            InputFieldWithHeaderComponent(
                modifier = Modifier.fillMaxWidth(),
                enabled = !state.isLoading,
                inputText = email.value,
                title = stringResource(id = R.string.title_email),
                hint = stringResource(id = R.string.title_email),
                onValueChange = { email.value = it }
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The button is enabled only when the field is non-empty and no request is in flight.
            // Blank text never reaches the validator, and taps during loading cannot send a second
            // event.
            ButtonMediumComponent(
                isLoading = state.isLoading,
                enabled = email.value.isNotEmpty() && !state.isLoading,
                modifier = Modifier,
                text = stringResource(id = R.string.title_create),
                textColor = MaterialTheme.colorScheme.onPrimary,
                backgroundColor = MaterialTheme.colorScheme.primary,
                onClick = {
                    if (invalidEmail(email.value)) {
                        // Invalid addresses are rejected here: no event is sent and the sheet
                        // stays open for correction.
                        context.showToast(context.getString(R.string.email_entered_incorrectly))
                    } else {
                        // The result comes back later as an effect handled by the collector above,
                        // not as a return value.
                        viewModel.setEvent(CreateEmailContract.Event.CreateEmail(contactId, email.value))
                    }
                }
            )
        }
    }
}
