/*
 * Renders one task as an item of the reorderable center-section list, as a composable function
 * object that takes the item's ReorderableItemScope. Everything shown comes from the task and
 * settings captured at construction. The scope is read only for its dragging flag, which sets the
 * item's layer alpha, so the item stays in its slot, faded, while it is dragged.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.main

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import com.norrirel.domain.models.taskManager.tasks.TaskAdvancedItemModel
import com.week.core.compose.components.dragAndDrop.reorder.ReorderableItemScope

internal class CenterSectionReorderableTaskItem(
    private val task: TaskAdvancedItemModel,
    private val sizeMainText: Int,
    private val sizeAdditionalText: Int,
    private val distanceBetweenLines: Int,
    private val accessToken: String,
    private val timeZone: String,
    private val isDaysComeFirst: Boolean,
    private val is24Hours: Boolean,
    private val onCompletedListener: (Long, Boolean) -> Unit,
    private val navigateToTaskEditorListener: (Long?, Long?, Long?) -> Unit
): @Composable (ReorderableItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: ReorderableItemScope) {
        // The graphicsLayer block sets alpha at draw time, so a change in isDragging alters only
        // transparency and never the item's size or position in the list; 0.2 leaves a faint
        // placeholder where the task sits.
        TaskForBoardItemContent(
            modifier = Modifier
                .graphicsLayer {
                    // Dim the original item while it is being dragged
                    alpha = if (itemScope.isDragging) 0.2f else 1f
                }
                .fillMaxWidth(),
            task = task,
            tags = task.tags.map { (it.title ?: "") to (it.color ?: "") },
            sizeMainText = sizeMainText,
            sizeAdditionalText = sizeAdditionalText,
            distanceBetweenLines = distanceBetweenLines,
            accessToken = accessToken,
            timeZone = timeZone,
            isDaysComeFirst = isDaysComeFirst,
            is24Hours = is24Hours,
            onCompletedListener = onCompletedListener,
            navigateToTaskEditorListener = navigateToTaskEditorListener
        )
    }
}
