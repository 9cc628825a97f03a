/*
 * Shows a bottom sheet of task actions and sends each choice to a caller callback, to the view
 * model as an event, or to a system share chooser. Which entries appear depends on the caller's
 * permission flags. The view model's effects are collected once for as long as the composable
 * stays in composition, and each one becomes a toast or navigation, followed by closing the sheet.
 * Deleting first opens a confirmation sheet, driven by a local pair of flags, and only then is the
 * delete event sent.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.bottomSheet.action

import android.content.Intent

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import com.norrirel.core.common.constants.Constants
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.utils.showToast
import com.norrirel.core.compose.icons.vectorIconAddImage
import com.norrirel.core.compose.icons.vectorIconCopy
import com.norrirel.core.compose.icons.vectorIconNotification
import com.norrirel.core.compose.icons.vectorIconPlay
import com.norrirel.core.compose.icons.vectorIconShare
import com.norrirel.core.compose.icons.vectorIconTrash
import com.norrirel.core.compose.modals.choose.ChooseActionImageItemModel
import com.norrirel.core.compose.modals.choose.ChooseBottomSheetDialog
import com.norrirel.features.main.task_manager.settings_task.R
import com.norrirel.features.main.task_manager.settings_task.screens.bottomSheet.delete.ConfirmDeleteBottomSheet

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * taskId and workspaceId feed the share link, copy and delete events, projectId is only passed as
 * the parent id of the share event, and childCount only decides whether the delete confirmation
 * offers a subtask choice.
 */
@Composable
fun ActionTaskSettingsBottomSheet(
    taskId: Long,
    projectId: Long?,
    isDev: Boolean,
    title: String,
    workspaceId: Long,
    childCount: Int,
    canAttachCover: Boolean,
    canStartTimer: Boolean,
    canAddReminder: Boolean,
    rootNavController: NavController,
    viewModel: ActionTaskSettingsViewModel = hiltViewModel(),
    onLoadCoverListener: () -> Unit,
    onStartTimerListener: () -> Unit,
    showSettingsReminderListener: () -> Unit,
    onDissmisListener: () -> Unit,
) {
    val state = viewModel.viewState.value

    val context = LocalContext.current

    // first: confirmation visible, second: task has child tasks
    val showConfirmDeleteState = remember { mutableStateOf(Pair(false, false)) }

    // The link is built from the environment picked by isDev plus the workspace and task ids, so
    // workspace 7 and task 42 give a link ending in "/ws/7/task/42". The intent is rebuilt on
    // every recomposition.
    val tempShareFile = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, "${Constants.getStorageAppUrl(isDev)}/ws/$workspaceId/task/$taskId")
        type = "text/plain"
    }

    // Wrapping in a chooser with a null title makes the system ask for a target app each time
    // instead of reusing a default.
    val shareIntent = Intent.createChooser(tempShareFile, null)

    // The constant key starts this coroutine once and does not restart it on recomposition.
    // collect() suspends until the composable leaves composition, which cancels the collection.
    LaunchedEffect("launch-listen-to-effects") {
        viewModel.effect.onEach { effect ->
            when (effect) {
                is ActionTaskSettingsContract.Effect.Error -> {
                    when (effect.error) {
                        is ErrorResult.ErrorCode -> {
                            // For example, code 500 with message "x" shows the localized error
                            // label followed by ": 500 (x)".
                            showToast(
                                context,
                                context.getString(R.string.error_code) + ": " + effect.error.code + " (" + effect.error.message + ")",
                            )
                        }

                        is ErrorResult.NoInternet -> {
                            showToast(context, context.getString(R.string.title_no_internet_connect))
                        }

                        is ErrorResult.ErrorAuth -> {
                            showToast(context, context.getString(R.string.title_access_denied))
                        }

                        else -> {
                            showToast(context, context.getString(R.string.text_error_something_went_wrong))
                        }
                    }

                    // Every error closes the sheet, so the user has to reopen it to retry.
                    onDissmisListener()
                }

                is ActionTaskSettingsContract.Effect.SuccessDeleteTask -> {
                    // The root back stack is popped before the sheet closes, removing the current
                    // destination.
                    rootNavController.popBackStack()
                    onDissmisListener()
                }

                is ActionTaskSettingsContract.Effect.SuccessCopyTask -> {
                    // Opens the settings route for the new copy, using the id carried by the
                    // effect and the same workspace. The string must match the route pattern
                    // registered in the navigation graph.
                    rootNavController.navigate("settings_task_screen_route/" + effect.taskId + "/" + workspaceId)
                    onDissmisListener()
                }
            }
        }.collect()
    }

    // Ids are fixed per action, not list positions, so hidden entries do not shift the mapping in
    // applyListener. For example, with canStartTimer false the list holds ids 0, 2, 3, 4 and 5.
    ChooseBottomSheetDialog(
        title = stringResource(R.string.title_select_action),
        values = buildList {
            if (canAttachCover) {
                add(
                    ChooseActionImageItemModel(
                        id = 0,
                        title = stringResource(id = R.string.title_attach_cover),
                        image = vectorIconAddImage(color = MaterialTheme.colorScheme.primary),
                        false,
                    ),
                )
            }

            if (canStartTimer) {
                add(
                    ChooseActionImageItemModel(
                        id = 1,
                        title = stringResource(id = R.string.title_start_task_execution),
                        image = vectorIconPlay(color = MaterialTheme.colorScheme.primary),
                        false,
                    ),
                )
            }

            if (canAddReminder) {
                add(
                    ChooseActionImageItemModel(
                        id = 2,
                        title = stringResource(id = R.string.title_add_reminder),
                        image = vectorIconNotification(color = MaterialTheme.colorScheme.primary),
                        false,
                    ),
                )
            }

            // Duplicate, share and delete are added whatever the flags are.
            add(
                ChooseActionImageItemModel(
                    id = 3,
                    title = stringResource(id = R.string.title_duplicate_task),
                    image = vectorIconCopy(tint = MaterialTheme.colorScheme.primary),
                    false,
                ),
            )

            add(
                ChooseActionImageItemModel(
                    id = 4,
                    title = stringResource(id = R.string.title_share),
                    image = vectorIconShare(color = MaterialTheme.colorScheme.primary),
                    false,
                ),
            )

            add(
                ChooseActionImageItemModel(
                    id = 5,
                    title = stringResource(id = R.string.title_delete),
                    image = vectorIconTrash(color = MaterialTheme.colorScheme.primary),
                    false,
                ),
            )
        },
        applyListener = { actionId ->
            when (actionId) {
                0 -> {
                    // For actions handled by the caller, the callback runs first and the sheet is
                    // dismissed afterwards.
                    onLoadCoverListener()
                    onDissmisListener()
                }

                1 -> {
                    onStartTimerListener()
                    onDissmisListener()
                }

                2 -> {
                    showSettingsReminderListener()
                    onDissmisListener()
                }

                3 -> {
                    // The sheet is not dismissed here. It stays open until a SuccessCopyTask or
                    // Error effect arrives.
                    viewModel.setEvent(ActionTaskSettingsContract.Event.CopyTask(id = taskId, workspaceId = workspaceId))
                }

                4 -> {
                    viewModel.setEvent(ActionTaskSettingsContract.Event.SentEvent(taskId = taskId, parentId = projectId, workspaceId = workspaceId))
                    // The chooser is launched right after the event is sent, without waiting for
                    // the view model, and the sheet stays open.
                    context.startActivity(shareIntent)
                }

                5 -> {
                    // The second flag is true when the task has any children, so childCount 3
                    // gives (true, true) and 0 gives (true, false).
                    showConfirmDeleteState.value = Pair(true, childCount > 0)
                }
            }
        },
        dismissListener = onDissmisListener
    )

    // The confirmation sheet is drawn alongside the action sheet for as long as the first flag
    // stays true.
    if (showConfirmDeleteState.value.first) {
        // Applying resets the pair, which hides the confirmation, and only then sends DeleteTask,
        // passing the sheet's flag unchanged as withSubtasks. Dismissing the confirmation only
        // resets the pair and leaves the action sheet open.
        ConfirmDeleteBottomSheet(
            titleHeader = stringResource(id = R.string.title_delete_task),
            description = stringResource(id = R.string.text_are_you_sure_that_to_delete_task, title),
            showWithSubtasks = showConfirmDeleteState.value.second,
            titleApply = stringResource(R.string.text_yes_delete),
            titleAlternative = stringResource(R.string.text_cancel),
            onApplyListener = { isOnlyChild ->
                showConfirmDeleteState.value = Pair(false, false)
                viewModel.setEvent(
                    ActionTaskSettingsContract.Event.DeleteTask(id = taskId, workspaceId = workspaceId, withSubtasks = isOnlyChild),
                )
            },
            onDissmisListener = {
                showConfirmDeleteState.value = Pair(false, false)
            },
        )
    }
}
