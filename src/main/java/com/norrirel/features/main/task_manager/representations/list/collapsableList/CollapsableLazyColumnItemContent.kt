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
    // Indexing LazyPagingItems reports access to Paging and may trigger loading; a null
    // placeholder that has not loaded yet renders nothing here.
    tasks[index]?.also { item ->
        val assignees = mutableListOf<MultipleItemModel>()
        item.assignees?.forEach { assigne ->
            assignees.add(
                MultipleItemModel(
                    id = assigne.id,
                    title = assigne.name ?: assigne.email ?: "",
                    logo = assigne.logo ?: ""
                )
            )
        }
        TaskItemContent(
            sizeMainText = sizeMainText,
            sizeAdditionalText = sizeAdditionalText,
            distanceBetweenLines = distanceBetweenLines,
            isDaysComeFirst = isDaysComeFirst,
            is24Hours = is24Hours,
            priority = item.priority,
            isCompleted = item.completed,
            title = item.title,
            startDateTime = item.startDateTime,
            isHasStartTime = item.startHasTime,
            dueDateTime = item.dueDateTime,
            isHasDueTime = item.dueHasTime,
            assignees = assignees,
            countFiles = item.countFiles,
            countComments = item.countComments,
            countSubsTask = item.countSubsTask,
            isRepeat = item.isRepeated,
            timeZone = timeZone,
            locations = item.locations?.map { location ->
                MultipleItemModel(
                    id = location.project?.second?.id?.toString() ?: "",
                    title = location.project?.second?.name ?: "",
                    logo = location.project?.second?.avatar?.images?.medium ?: "",
                )
            } ?: emptyList(),
            tags = item.tags.map { Pair(it.title, it.color) },
            onCompletedListener = {
                item.id?.also { id -> onCompletedListener(id, !item.completed) }
            },
            onTaskListener = {
                navigateToTaskEditorListener(
                    item.id, item.parentId, item.workspaceId
                )
            }
        )
    }
}
