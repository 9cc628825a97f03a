/*
 * Shows a bottom sheet for renaming a board. The name field starts from the item's name, and the
 * sheet sends a ChangeNameBoard event to the view model when Save is pressed. While the view state
 * reports loading, both the field and the button are disabled. A launched effect collects the view
 * model's effect stream for as long as the sheet is on screen. It closes the sheet on success and
 * shows a toast chosen by error type on failure.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.board.settings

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.norrirel.core.compose.base.BaseBottomSheet
import com.norrirel.core.compose.components.base.button.ButtonMediumComponent
import com.norrirel.core.compose.components.base.inputTitle.InputFieldWithHeaderComponent
import com.norrirel.utils.showToast
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.domain.models.taskManager.board.BoardItemModel
import com.norrirel.features.main.task_manager.representations.board.R
import kotlinx.coroutines.flow.onEach

@Composable
fun SettingsBoardBottomSheet(
    item: BoardItemModel,
    model: SettingsBoardViewModel = hiltViewModel(),
    dismissListener: () -> Unit
) {
    val state = model.viewState.value
    val context = LocalContext.current
    // The key is a constant, so collection starts once and is not restarted on recomposition. It
    // is cancelled when the sheet leaves composition.
    LaunchedEffect("launch-listen-to-effects") {
        // All handling happens in onEach, so the terminal collect has an empty body.
        model.effect.onEach { effect ->
            when (effect) {
                is SettingsBoardContract.Effect.SuccessFinish -> {
                    dismissListener()
                }
                is SettingsBoardContract.Effect.Error -> {
                    // For an error code of 404 with message "Not found", the toast reads as the
                    // error_code string followed by ": 404 (Not found)".
                    when (val error = effect.error) {
                        is ErrorResult.ErrorCode -> showToast(context, context.getString(R.string.error_code) + ": " + error.code + " (" + error.message + ")")
                        is ErrorResult.ErrorAuth -> showToast(context, context.getString(R.string.title_access_denied))
                        is ErrorResult.NoInternet -> showToast(context, context.getString(R.string.title_no_internet_connect))
                        else -> showToast(context, context.getString(R.string.text_error_something_went_wrong))
                    }
                }
            }
        }.collect { }
    }
    // The remember has no key, so if a different item is passed while the sheet stays composed,
    // the field keeps the earlier text.
    var name by remember { mutableStateOf(item.name.orEmpty()) }
    // Dismissing the sheet by hand calls the same listener as a successful save.
    BaseBottomSheet(title = stringResource(R.string.title_settings_board), isExpand = true, onDissmis = { dismissListener() }) {
        Column(modifier = Modifier.padding(start = 16.dp, end = 16.dp)) {
            InputFieldWithHeaderComponent(
                modifier = Modifier.fillMaxWidth(),
                enabled = !state.isLoading,
                title = stringResource(R.string.title_name),
                hint = stringResource(R.string.title_name),
                inputText = name,
                onValueChange = { name = it }
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The check uses isNotEmpty, so a name of only spaces can still be saved. On click, a
            // null isPrivate is sent as false.
            ButtonMediumComponent(
                isLoading = state.isLoading,
                enabled = name.isNotEmpty() && !state.isLoading,
                modifier = Modifier,
                text = stringResource(R.string.title_save),
                textColor = MaterialTheme.colorScheme.onPrimary,
                backgroundColor = MaterialTheme.colorScheme.primary,
                onClick = { model.setEvent(SettingsBoardContract.Event.ChangeNameBoard(boardId = item.id, name = name, isPrivate = item.isPrivate ?: false)) }
            )
        }
    }
}
