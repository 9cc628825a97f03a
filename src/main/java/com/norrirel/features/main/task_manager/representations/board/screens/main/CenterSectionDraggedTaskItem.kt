/*
 * Renders the copy of a task shown while it is being dragged on the board, as a composable
 * function object that takes the dragged item. It passes text sizes, time settings, the access
 * token and listeners captured at construction to TaskForBoardItemContent with isDragging set to
 * true, so the dragged copy uses the same content composable as the list items.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.main

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norrirel.domain.models.taskManager.tasks.TaskAdvancedItemModel

internal class CenterSectionDraggedTaskItem(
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
): @Composable (TaskAdvancedItemModel) -> Unit {
    @Composable
    override fun invoke(item: TaskAdvancedItemModel) {
        // A null tag title or color becomes an empty string, giving one pair per tag; a tag titled
        // "Work" with no color yields ("Work", "").
        TaskForBoardItemContent(
            modifier = Modifier.fillMaxWidth(),
            task = item,
            isDragging = true,
            // Tags are taken from the captured task, not from the dragged item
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
