/*
 * Handles a task being dropped. It reads the dragged task's id and passes it to
 * changeTaskColumnAndPosition, together with lastValue's id as the target task and the project and
 * column captured at construction.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.main

import androidx.paging.compose.LazyPagingItems

import com.norrirel.domain.models.taskManager.column.ColumnShortModel
import com.norrirel.domain.models.taskManager.project.ProjectItemModel
import com.norrirel.domain.models.taskManager.tasks.TaskAdvancedItemModel
import com.week.core.compose.components.dragAndDrop.drag.DraggedItemState

internal class TaskDropListener(
    private val changeTaskColumnAndPosition: (taskId: Long, taskTargetId: Long?, taskTargetProjectId: Long?, columnTargetId: Long?) -> Unit,
    private val lastValue: TaskAdvancedItemModel?,
    private val project: ProjectItemModel?,
    private val value: Pair<ColumnShortModel, LazyPagingItems<TaskAdvancedItemModel>>
) : (DraggedItemState<TaskAdvancedItemModel>) -> Unit {
    override operator fun invoke(draggedItemState: DraggedItemState<TaskAdvancedItemModel>) {
        // A drop whose task has no id does nothing, and a null lastValue or project is passed on
        // as a null target.
        draggedItemState.data.id?.let { taskId ->
            changeTaskColumnAndPosition(taskId, lastValue?.id, project?.id, value.first.id)
        }
    }
}
