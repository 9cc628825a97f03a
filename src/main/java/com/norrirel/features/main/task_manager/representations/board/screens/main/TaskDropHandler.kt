/*
 * Turns a task drop into a move request. The supplied callback receives the dragged task's id,
 * topId, the project id and the id of the target column from the pair. Because the class
 * implements a function type, it can be passed directly wherever a drop callback is expected.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.main

import androidx.paging.compose.LazyPagingItems
import com.norrirel.domain.models.taskManager.column.ColumnShortModel
import com.norrirel.domain.models.taskManager.project.ProjectItemModel
import com.norrirel.domain.models.taskManager.tasks.TaskAdvancedItemModel
import com.week.core.compose.components.dragAndDrop.drag.DraggedItemState

internal class TaskDropHandler(
    private val changeTaskColumnAndPosition: (Long, Long?, Long?, Long?) -> Unit,
    private val topId: Long?,
    private val project: ProjectItemModel?,
    private val value: Pair<ColumnShortModel, LazyPagingItems<TaskAdvancedItemModel>>
) : (DraggedItemState<TaskAdvancedItemModel>) -> Unit {
    override fun invoke(state: DraggedItemState<TaskAdvancedItemModel>) {
        // A dragged task with a null id is ignored and requests no move. A null project sends a
        // null project id instead.
        state.data.id?.let { taskId ->
            changeTaskColumnAndPosition(
                taskId,
                topId,
                project?.id,
                value.first.id
            )
        }
    }
}
