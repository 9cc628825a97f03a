/*
 * Shows a bottom sheet where the user types an email for the organization given by organizationId
 * and sends it to CreateEmailViewModel. The typed text stays in local state, while the view
 * model's isLoading flag controls the input, the button and its spinner. Pressing Create checks
 * the text locally and, if it passes, sends a CreateEmail event. The result comes back on the view
 * model's effect flow: success closes the sheet and an error shows a toast.
 */
package com.norrirel.features.main.crm_manager.companies.screens.create.email

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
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
import com.norrirel.features.main.crm_manager.companies.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@Composable
fun CreateEmailBottomSheet(
    organizationId: String,
    viewModel: CreateEmailViewModel = hiltViewModel(),
    dismissListener: () -> Unit,
) {
    // The state is read during composition, so each recomposition uses the current isLoading value
    // for the field, the button and its spinner.
    val state = viewModel.viewState.value
    val context = LocalContext.current

    // The email starts empty, which keeps the Create button disabled until the user types
    // something.
    val email = remember {
        mutableStateOf("")
    }
    val isEnabledFields = remember {
        mutableStateOf(true)
    }

    // The constant key starts this effect once, when the sheet enters composition, and
    // recomposition does not restart it. collect suspends here for as long as the sheet stays in
    // composition.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        viewModel.effect.onEach { effect ->
            when (effect) {
                is CreateEmailContract.Effect.Success -> {
                    isEnabledFields.value = true
                    // Success closes the sheet through the same callback that a manual dismiss
                    // uses.
                    dismissListener.invoke()
                }

                is CreateEmailContract.Effect.Error -> {
                    isEnabledFields.value = true
                    // Each ErrorResult kind gets its own toast, and ErrorCode also shows its code
                    // and message. Any other kind gets the generic message.
                    when (effect.error) {
                        is ErrorResult.ErrorCode -> {
                            context.showToast("${context.getString(R.string.error_code)}: ${effect.error.code} (${effect.error.message})")
                        }

                        is ErrorResult.NoInternet -> {
                            context.showToast(context.getString(R.string.title_no_internet_connect))
                        }

                        is ErrorResult.ErrorAuth -> {
                            context.showToast(context.getString(R.string.title_access_denied))
                        }

                        else -> {
                            context.showToast(context.getString(R.string.text_error_something_went_wrong))
                        }
                    }
                }
            }
        }.collect()
    }

    // Dismissing the sheet calls dismissListener directly and sends nothing to the view model.
    BaseBottomSheet(title = stringResource(id = R.string.title_adding_email),
        isExpand = true,
        onDissmis = {
            dismissListener.invoke()
        }) {
        Column(modifier = Modifier.padding(start = 16.dp, end = 16.dp)) {
            InputFieldWithHeaderComponent(
                modifier = Modifier.fillMaxWidth(),
                enabled = !state.isLoading,
                inputText = email.value,
                hint = stringResource(id = R.string.title_email),
                title = stringResource(id = R.string.title_email),
                onValueChange = {
                    email.value = it
                }
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The button works only when there is text and no request is running, so tapping
            // during loading cannot send a second event.
            ButtonMediumComponent(isLoading = state.isLoading,
                enabled = email.value.isNotEmpty() && !state.isLoading,
                modifier = Modifier,
                text = stringResource(id = R.string.title_create),
                textColor = MaterialTheme.colorScheme.onPrimary,
                backgroundColor = MaterialTheme.colorScheme.primary,
                onClick = {
                    if (invalidEmail(email.value)) {
                        // If invalidEmail rejects the text, only a toast is shown and no event is
                        // sent.
                        context.showToast(context.getString(R.string.email_entered_incorrectly))
                    } else {
                        // The view model returns its result through the effect flow collected
                        // above.
                        viewModel.setEvent(
                            CreateEmailContract.Event.CreateEmail(
                                organizationId = organizationId, email = email.value
                            )
                        )
                    }
                })
        }
    }
}
