/*
 * Shows an action menu for one funnel status with two choices, rename and delete, and drives it
 * from an injected view model. While the view model's state reports loading, a progress indicator
 * replaces the two action cells. Rename opens a settings sheet for the same item. Delete opens a
 * confirmation sheet, and confirming it sends a DeleteStatus event. The view model's effect stream
 * is collected for as long as the sheet is shown: a success effect closes the sheet, and an error
 * effect shows a toast picked by error type and then closes it.
 */
package com.norrirel.features.main.crm_manager.deals.statuses.action

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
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
import com.norrirel.domain.models.crm.statuses.FunnelStatusesItemModel
import com.norrirel.features.main.crm_manager.deals.R
import com.norrirel.features.main.task_manager.representations.board.screens.column.settings.SettingsStatusesBottomSheet
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * The caller decides when the sheet is visible. onDissmisListener is called on success, on every
 * error, when the settings sheet closes, and when the choose sheet itself is dismissed.
 */
@Composable
fun ActionStatusesBottomSheet(
    item: FunnelStatusesItemModel,
    viewModel: ActionStatusesViewModel = hiltViewModel(),
    onDissmisListener: () -> Unit
) {

    // The state is read during composition, and its isLoading flag decides between the spinner and
    // the action cells.
    val state = viewModel.viewState.value
    val context = LocalContext.current

    // These flags use plain remember, so they reset whenever this composable leaves composition.
    val openConfirmationActionBottomSheet = remember { mutableStateOf(false) }
    val openSettingsBottomSheet = remember { mutableStateOf(false) }

    // The key is a constant, so collection starts once and is cancelled only when the composable
    // leaves composition. collect() suspends for that whole time.
    LaunchedEffect(key1 = "launch-listen-to-effects", block = {
        viewModel.effect.onEach {
            when (it) {
                is ActionStatusesContract.Effect.Success -> onDissmisListener.invoke()
                is ActionStatusesContract.Effect.Error -> {
                    // For ErrorCode, the toast joins the localized label, the code and the
                    // message. For example, code 404 with message "Not found" gives "<label>: 404
                    // (Not found)".
                    when (it.error) {
                        is ErrorResult.ErrorCode -> {
                            context.showToast(
                                context.getString(R.string.error_code) + ": "
                                        + it.error.code + " (" + it.error.message + ")"
                            )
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
                    // This runs after whichever toast the error produced, so every error also
                    // closes the menu.
                    onDissmisListener.invoke()
                }
            }
        }.collect()
    })

    ChooseBottomSheet(
        title = stringResource(id = R.string.title_select_action),
        content = {
            if (state.isLoading) {
                item {
                    CircularProgressIndicator()
                }
            } else {
                item {
                    SelectedActionImageCell(
                        title = stringResource(id = R.string.text_rename),
                        image = vectorIconSettings(
                            color = MaterialTheme.colorScheme.primary
                        ),
                        clickable = {
                            openSettingsBottomSheet.value = true
                        }
                    )
                }

                item {
                    SelectedActionImageCell(
                        title = stringResource(id = R.string.title_delete),
                        image = vectorIconTrash(
                            color = MaterialTheme.colorScheme.primary
                        ),
                        clickable = {
                            openConfirmationActionBottomSheet.value = true
                        }
                    )
                }
            }
        },
        onDissmis = onDissmisListener
    )

    // A null name becomes an empty string, so the confirmation text and its styling still build.
    val name = item.name.orEmpty()
    if (openConfirmationActionBottomSheet.value) {
        // The same name fills the format argument and is also passed to
        // getDescriptionConfirmAction together with the finished text, which supplies the span
        // styles.
        val text = stringResource(id = R.string.text_are_you_sure_that_to_delete, name)
        // Apply hides the confirmation sheet first. If item.id is null, the lambda returns without
        // sending DeleteStatus, and the action menu stays open.
        ConfirmActionBottomSheet(
            titleHeader = stringResource(id = R.string.title_delete_status),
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
                openConfirmationActionBottomSheet.value = false
                viewModel.setEvent(ActionStatusesContract.Event.DeleteStatus(item.id ?: return@ConfirmActionBottomSheet))
            },
            onDissmisListener = {
                openConfirmationActionBottomSheet.value = false
            }
        )
    }

    // Closing the settings sheet also dismisses this action menu, so the caller ends up with
    // neither sheet open.
    if (openSettingsBottomSheet.value) {
        SettingsStatusesBottomSheet(
            item = item,
            dismissListener = {
                openSettingsBottomSheet.value = false
                onDissmisListener.invoke()
            })
    }
}
