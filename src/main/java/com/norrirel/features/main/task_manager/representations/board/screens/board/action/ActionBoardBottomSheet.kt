/*
 * Shows a bottom sheet of actions for one board: settings and delete, or a skeleton while the view
 * model's state is loading. Choosing delete opens a confirmation sheet, and confirming sends a
 * DeleteBoard event to the view model. The view model answers with an effect: success closes the
 * sheet, and an error shows a toast and then closes it. Choosing settings opens
 * SettingsBoardBottomSheet, and closing that also closes this sheet. The two local flags decide
 * which extra sheet is drawn over the action list.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.board.action

import androidx.compose.foundation.lazy.LazyListScope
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
import com.norrirel.core.compose.icons.vectorIconSettings
import com.norrirel.core.compose.icons.vectorIconTrash
import com.norrirel.core.compose.modals.base.ChooseBottomSheet
import com.norrirel.core.compose.modals.confirmation.ConfirmActionBottomSheet
import com.norrirel.core.compose.modals.confirmation.getDescriptionConfirmAction
import com.norrirel.core.compose.ui.base.cell.SelectedActionImageCell
import com.norrirel.domain.models.taskManager.board.BoardItemModel
import com.norrirel.features.main.task_manager.representations.board.R
import com.norrirel.features.main.task_manager.representations.board.screens.board.settings.SettingsBoardBottomSheet
import kotlinx.coroutines.flow.onEach

@Composable
fun ActionBoardBottomSheet(
    item: BoardItemModel,
    viewModel: ActionBoardViewModel = hiltViewModel(),
    onDissmisListener: () -> Unit,
) {
    // Read during composition, so a new state recomposes the sheet and rebuilds drawSheet.
    val state = viewModel.viewState.value
    val context = LocalContext.current

    var showConfirmationAction by remember { mutableStateOf(false) }
    var showSettings by remember { mutableStateOf(false) }

    // The constant key starts collection once when the sheet enters composition and does not
    // restart it on recomposition. Collection is cancelled when the sheet leaves composition.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        viewModel.effect.onEach { effect ->
            when (effect) {
                is ActionBoardContract.Effect.Success -> {
                    onDissmisListener.invoke()
                }

                is ActionBoardContract.Effect.Error -> {
                    // Maps each error kind to a toast. ErrorCode shows its code and message after
                    // the localized prefix, and any other kind gets the generic text.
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
                    // The sheet closes after an error as well as after success, so each opening
                    // allows one delete attempt.
                    onDissmisListener.invoke()
                }
            }
        }.collect {}
    }

    // The list builder is cached until state changes. A loading state shows only the skeleton, and
    // any other state shows the two actions.
    val drawSheet: LazyListScope.() -> Unit = remember(state) {
        {
            if (state.isLoading) {
                item { ActionBoardSkeleton() }
            } else {
                item {
                    SelectedActionImageCell(
                        title = stringResource(id = R.string.text_settings),
                        image = vectorIconSettings(MaterialTheme.colorScheme.primary)
                    ) {
                        showSettings = true
                    }
                }

                item {
                    SelectedActionImageCell(
                        title = stringResource(id = R.string.title_delete),
                        image = vectorIconTrash(MaterialTheme.colorScheme.primary)
                    ) {
                        showConfirmationAction = true
                    }
                }
            }
        }
    }

    // The action sheet stays in composition while the confirmation or settings sheet is drawn
    // after it.
    ChooseBottomSheet(
        title = stringResource(id = R.string.title_select_action),
        content = drawSheet,
        onDissmis = { onDissmisListener.invoke() }
    )

    if (showConfirmationAction) {

        // A null name becomes an empty string, so the formatted text and its highlight always get
        // a string.
        val boardName = item.name.orEmpty()

        val description = stringResource(
            id = R.string.text_are_you_sure_that_to_delete,
            boardName
        )

        // Span styles built from the board name and the full description, then applied to the
        // AnnotatedString below.
        val confirmAction = getDescriptionConfirmAction(
            name = boardName,
            description = description
        )

        ConfirmActionBottomSheet(
            titleHeader = stringResource(id = R.string.title_delete_board),
            description = AnnotatedString(
                text = description,
                spanStyles = confirmAction
            ),
            titleApply = stringResource(id = R.string.text_yes_delete),
            titleAlternative = stringResource(id = R.string.text_cancel),
            onApplyListener = remember(viewModel, item) {
                {
                    // Only the confirmation is hidden here. The action sheet stays open until the
                    // view model sends its Success or Error effect.
                    showConfirmationAction = false
                    viewModel.setEvent(ActionBoardContract.Event.DeleteBoard(item.id))
                }
            },
            onDissmisListener = remember {
                {
                    // Cancelling hides just the confirmation and leaves the action list open.
                    showConfirmationAction = false
                }
            }
        )
    }

    if (showSettings) {
        SettingsBoardBottomSheet(
            item = item,
            dismissListener = remember(onDissmisListener) {
                {
                    showSettings = false
                    // Closing settings also dismisses the whole action sheet through the caller's
                    // listener.
                    onDissmisListener.invoke()
                }
            }
        )
    }
}
