/*
 * Renders one board column for a given index: a 350 dp wide column holding a lazy list of paged
 * tasks and, when the column belongs to the current board, a drop zone that fills the rest of the
 * column's height. The class is a composable function object taking a LazyItemScope and an index,
 * so it fits wherever indexed lazy-list item content is expected. The task list content is built
 * by CenterSectionLazyColumnContent and remembered. Drops on the trailing zone go to
 * TaskDropListener, which gets changeTaskColumnAndPosition. The drop highlight reads the dragged
 * item and the hovered drop-target key from reorderState.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

import com.norrirel.domain.models.taskManager.column.ColumnShortModel
import com.norrirel.domain.models.taskManager.project.ProjectItemModel
import com.norrirel.domain.models.taskManager.tasks.TaskAdvancedItemModel
import com.week.core.compose.components.dragAndDrop.drag.DraggedItemState
import com.week.core.compose.components.dragAndDrop.drop.dropTarget
import com.week.core.compose.components.dragAndDrop.reorder.ReorderState

import kotlinx.coroutines.CoroutineScope

/**
 * Holds the column data, text and date-format settings and callbacks for every column, so one
 * instance can serve all indices. showCreateTask is shared mutable state passed straight through
 * to the content builder.
 */
class BoardRepresentationItemsIndexedContent(
    private val items: List<Pair<ColumnShortModel, LazyPagingItems<TaskAdvancedItemModel>>>,
    private val showSettingsColumnListener: (ColumnShortModel) -> Unit,
    private val reorderState: ReorderState<TaskAdvancedItemModel>,
    private val changeTaskColumnAndPosition: (Long?, Long?, Long?, Long?) -> Unit,
    private val project: ProjectItemModel?,
    private val scope: CoroutineScope,
    private val sizeMainText: Int,
    private val sizeAdditionalText: Int,
    private val distanceBetweenLines: Int,
    private val accessToken: String,
    private val timeZone: String,
    private val isDaysComeFirst: Boolean,
    private val is24Hours: Boolean,
    private val onCompletedListener: (Long?, Boolean) -> Unit,
    private val navigateToTaskEditorListener: (Long?, Long?, Long?) -> Unit,
    private val boardId: Long,
    private val showCreateTask: MutableState<Triple<Boolean, ColumnShortModel?, Boolean>>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope, index: Int) {
        // The index must be within the bounds of items, or this throws IndexOutOfBoundsException.
        val columnWithTasks = items[index]

        Column(
            modifier = Modifier
                .width(350.dp)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The same list state goes to both the content builder and the LazyColumn below, so
            // they share one scroll position.
            val lazyListSate = rememberLazyListState()
            // The content lambda is rebuilt only when one of these keys changes. showCreateTask is
            // not a key, so a new value for it alone does not rebuild the content.
            val content = remember(
                columnWithTasks,
                showSettingsColumnListener,
                reorderState,
                changeTaskColumnAndPosition,
                project,
                scope,
                lazyListSate,
                sizeMainText,
                sizeAdditionalText,
                distanceBetweenLines,
                accessToken,
                timeZone,
                isDaysComeFirst,
                is24Hours,
                onCompletedListener,
                navigateToTaskEditorListener,
            ) {
                CenterSectionLazyColumnContent(
                    columnWithTasks,
                    showSettingsColumnListener,
                    showCreateTask,
                    reorderState,
                    changeTaskColumnAndPosition,
                    project,
                    scope,
                    lazyListSate,
                    sizeMainText,
                    sizeAdditionalText,
                    distanceBetweenLines,
                    accessToken,
                    timeZone,
                    isDaysComeFirst,
                    is24Hours,
                    onCompletedListener,
                    navigateToTaskEditorListener
                )
            }

            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                state = lazyListSate,
                content = content
            )

            // Only columns whose boardId equals this board's id get a drop zone. Other columns
            // show just their task list.
            if (columnWithTasks.first.boardId == boardId) {
                // The key is unique per column id, for example id 7 gives "list7". It is compared
                // with reorderState.hoveredDropTargetKey below.
                val dndKey = "list${columnWithTasks.first.id}"
                // itemSnapshotList holds only loaded entries, and an entry may be null while it is
                // still a placeholder. An empty list yields null here.
                val lastTaskItemContent = if (columnWithTasks.second.itemCount > 0) {
                    columnWithTasks.second.itemSnapshotList.last()
                } else null

                // The divider is shown only when the dragged task is not already the last one in this list
                val include = reorderState.draggedItem?.data?.let { dragItem ->
                    dragItem.id != lastTaskItemContent?.id
                } ?: false

                // weight(1F) gives this zone all the height left below the task list, so that
                // space accepts drops. zIndex 1F is passed to the drop target. The handler gets
                // the callback, the last loaded task, the project and the column pair.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1F) //растягиваем, чтобы весь лист был дропабельным
                        .dropTarget(
                            key = dndKey,
                            state = reorderState.dndState,
                            zIndex = 1F,
                            onDrop = TaskDropListener(changeTaskColumnAndPosition, lastTaskItemContent, project, columnWithTasks)
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(32.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The divider needs both the hover on this zone and a drag whose item
                        // differs from the last task. For example, dragging task 5 over a column
                        // whose last task is 9 shows it, but not when the last task is 5. With an
                        // empty list, lastTaskItemContent is null, so any dragged item shows the
                        // divider. With no drag, include is false and nothing is shown.
                        if (reorderState.hoveredDropTargetKey == dndKey && include) {
                            HorizontalDivider(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 16.dp, end = 16.dp),
                                thickness = 2.dp,
                                color = MaterialTheme.colorScheme.primary
                            )
                        }
                    }
                }
            }
        }
    }
}
