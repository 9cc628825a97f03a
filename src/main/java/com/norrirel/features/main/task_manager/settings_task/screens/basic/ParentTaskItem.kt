/*
 * Builds the lazy-list item that shows the parent of the current task on the task settings screen.
 * The content lambda picks one of two layouts. A live parent gets a full row. A task whose parent
 * is not shown gets a hidden-task placeholder. For the full row, the completion toggle either
 * calls onUpdateTaskListener or, when the parent's custom fields block completion, calls
 * showBlockCompletedInfoListener. A tap on the row navigates to the parent's own settings route.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.basic

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.norrirel.core.common.utils.tm.getIsBlockTaskCompleted
import com.norrirel.core.compose.components.base.header.TitleSectionManagerItemContent
import com.norrirel.core.compose.components.base.multipleValues.MultipleItemModel
import com.norrirel.core.compose.icons.vectorIconTaskWithParent
import com.norrirel.core.compose.ui.taskManager.task.TaskHideItemContent
import com.norrirel.core.compose.ui.taskManager.task.TaskShortItemContent
import com.norrirel.domain.mapper.TaskManagerOperationMapper
import com.norrirel.domain.models.taskManager.tasks.create.TaskSaveParamsModel
import com.norrirel.domain.models.taskManager.tasks.info.TaskDetailedAdvancedItemModel
import com.norrirel.features.main.task_manager.settings_task.R

/**
 * All data is fixed at construction. customFieldsSuperTask is read only to decide whether the
 * parent's completion is locked.
 */
internal class ParentTaskItem(
    private val superTask: TaskDetailedAdvancedItemModel?,
    private val task: TaskDetailedAdvancedItemModel,
    private val customFieldsSuperTask: List<HashMap<String, Any>>,
    private val isDaysComeFirst: Boolean,
    private val is24Hours: Boolean,
    private val timeZone: String,
    private val showBlockCompletedInfoListener: () -> Unit,
    private val onUpdateTaskListener: (Long, TaskManagerOperationMapper.TypeUpdateItemEnum, TaskSaveParamsModel) -> Unit,
    private val rootNavController: NavController,
) {

    /**
     * The leading 6 dp spacer is drawn in every case, so a task with no parent still gets this
     * gap; both branches below add 8 dp more before their header.
     */
    val content: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(6.dp))
        if (superTask?.isDeleted == false) {
            // Reached only when superTask is non-null and isDeleted is exactly false. A null
            // superTask, or an isDeleted of true or null, goes to the else branch. The comparison
            // also smart-casts superTask to non-null inside this branch.
            Spacer(modifier = Modifier.height(8.dp))

            TitleSectionManagerItemContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(32.dp)
                    .padding(start = 4.dp),
                imageVector = vectorIconTaskWithParent(
                    color = MaterialTheme.colorScheme.outline
                ),
                title = stringResource(id = R.string.text_parent_task),
            )

            // Each assignee is labelled by name, then email, then an empty string; a null assignee
            // list becomes an empty list.
            val assignees = superTask.assignees?.map {
                MultipleItemModel(
                    id = it.id,
                    title = it.name ?: it.email ?: "",
                    logo = it.logo ?: "",
                )
            } ?: listOf()

            // When true, the row is drawn locked and the toggle shows the info callback instead of
            // updating.
            val isBlockTaskCompleted = getIsBlockTaskCompleted(
                customFields = customFieldsSuperTask
            )

            TaskShortItemContent(
                isShortFormat = isDaysComeFirst,
                is24Hour = is24Hours,
                title = superTask.title.let {
                    // A null or empty title falls back to the localized untitled text.
                    if (it.isNullOrEmpty()) {
                        stringResource(id = R.string.text_untitled)
                    } else {
                        it
                    }
                },
                isCompleted = superTask.completed ?: false,
                isLocked = isBlockTaskCompleted,
                startDate = superTask.startDateTime,
                isStartAllDay = superTask.startHasTime,
                endDate = superTask.dueDateTime,
                isEndAllDay = superTask.dueHasTime,
                timeZone = timeZone,
                assignees = assignees,
                onCompletedListener = {
                    if (isBlockTaskCompleted) {
                        showBlockCompletedInfoListener.invoke()
                    } else {
                        // Sends a Completed update that flips the current state, treating a null
                        // completed as false. For example, null or false sends completed = true,
                        // and true sends false. The id is passed both as the first argument and
                        // inside the params.
                        onUpdateTaskListener.invoke(
                            superTask.id,
                            TaskManagerOperationMapper.TypeUpdateItemEnum.Completed,
                            TaskSaveParamsModel(
                                id = superTask.id,
                                workspaceId = superTask.workspaceId,
                                completed = !(superTask.completed ?: false),
                            )
                        )
                    }
                },
                onClickListener = {
                    openTaskSettings(
                        controller = rootNavController,
                        task = superTask
                    )
                }
            )
        } else {
            // If task.parentId is set here, only the header and a hidden-task notice are shown,
            // with no callbacks. Without a parentId nothing is drawn past the first spacer.
            if (task.parentId != null) {
                Spacer(modifier = Modifier.height(8.dp))

                TitleSectionManagerItemContent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(32.dp)
                        .padding(start = 4.dp),
                    imageVector = vectorIconTaskWithParent(
                        color = MaterialTheme.colorScheme.outline
                    ),
                    title = stringResource(id = R.string.text_parent_task),
                )

                TaskHideItemContent(
                    title = stringResource(id = R.string.text_task_hidden)
                )
            }
        }
    }

    private companion object {
        fun openTaskSettings(
            controller: NavController,
            task: TaskDetailedAdvancedItemModel
        ) {
            // The route is built from the task id and workspace id; for example, id 42 in
            // workspace 7 gives settings_task_screen_route/42/7.
            controller.navigate(
                "settings_task_screen_route/${task.id}/${task.workspaceId}"
            )
        }
    }

}
