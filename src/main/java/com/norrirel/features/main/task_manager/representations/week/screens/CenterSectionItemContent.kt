/*
 * Renders one row of a paged task list by reading the task at a fixed index and mapping its fields
 * into the arguments of TaskItemContent. Display settings, the sorting date and the time zone pass
 * through unchanged. Locations, assignees and tags are flattened into display models, with
 * empty-string fallbacks for missing values. User actions leave through the two listener lambdas
 * given at construction.
 */
package com.norrirel.features.main.task_manager.representations.week.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems

import com.norrirel.core.compose.components.base.multipleValues.MultipleItemModel
import com.norrirel.core.compose.ui.taskManager.task.TaskItemContent
import com.norrirel.domain.models.taskManager.tasks.TaskAdvancedItemModel

/**
 * Each instance is bound to one index. Project id, name and logo come from the second element of
 * each location's project pair. An assignee's title falls back from name to email to an empty
 * string.
 */
internal class CenterSectionItemContent(
    private val tasks: LazyPagingItems<TaskAdvancedItemModel>,
    private val index: Int,
    private val sizeMainText: Int,
    private val sizeAdditionalText: Int,
    private val distanceBetweenLines: Int,
    private val isDaysComeFirst: Boolean,
    private val is24Hours: Boolean,
    private val sortingDate: Long,
    private val timeZone: String,
    private val onCompletedListener: (Long, Boolean) -> Unit,
    private val navigateToTaskEditorListener: (Long?, Long?, Long?) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Reading an index of LazyPagingItems returns null for a position whose item is not loaded
        // yet, and the row then draws nothing. The completion toggle fires only when the task has
        // an id and sends the negation of the current flag, so a completed task reports false.
        tasks[index]?.let { task ->
            TaskItemContent(
                titleTextSize = sizeMainText,
                sizeAdditionalText = sizeAdditionalText,
                titleSpacing = distanceBetweenLines,
                isDaysComeFirst = isDaysComeFirst,
                is24Hours = is24Hours,
                priorityId = task.priority,
                isCompleted = task.completed,
                title = task.title,
                multipleProjects = task.locations?.map { location ->
                    MultipleItemModel(
                        id = location.project?.second?.id?.toString() ?: "",
                        title = location.project?.second?.name ?: "",
                        logo = location.project?.second?.avatar?.images?.medium ?: "",
                    )
                } ?: emptyList(),
                startDate = task.startDateTime,
                startHasTime = task.startHasTime,
                endDate = task.dueDateTime,
                endHasTime = task.dueHasTime,
                assignees = task.assignees?.map { assignee ->
                    MultipleItemModel(
                        id = assignee.id,
                        title = assignee.name ?: assignee.email ?: "",
                        logo = assignee.logo ?: "",
                    )
                } ?: emptyList(),
                attachmentsCount = task.countFiles,
                chatCount = task.countComments,
                subtasksCount = task.countSubsTask,
                isRepeated = task.isRepeated,
                compareDate = sortingDate,
                timeZone = timeZone,
                tags = task.tags.map { tag -> Pair(tag.title ?: "", tag.color ?: "") },
                onCompletedListener = { task.id?.let { onCompletedListener(it, !task.completed) } },
                onClick = { navigateToTaskEditorListener(task.id, task.parentId, task.workspaceId) }
            )
        }
    }
}
