/*
 * Draws one task row in a lazy list by reading a nullable task model from a list at a fixed index
 * and mapping its fields onto TaskItemContent. Display settings such as text sizes, line spacing,
 * day-first and 24-hour formats, the sorting date and the time zone pass through unchanged.
 * Projects, assignees and tags are converted into the simpler id/title/logo or title/color forms
 * that the row expects. Two callbacks send completion toggles and taps back to the caller.
 */
package com.norrirel.features.main.task_manager.representations.week.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.norrirel.core.compose.components.base.multipleValues.MultipleItemModel
import com.norrirel.core.compose.ui.taskManager.task.TaskItemContent
import com.norrirel.domain.models.taskManager.tasks.TaskAdvancedItemModel

internal class TimedTaskItem(
    private val tasksByTime: List<TaskAdvancedItemModel?>,
    private val index: Int,
    private val sizeMainText: Int,
    private val sizeAdditionalText: Int,
    private val distanceBetweenLines: Int,
    private val isDaysComeFirst: Boolean,
    private val is24Hours: Boolean,
    private val sortingDate: Long,
    private val timeZone: String,
    private val onCompletedListener: (taskId: Long, completed: Boolean) -> Unit,
    private val navigateToTaskEditorListener: (
        taskId: Long?,
        parentId: Long?,
        workspaceId: Long?
    ) -> Unit,
) {
    @Composable
    fun LazyItemScope.Content() {
        // A null entry at this index draws nothing, because the apply block below runs only for a
        // non-null model.
        val taskItemModel = tasksByTime[index]

        taskItemModel?.apply {
            // The completion callback sends the opposite of the current completed value and does
            // nothing when the task has no id. A tap always forwards the id, parent id and
            // workspace id, and any of these may be null.
            TaskItemContent(
                titleTextSize = sizeMainText,
                sizeAdditionalText = sizeAdditionalText,
                titleSpacing = distanceBetweenLines,
                isDaysComeFirst = isDaysComeFirst,
                is24Hours = is24Hours,
                priorityId = this.priority,
                isCompleted = this.completed,
                title = this.title,
                multipleProjects = this.locations?.map {
                    // Each location becomes a project chip built from the second element of its
                    // project pair. A missing id, name or medium avatar becomes an empty string,
                    // and a null locations list gives no chips.
                    MultipleItemModel(
                        id = it.project?.second?.let { second -> second.id.toString() } ?: "",
                        title = it.project?.second?.name ?: "",
                        logo = it.project?.second?.avatar?.images?.medium ?: "",
                    )
                } ?: listOf(),
                startDate = this.startDateTime,
                startHasTime = this.startHasTime,
                endDate = this.dueDateTime,
                endHasTime = this.dueHasTime,
                assignees = this.assignees?.map {
                    // The title uses the name first, then the email, then an empty string. For
                    // example, an assignee with no name but an email shows the email.
                    MultipleItemModel(
                        id = it.id,
                        title = it.name ?: it.email ?: "",
                        logo = it.logo ?: ""
                    )
                } ?: listOf(),
                attachmentsCount = this.countFiles,
                chatCount = this.countComments,
                subtasksCount = this.countSubsTask,
                isRepeated = this.isRepeated,
                compareDate = sortingDate,
                timeZone = timeZone,
                tags = this.tags.map {
                    // Each tag becomes a (title, color) pair, and a null title or color becomes an
                    // empty string.
                    Pair(it.title ?: "", it.color ?: "")
                },
                onCompletedListener = {
                    this.id?.let { id ->
                        onCompletedListener(id, !completed)
                    }

                },
                onClick = {
                    navigateToTaskEditorListener(this.id, this.parentId, this.workspaceId)
                }
            )
        }
    }
}
