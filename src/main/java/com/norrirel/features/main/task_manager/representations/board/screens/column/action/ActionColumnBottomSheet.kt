/*
 * Offers an action sheet for one board column with rename and delete choices, and shows a nested
 * sheet for each choice through two local flags. Deleting goes through a confirmation sheet and
 * then an event sent to the view model. The result comes back as a one-off effect that this
 * composable collects, showing a toast on errors and closing the whole sheet in both cases. While
 * the view model reports loading, a shimmer placeholder replaces the choices.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.column.action

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.hilt.navigation.compose.hiltViewModel

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.utils.showToast
import com.norrirel.core.compose.icons.vectorIconTrash
import com.norrirel.core.compose.icons.vectorIconSettings
import com.norrirel.core.compose.modals.base.ChooseBottomSheet
import com.norrirel.core.compose.modals.confirmation.ConfirmActionBottomSheet
import com.norrirel.core.compose.modals.confirmation.getDescriptionConfirmAction
import com.norrirel.core.compose.ui.base.cell.SelectedActionImageCell
import com.norrirel.domain.models.taskManager.column.ColumnShortModel
import com.norrirel.features.main.task_manager.representations.board.R
import com.norrirel.features.main.task_manager.representations.board.screens.column.settings.SettingsColumnBottomSheet

import kotlinx.coroutines.flow.onEach

/**
 * onDissmisListener is the only way this sheet closes. It is called on a user dismiss, when the
 * settings sheet closes, and on every success or error effect.
 */
@Composable
fun ActionColumnBottomSheet(
    item: ColumnShortModel,
    viewModel: ActionColumnViewModel = hiltViewModel(),
    onDissmisListener: () -> Unit
) {
    // The context is captured here so the effect coroutine can show toasts, because composition
    // locals cannot be read inside it.
    val context = LocalContext.current

    // Both flags survive recomposition only and reset when this composable leaves composition.
    var showSetting by remember {
        mutableStateOf(false)
    }
    var showConfirmationAction by remember {
        mutableStateOf(false)
    }

    // This value is read on each recomposition, and isLoading decides between the shimmer and the
    // two action cells.
    val state = viewModel.viewState.value

    // Shows a toast for errors and closes the sheet once the view model reports a result
    LaunchedEffect(key1 = "launch-listen-to-effects", block = {
        viewModel.effect.onEach { event ->
            if (event is ActionColumnContract.Effect.Success) {
                // A success shows no message, so closing the sheet is the only feedback the user
                // gets.
                onDissmisListener.invoke()
            } else if (event is ActionColumnContract.Effect.Error) {
                when (val message = event.error) {
                    is ErrorResult.ErrorCode -> {
                        // For example, code 404 with the message "Not Found" shows the error_code
                        // string followed by ": 404 (Not Found)".
                        context.showToast("${context.getString(R.string.error_code)}: ${message.code} (${message.message})")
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
                // Because the sheet closes after the toast, a failed delete leaves no sheet open
                // and the user must reopen it to retry.
                onDissmisListener.invoke()
            }
        }.collect { }
    })

    ChooseBottomSheet(
        title = stringResource(id = R.string.title_select_action),
        content = {

            if (state.isLoading) {
                // The shimmer replaces both cells, so neither action can be clicked while the flag
                // is set.
                item {
                    ShimmerModalContentLoader()
                }
            } else {

                item {
                    SelectedActionImageCell(
                        title = stringResource(id = R.string.text_rename),
                        image = vectorIconSettings(color = MaterialTheme.colorScheme.primary),
                        clickable = {
                            showSetting = true
                        }
                    )
                }

                item {
                    SelectedActionImageCell(
                        title = stringResource(id = R.string.title_delete),
                        image = vectorIconTrash(color = MaterialTheme.colorScheme.primary),
                        clickable = {
                            showConfirmationAction = true
                        }
                    )
                }

            }

        },
        onDissmis = onDissmisListener
    )

    // The confirmation sheet is drawn on top of the action sheet, which stays composed underneath
    // it.
    if (showConfirmationAction) {

        // A null name becomes an empty string, so the prompt still formats and the highlight spans
        // get an empty name to match.
        val name = item.name ?: ""
        val text = stringResource(id = R.string.text_are_you_sure_that_to_delete, name)

        // Apply hides only the confirmation and sends DeleteColumn with the column id. The action
        // sheet stays open until an effect arrives and closes it. Cancel only hides the
        // confirmation and returns to the choices.
        ConfirmActionBottomSheet(
            titleHeader = stringResource(id = R.string.title_delete_column),
            description = AnnotatedString(
                text = text,
                spanStyles = getDescriptionConfirmAction(
                    name = name,
                    description = text
                )
            ),
            titleApply = stringResource(id = R.string.text_yes_delete),
            titleAlternative = stringResource(id = R.string.text_cancel),
            onApplyListener = {
                showConfirmationAction = false
                viewModel.setEvent(event = ActionColumnContract.Event.DeleteColumn(columnId = item.id))
            },
            onDissmisListener = {
                showConfirmationAction = false
            },
        )

    }

    if (showSetting) {
        // Closing settings also closes this sheet, so finishing or dismissing the rename never
        // returns the user to the choices.
        SettingsColumnBottomSheet(
            item = item,
            dismissListener = {
                showSetting = false
                onDissmisListener.invoke()
            },
        )
    }

}
