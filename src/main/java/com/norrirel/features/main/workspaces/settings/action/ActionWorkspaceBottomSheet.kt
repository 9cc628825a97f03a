/*
 * Shows a bottom sheet of actions for one workspace and closes it in response to the view model's
 * effects. While the view model's state reports loading, a spinner replaces the three actions.
 * Settings and People call their callbacks and close the sheet straight away. Delete only raises a
 * local flag, which shows a confirmation sheet; confirming sends a DeleteWorkspace event. The
 * sheet then closes only when the view model emits Success or Error, and Error also shows a toast
 * first.
 */
package com.norrirel.features.main.workspaces.settings.action

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.hilt.navigation.compose.hiltViewModel
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.utils.showToast
import com.norrirel.core.compose.icons.vectorIconMeets
import com.norrirel.core.compose.icons.vectorIconSettings
import com.norrirel.core.compose.icons.vectorIconTrash
import com.norrirel.core.compose.modals.base.ChooseBottomSheet
import com.norrirel.core.compose.modals.confirmation.ConfirmActionBottomSheet
import com.norrirel.core.compose.modals.confirmation.getDescriptionConfirmAction
import com.norrirel.core.compose.ui.base.cell.SelectedActionImageCell
import com.norrirel.core.compose.ui.base.cell.SelectedActionTransitionCell
import com.norrirel.domain.models.base.workspace.WorkspaceItemModel
import com.norrirel.features.main.workspaces.R
import kotlinx.coroutines.flow.onEach

@Composable
internal fun ActionWorkspaceBottomSheet(
    workspace: WorkspaceItemModel,
    viewModel: ActionWorkspaceViewModel = hiltViewModel(),
    navigationToServices: () -> Unit,
    showSettingsListener: (id: Long) -> Unit,
    dismissListener: () -> Unit
) {
    val state = viewModel.viewState.value
    val context = LocalContext.current
    // Held across recompositions; it is the only switch for the confirmation sheet, set by the
    // Delete cell and cleared by either confirmation button.
    val showConfirmationAction = remember { mutableStateOf(false) }

    // The constant key starts the collection once when the sheet enters composition, and it is
    // cancelled when the sheet leaves, so effects emitted after that are not handled here.
    LaunchedEffect("launch-listen-to-effects") {
        viewModel.effect
            .onEach { effect ->
                when (effect) {
                    is ActionWorkspaceContract.Effect.Error -> {
                        // ErrorCode builds its text from a string resource plus the code and
                        // message, e.g. code 404 with message "Not found" gives "<prefix>: 404
                        // (Not found)". Any other error type falls to the generic message.
                        when (val error = effect.error) {
                            is ErrorResult.ErrorCode -> context.showToast(
                                "${context.getString(R.string.error_code)}: ${error.code} (${error.message})"
                            )

                            is ErrorResult.NoInternet -> context.showToast(context.getString(R.string.title_no_internet_connect))

                            else -> context.showToast(context.getString(R.string.text_error_something_went_wrong))
                        }
                        // The sheet closes after every error as well, so a failed delete does not
                        // leave the action list open.
                        dismissListener()
                    }

                    is ActionWorkspaceContract.Effect.Success -> {
                        dismissListener()
                    }
                }
            }.collect {}
    }

    ChooseBottomSheet(
        title = stringResource(R.string.title_select_action),
        content = {
            if (state.isLoading) {
                // During loading this is the only item, so no action can be clicked.
                item { CircularProgressIndicator() }
            } else {
                item {
                    // With a null id the settings callback is skipped, but the sheet still closes.
                    SelectedActionImageCell(
                        title = stringResource(R.string.text_settings),
                        image = vectorIconSettings(MaterialTheme.colorScheme.primary),
                        clickable = {
                            workspace.id?.let { showSettingsListener(it) }
                            dismissListener()
                        }
                    )
                }

                item {
                    // The event is sent before navigating, so the view model gets the members
                    // switch before the services screen opens; the sheet then closes.
                    SelectedActionTransitionCell(
                        title = stringResource(R.string.title_people),
                        image = vectorIconMeets(MaterialTheme.colorScheme.primary),
                        transitionImage = vectorIconMeets(Color(0xFF35AAFF)),
                        clickable = {
                            viewModel.setEvent(
                                ActionWorkspaceContract.Event.SwitchTypeServiceToMembers(
                                    workspace = workspace
                                )
                            )
                            navigationToServices()
                            dismissListener()
                        }
                    )
                }

                item {
                    // This cell does not close the action sheet; it only shows the confirmation on
                    // top of it.
                    SelectedActionImageCell(
                        title = stringResource(R.string.title_delete),
                        image = vectorIconTrash(MaterialTheme.colorScheme.primary),
                        clickable = {
                            showConfirmationAction.value = true
                        }
                    )
                }
            }
        },
        onDissmis = { dismissListener() }

    )

    // Composed alongside ChooseBottomSheet, which stays in place while the confirmation is
    // visible.
    if(showConfirmationAction.value) {
        // A null name becomes an empty string, and the same value goes to both the text and the
        // span lookup so the highlighted range matches the text.
        val workspaceName = workspace.name.orEmpty()
        val descriptionFullAction = stringResource(R.string.text_are_you_sure_that_to_delete, workspaceName)

        // Confirming hides this sheet before sending the event. With a null id no event is sent,
        // and this sheet never calls dismissListener itself; closing the action sheet is left to
        // the effects.
        ConfirmActionBottomSheet(
            titleHeader = stringResource(R.string.title_delete_workspace),
            description = AnnotatedString(
                text = descriptionFullAction,
                spanStyles = getDescriptionConfirmAction(
                    name = workspaceName,
                    description = descriptionFullAction
                )
            ),
            titleApply = stringResource(R.string.text_yes_delete),
            titleAlternative = stringResource(R.string.text_cancel),
            onApplyListener = {
                showConfirmationAction.value = false
                workspace.id?.let { id ->
                    viewModel.setEvent(
                        ActionWorkspaceContract.Event.DeleteWorkspace(
                            workspaceId = id
                        )
                    )
                }
            },
            onDissmisListener = {
                showConfirmationAction.value = false
            }
        )
    }
}
