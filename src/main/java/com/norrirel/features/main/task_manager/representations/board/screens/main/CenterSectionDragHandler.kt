/*
 * Each drag event launches a coroutine in the given scope that runs ScrollListToIndex for the
 * captured list state and fixed index.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.main

import androidx.compose.foundation.lazy.LazyListState
import com.norrirel.domain.models.taskManager.tasks.TaskAdvancedItemModel
import com.week.core.compose.components.dragAndDrop.drag.DraggedItemState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CenterSectionDragHandler(
    private val scope: CoroutineScope,
    private val lazyListState: LazyListState,
    private val index: Int
): (DraggedItemState<TaskAdvancedItemModel>) -> Unit {
    override fun invoke(draggedItemState: DraggedItemState<TaskAdvancedItemModel>) {
        // Launching lets the drag callback return at once; the new coroutine's own scope is passed
        // to ScrollListToIndex.
        scope.launch { ScrollListToIndex(lazyListState, index)(this) }
    }
}
