/*
 * Shows a bottom sheet for renaming a task board column and forwards the new name to
 * SettingsColumnViewModel. The user edits a locally held name, and tapping save sends a
 * ChangeNameColumn event. The view model answers through a one-shot effect stream: success closes
 * the sheet through dismissListener, and errors show a toast chosen by error kind. The loading
 * flag from the view state locks both the input and the button while a request runs.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.column.settings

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
import com.norrirel.domain.models.taskManager.column.ColumnShortModel
import com.norrirel.features.main.task_manager.representations.board.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@Composable
fun SettingsColumnBottomSheet(
    item: ColumnShortModel,
    viewModel: SettingsColumnViewModel = hiltViewModel(),
    dismissListener: () -> Unit,
) {
    // The state is read on each composition, and its isLoading flag drives both the input field
    // and the save button.
    val state = viewModel.viewState.value
    val context = LocalContext.current


    // The constant key means effect collection starts once, when the sheet enters composition.
    // collect() then suspends for as long as the sheet stays composed.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        viewModel.effect.onEach { effect ->
            when (effect) {
                is SettingsColumnContract.Effect.SuccessFinish -> {
                    dismissListener()
                }

                is SettingsColumnContract.Effect.Error -> {
                    // Only ErrorCode adds detail to the toast, appending its code and message
                    // after the localized prefix. Any other error kind shows the generic message.
                    when (effect.error) {
                        is ErrorResult.ErrorCode -> context.showToast("${context.getString(R.string.error_code)}: ${effect.error.code} (${effect.error.message})")
                        is ErrorResult.ErrorAuth -> context.showToast("${context.getString(R.string.title_access_denied)}")
                        is ErrorResult.NoInternet -> context.showToast(context.getString(R.string.title_no_internet_connect))
                        else -> context.showToast(context.getString(R.string.text_error_something_went_wrong))
                    }
                }
            }
        }.collect()
    }

    // remember has no key, so the text comes from item.name only on first composition. A null name
    // starts as empty, which leaves save disabled.
    val name = remember { mutableStateOf(item.name ?: "") }

    BaseBottomSheet(title = stringResource(R.string.title_settings_column), onDissmis = dismissListener, isExpand = true) {
        Column(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            InputFieldWithHeaderComponent(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(R.string.title_name),
                hint = stringResource(R.string.title_name),
                inputText = name.value,
                onValueChange = {
                    name.value = it
                },
                enabled = !state.isLoading
            )

            Spacer(modifier = Modifier.height(24.dp))
            // Save is disabled while loading, which blocks a second submit until the view model
            // clears isLoading.
            ButtonMediumComponent(
                modifier = Modifier,
                text = stringResource(R.string.title_save),
                isLoading = state.isLoading,
                enabled = name.value.isNotEmpty() && !state.isLoading,
                backgroundColor = MaterialTheme.colorScheme.primary,
                textColor = MaterialTheme.colorScheme.onPrimary,
            ) {
                // The sheet stays open after this call and closes only when the SuccessFinish
                // effect arrives.
                viewModel.setEvent(SettingsColumnContract.Event.ChangeNameColumn(columnId = item.id, name = name.value))
            }
        }


    }
}
