/*
 * Shows a bottom sheet for renaming a funnel status. It has a text field filled from the item's
 * name and a save button that sends a rename event to the view model. It also listens to the view
 * model's effects: success closes the sheet, and each kind of error shows its own toast. The view
 * model's loading flag disables both the field and the button while a request runs.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.column.settings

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
import com.norrirel.domain.models.crm.statuses.FunnelStatusesItemModel
import com.norrirel.features.main.crm_manager.deals.R
import kotlinx.coroutines.flow.onEach

/**
 * The caller supplies dismissListener, and it is run both when the sheet is dismissed and when the
 * view model reports success.
 */
@Composable
fun SettingsStatusesBottomSheet(
    item: FunnelStatusesItemModel,
    viewModel: SettingsStatusesViewModel = hiltViewModel(),
    dismissListener: () -> Unit,
) {
    // Read on each recomposition, so isLoading always reflects the latest state when the field and
    // button are built.
    val state = viewModel.viewState.value
    val context = LocalContext.current
    // The name is seeded once with no key, so later changes to item do not reset the typed text. A
    // null name starts the field empty, and save stays disabled until the user types.
    val name = remember { mutableStateOf(item.name ?: "") }
    val title = stringResource(id = R.string.title_settings_status)

    // The constant key starts collection once, when the sheet enters composition, and cancels it
    // when the sheet leaves. The empty collect is what drives the onEach handler.
    LaunchedEffect("launch-listen-to-effects") {
        viewModel.effect.onEach { effect ->
            when(effect) {
                is SettingsStatusesContract.Effect.SuccessFinish -> dismissListener.invoke()
                is SettingsStatusesContract.Effect.Error -> {
                    // For an error code of 404 with message "Not Found", the toast reads as the
                    // error_code text followed by ": 404 (Not Found)".
                    when (effect.error) {
                        is ErrorResult.ErrorCode -> showToast(
                            context,
                            context.getString(R.string.error_code) + ": " + (effect.error).code + " (" + (effect.error).message + ")"
                        )

                        is ErrorResult.ErrorAuth -> showToast(
                            context,
                            context.getString(R.string.title_access_denied)
                        )

                        is ErrorResult.NoInternet -> showToast(
                            context,
                            context.getString(R.string.title_no_internet_connect)
                        )

                        else -> showToast(
                            context,
                            context.getString(R.string.text_error_something_went_wrong)
                        )
                    }
                }
            }
        }.collect {}
    }

    BaseBottomSheet(title = title, true, {dismissListener.invoke()}) {
        Column(modifier = Modifier.padding(start = 16.dp, end = 16.dp)) {
            InputFieldWithHeaderComponent(
                modifier = Modifier.fillMaxWidth(),
                enabled = !state.isLoading,
                inputText = name.value,
                title = stringResource(id = R.string.title_name),
                hint = stringResource(id = R.string.title_name),
                onValueChange = { value ->
                    name.value = value
                },
            )

            Spacer(modifier = Modifier.height(24.dp))

            // The button is enabled only for a non-empty name while nothing is loading. A name
            // made only of spaces still passes this check.
            ButtonMediumComponent(
                isLoading = state.isLoading,
                enabled = name.value.isNotEmpty() && !state.isLoading,
                modifier = Modifier,
                text =  stringResource(id = R.string.title_save),
                backgroundColor = MaterialTheme.colorScheme.onPrimary,
                textColor = MaterialTheme.colorScheme.primary,
                onClick = {
                    item.id?.let {
                        // The event is sent only when item.id is non-null. With a null id, a tap
                        // does nothing and the sheet stays open.
                        viewModel.setEvent(
                            SettingsStatusesContract.Event.ChangeNameStatus(statusId = it, name = name.value)
                        )
                    }
                }
            )
        }
    }
}
