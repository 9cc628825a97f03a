/*
 * Shows a bottom sheet where the user types a name and adds a new status to the funnel given by
 * funnelId, sending the request through CreateStatusesViewModel. The typed name is kept in local
 * Compose state, and the Add button sends a CreateStatus event with funnelId and that name. The
 * view model answers through its effect flow: SuccessFinish closes the sheet through
 * dismissListener, and Error becomes a toast whose text depends on the ErrorResult kind. While
 * viewState.isLoading is true, the field and the button are both disabled, so no second request
 * can be sent while one is running.
 */
package com.norrirel.features.main.crm_manager.deals.statuses.create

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
import com.norrirel.core.compose.base.BaseBottomSheet
import com.norrirel.core.compose.components.base.button.ButtonMediumComponent
import com.norrirel.core.compose.components.base.inputTitle.InputFieldWithHeaderComponent
import com.norrirel.utils.showToast
import com.norrirel.features.main.crm_manager.deals.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@Composable
fun CreateStatusesBottomSheet(
    funnelId: String,
    model: CreateStatusesViewModel = hiltViewModel(),
    dismissListener: () -> Unit
) {
    val viewState = model.viewState.value

    val context = LocalContext.current

    // The constant key starts this collector once, when the sheet enters composition, and keeps it
    // running across recompositions; it is cancelled when the sheet leaves composition.
    LaunchedEffect("launch-listen-to-effects") {
        model.effect.onEach { effect ->
            when (effect) {
                is CreateStatusesContract.Effect.SuccessFinish -> dismissListener()

                is CreateStatusesContract.Effect.Error -> {
                    // ErrorCode shows the error_code text followed by the code and message, so
                    // code 404 with message "Not found" gives "<error_code text>: 404 (Not
                    // found)"; any ErrorResult other than the three listed falls through to the
                    // generic text.
                    when (val error = effect.error) {
                        is ErrorResult.ErrorCode -> context.showToast("${context.getString(R.string.error_code)}: ${error.code} (${error.message})")
                        is ErrorResult.ErrorAuth -> context.showToast(context.getString(R.string.title_access_denied))
                        is ErrorResult.NoInternet -> context.showToast(context.getString(R.string.title_no_internet_connect))
                        else -> {
                            context.showToast(context.getString(R.string.text_error_something_went_wrong))
                        }
                    }
                }
            }
        }.collect()
    }

    // Starts empty, so the Add button stays disabled until something is typed; remember keeps the
    // text across recompositions only while the sheet stays in composition.
    val name = remember { mutableStateOf("") }

    // dismissListener runs both when the user dismisses the sheet and when SuccessFinish arrives.
    BaseBottomSheet(
        title = stringResource(id = R.string.title_adding_status),
        true,
        onDissmis = {
            dismissListener()
        }
    ) {
        Column(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            InputFieldWithHeaderComponent(
                modifier = Modifier
                    .fillMaxWidth(),
                enabled = !viewState.isLoading,
                inputText = name.value,
                hint = stringResource(id = R.string.title_name),
                title = stringResource(id = R.string.title_name),
                onValueChange = {
                    name.value = it
                }
            )

            Spacer(modifier = Modifier.height(24.dp))

            // Enabled only when the name is non-empty and no request is loading; a name made only
            // of spaces still counts as non-empty.
            ButtonMediumComponent(
                isLoading = viewState.isLoading,
                enabled = !name.value.isNullOrEmpty() && !viewState.isLoading,
                modifier = Modifier,
                text = stringResource(R.string.title_add),
                textColor = MaterialTheme.colorScheme.onPrimary,
                backgroundColor = MaterialTheme.colorScheme.primary,
                onClick = {
                    model.setEvent(CreateStatusesContract.Event.CreateStatus(funnelId, name.value))
                }
            )
        }
    }
}
