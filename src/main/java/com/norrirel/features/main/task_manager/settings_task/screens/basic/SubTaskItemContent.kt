/*
 * Shows an inline field for adding a subtask under the given task. The typed text is stored in the
 * caller's titleSubTask state, and each edit writes back to it. Submitting sends that text with
 * task.id to onCreateSubTaskListener and then empties the state.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.basic

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norrirel.core.compose.ui.taskManager.task.AddTaskShortItemContent
import com.norrirel.domain.models.taskManager.tasks.info.TaskDetailedAdvancedItemModel
import com.norrirel.domain.usecase.base.account.CreateTaskUseCase
import com.norrirel.features.main.task_manager.settings_task.R

/**
 * focusSubTaskRequester is attached to the field's modifier, so the caller can move focus into the
 * field by requesting focus on the same requester.
 */
class SubTaskItemContent(
    private val focusSubTaskRequester: FocusRequester,
    private val onCreateSubTaskListener: (CreateTaskUseCase.CreateTaskParamsModel) -> Unit,
    private val task: TaskDetailedAdvancedItemModel,
    private val titleSubTask: MutableState<String>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        AddTaskShortItemContent(
            Modifier
                .fillMaxWidth()
                .focusRequester(focusSubTaskRequester)
                .padding(start = 4.dp),
            titleSubTask.value,
            stringResource(id = R.string.text_add_subtask),
            { titleSubTask.value = it },
            {
                // Creates a subtask of the current task only when a title was entered
                if (titleSubTask.value.isNotEmpty()) {
                    // The check uses isNotEmpty, not isNotBlank, so a title of two spaces is still
                    // sent as a subtask, while an empty title sends nothing.
                    onCreateSubTaskListener.invoke(
                        CreateTaskUseCase.CreateTaskParamsModel(
                            titleSubTask.value,
                            task.id
                        )
                    )
                    // Cleared only after the listener has received params that already hold the
                    // title read before this write. Clearing first would send an empty title.
                    titleSubTask.value = ""
                }
            }
        )
    }
}
