/*
 * Renders one row of a paged task list by mapping a loaded TaskAdvancedItemModel onto the shared
 * TaskItemContent row. Assignees, project locations and tags are flattened into display models
 * with empty-string fallbacks. The row's taps become calls on the two caller-supplied listeners,
 * which receive the task's ids rather than the model.
 */
package com.norrirel.features.main.task_manager.representations.list.collapsableList

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.norrirel.core.compose.components.base.multipleValues.MultipleItemModel
import com.norrirel.core.compose.ui.taskManager.task.TaskItemContent
import com.norrirel.domain.models.taskManager.tasks.TaskAdvancedItemModel

@Composable
internal fun LazyItemScope.CollapsableLazyColumnItemContent(
    index: Int,
    tasks: LazyPagingItems<TaskAdvancedItemModel>,
    sizeMainText: Int,
    sizeAdditionalText: Int,
    distanceBetweenLines: Int,
    isDaysComeFirst: Boolean,
    is24Hours: Boolean,
    timeZone: String,
    onCompletedListener: (Long, Boolean) -> Unit,
    navigateToTaskEditorListener: (Long?, Long?, Long?) -> Unit
) {
    // Indexing LazyPagingItems yields null for a position whose page is not loaded yet; in that
    // case this emits nothing rather than a placeholder row.
    tasks[index]?.also { item ->
        val assignees = mutableListOf<MultipleItemModel>()
        // A null assignee list leaves the list empty; each title falls back from name to email to
        // an empty string, so an assignee with no name but an email shows the email.
        item.assignees?.forEach { assigne ->
            assignees.add(
                MultipleItemModel(
                    id = assigne.id,
                    title = assigne.name ?: assigne.email ?: "",
                    logo = assigne.logo ?: ""
                )
            )
        }
        // A completion tap sends the opposite of the current flag and is skipped when the task has
        // no id, while a click always forwards id, parent id and workspace id, any of which may be
        // null.
        TaskItemContent(
            titleTextSize = sizeMainText,
            sizeAdditionalText = sizeAdditionalText,
            titleSpacing = distanceBetweenLines,
            isDaysComeFirst = isDaysComeFirst,
            is24Hours = is24Hours,
            priorityId = item.priority,
            isCompleted = item.completed,
            title = item.title,
            startDate = item.startDateTime,
            startHasTime = item.startHasTime,
            endDate = item.dueDateTime,
            endHasTime = item.dueHasTime,
            assignees = assignees,
            attachmentsCount = item.countFiles,
            chatCount = item.countComments,
            subtasksCount = item.countSubsTask,
            isRepeated = item.isRepeated,
            timeZone = timeZone,
            multipleProjects = item.locations?.map { location ->
                MultipleItemModel(
                    id = location.project?.second?.id?.toString() ?: "",
                    title = location.project?.second?.name ?: "",
                    logo = location.project?.second?.avatar?.images?.medium ?: "",
                )
            } ?: emptyList(),
            tags = item.tags.map { Pair(it.title ?: "", it.color ?: "") },
            onCompletedListener = {
                item.id?.also { id -> onCompletedListener(id, !item.completed) }
            },
            onClick = {
                navigateToTaskEditorListener(
                    item.id, item.parentId, item.workspaceId
                )
            }
        )
    }
}
