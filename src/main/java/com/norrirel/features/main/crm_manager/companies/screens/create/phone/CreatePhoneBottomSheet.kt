/*
 * Shows a bottom sheet where the user types a phone number and submits it for the given
 * organization through CreatePhoneViewModel. The typed text lives in local Compose state; pressing
 * the button sends a CreatePhone event to the view model, whose loading flag locks the input and
 * button. A coroutine collects the model's one-off effects: success closes the sheet through
 * dismissListener, and failure shows a toast chosen by error type.
 */
package com.norrirel.features.main.crm_manager.companies.screens.create.phone

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.compose.base.BaseBottomSheet
import com.norrirel.core.compose.components.base.button.ButtonMediumComponent
import com.norrirel.core.compose.components.base.inputTitle.InputFieldWithHeaderComponent
import com.norrirel.utils.showToast
import com.norrirel.features.main.crm_manager.companies.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@Composable
fun CreatePhoneBottomSheet(
    organizationId: String,
    model: CreatePhoneViewModel = hiltViewModel(),
    dismissListener: () -> Unit,
) {
    // Read on every composition, so the loading flag here drives both the input's and the button's
    // enabled state.
    val uiState = model.viewState.value
    val context = LocalContext.current

    var phone by remember {
        mutableStateOf("")
    }

    var isActive by remember {
        mutableStateOf(true)
    }

    // The constant key starts this collector once when the sheet enters composition and keeps it
    // across recompositions; it is cancelled when the sheet leaves composition.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        model.effect.onEach { effect ->
            when (effect) {
                is CreatePhoneContract.Effect.Success -> {
                    isActive = true
                    // Closing the sheet is left to the caller; nothing here resets the typed
                    // phone.
                    dismissListener()
                }

                is CreatePhoneContract.Effect.Error -> {
                    isActive = true
                    // ErrorCode shows the code and server message, NoInternet and ErrorAuth get
                    // fixed texts, and any other error falls back to a generic message.
                    when (val error = effect.error) {
                        is ErrorResult.ErrorCode -> {
                            context.showToast(context.getString(R.string.error_code) + ": ${error.code} (${error.message})")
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

    // Dismissing by gesture or outside tap goes through the same dismissListener as a successful
    // create.
    BaseBottomSheet(
        title = stringResource(R.string.title_adding_phone),
        isExpand = true,
        onDissmis = { dismissListener() }
    ) {
        Column(
            Modifier.padding(start = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Disabled while a request runs, so the number can't change between sending and the
            // result.
            InputFieldWithHeaderComponent(
                modifier = Modifier.fillMaxWidth(),
                enabled = !uiState.isLoading,
                inputText = phone,
                title = stringResource(R.string.title_phone),
                hint = stringResource(R.string.title_phone),
                onValueChange = { phone = it }
            )

            Spacer(Modifier.height(24.dp))

            // Enabled only for non-empty text while idle; "" disables it, but " " passes because
            // isNotEmpty does no trimming.
            ButtonMediumComponent(
                isLoading = uiState.isLoading,
                modifier = Modifier,
                text = stringResource(R.string.title_create),
                enabled = phone.isNotEmpty() && !uiState.isLoading,
                backgroundColor = MaterialTheme.colorScheme.primary,
                textColor = MaterialTheme.colorScheme.onPrimary
            ) {
                // Sends the text exactly as typed, with no formatting or validation beyond the
                // non-empty check.
                model.setEvent(
                    CreatePhoneContract.Event.CreatePhone(
                        organizationId = organizationId, phone = phone
                    )
                )
            }

        }

    }


}
