/*
 * Shows a bottom sheet where the user types an address for one organization and sends it to
 * CreateAddressViewModel as a CreateAddress event. The view model's loading flag, read from
 * viewState, disables both the input and the button while a request runs. A LaunchedEffect
 * collects the view model's one-off effects. An error shows a toast chosen by its ErrorResult
 * kind, and success closes the sheet through dismissListener. The typed text lives only in
 * remembered local state, so it is lost once the sheet leaves composition.
 */
package com.norrirel.features.main.crm_manager.companies.screens.create.address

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
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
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
import kotlinx.coroutines.flow.onEach

@Composable
fun CreateAddressBottomSheet(
    organizationId: String,
    model: CreateAddressViewModel = hiltViewModel(),
    dismissListener: () -> Unit,
) {
    val uiState = model.viewState.value
    val context = LocalContext.current
    var address by remember { mutableStateOf("") }
    val isEnabled = remember { mutableStateOf(true) }

    // The constant key means collection starts once when the sheet enters composition and is
    // cancelled when it leaves; it is not restarted on recomposition.
    LaunchedEffect("launch-listen-to-effects") {
        model.effect.onEach { effect ->
            when (effect) {
                is CreateAddressContract.Effect.Error -> {
                    isEnabled.value = true

                    // For example, an ErrorCode with code 404 and message "Not found" produces the
                    // error_code string followed by ": 404 (Not found)"; any kind not matched
                    // above falls back to the generic message.
                    when (effect.error) {
                        is ErrorResult.ErrorCode -> context.showToast(
                            context.getString(R.string.error_code) + ": ${effect.error.code} (${effect.error.message})"
                        )

                        is ErrorResult.NoInternet -> context.showToast(context.getString(R.string.title_no_internet_connect))
                        is ErrorResult.ErrorAuth -> context.showToast(context.getString(R.string.title_access_denied))
                        else -> context.showToast(context.getString(R.string.text_error_something_went_wrong))
                    }
                }

                is CreateAddressContract.Effect.Success -> {
                    isEnabled.value = true

                    // This is the same callback the sheet's own dismiss uses, so a successful
                    // create and a manual close leave the caller the same way.
                    dismissListener()
                }
            }
        }.collect {}
    }

    BaseBottomSheet(
        title = stringResource(R.string.title_adding_address),
        isExpand = true,
        onDissmis = { dismissListener() }
    ) {
        Column(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each keystroke replaces address, which also re-runs the button's enabled check
            // below.
            InputFieldWithHeaderComponent(
                modifier = Modifier.fillMaxWidth(),
                inputText = address,
                enabled = !uiState.isLoading,
                hint = stringResource(R.string.title_address),
                title = stringResource(R.string.title_address),
                onValueChange = { address = it }
            )

            Spacer(modifier = Modifier.height(24.dp))

            // Submitting needs non-empty text, and a lone space counts because isNotEmpty does not
            // trim. Disabling while loading blocks repeat submissions of the same address.
            ButtonMediumComponent(
                isLoading = uiState.isLoading,
                enabled = address.isNotEmpty() && !uiState.isLoading,
                modifier = Modifier,
                text = stringResource(R.string.title_create),
                textColor = MaterialTheme.colorScheme.onPrimary,
                backgroundColor = MaterialTheme.colorScheme.primary,
                onClick = {
                    model.setEvent(CreateAddressContract.Event.CreateAddress(organizationId, address))
                }
            )
        }
    }
}
