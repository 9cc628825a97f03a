/*
 * Lays out a task board as a horizontally scrolling row with a leading spacer, one column per
 * entry of pagingItems, a tile for creating a column, and a trailing spacer. Each column stacks a
 * clickable header over its own vertically scrolling task list, built by
 * CenterSectionLazyColumnContent. All columns share the single ReorderState and the row's
 * LazyListState. Callbacks from each list arrive with nullable ids and are narrowed here before
 * they reach the board's non-null listeners, so an event without a required id is dropped. Text
 * sizes, time formatting flags and the access token are only passed through in this file.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import com.norrirel.core.compose.components.dndContainer.HeaderBoardItemContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.norrirel.domain.models.taskManager.column.ColumnShortModel
import com.norrirel.domain.models.taskManager.project.ProjectItemModel
import com.norrirel.domain.models.taskManager.tasks.TaskAdvancedItemModel
import com.week.core.compose.components.dragAndDrop.reorder.ReorderState
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun CenterSectionRowContent(
    lazyRowState: LazyListState,
    pagingItems: List<Pair<ColumnShortModel, LazyPagingItems<TaskAdvancedItemModel>>>,
    showSettingsColumnListener: (ColumnShortModel) -> Unit,
    reorderState: ReorderState<TaskAdvancedItemModel>,
    changeTaskColumnAndPosition: (taskId: Long, fromColumnId: Long, toColumnId: Long, position: Long) -> Unit,
    project: ProjectItemModel,
    scope: CoroutineScope,
    sizeMainText: Int,
    sizeAdditionalText: Int,
    distanceBetweenLines: Int,
    accessToken: String,
    timeZone: String,
    isDaysComeFirst: Boolean,
    is24Hours: Boolean,
    onCompletedListener: (id: Long, newState: Boolean) -> Unit,
    navigateToTaskEditorListener: (projectId: Long, boardId: Long, taskId: Long) -> Unit,
    boardId: Long,
    showCreateColumnListener: () -> Unit,
    showCreateTaskState: MutableState<Triple<Boolean, ColumnShortModel, Boolean>>,
) {
    // Items are spaced 8dp apart, so with the 8dp spacer boxes the first column starts 8 + 8 =
    // 16dp from the left edge, and the create-column tile ends 16dp from the right edge.
    LazyRow(
        modifier = Modifier.fillMaxSize(),
        state = lazyRowState,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        item {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(8.dp)
            )
        }

        // Columns appear in the order of pagingItems. No key is given, so state remembered inside
        // an item, such as a column's scroll position, is tied to its position in the list rather
        // than to the column.
        itemsIndexed(pagingItems) { _, pair ->
            val column = pair.first
            val items = pair.second
            Column {
                ColumnHeader(
                    column = column,
                    showSettingsColumnListener = showSettingsColumnListener
                )

                // Each call remembers its own LazyListState for the column, so vertical scroll
                // positions are independent. The header is drawn above by ColumnHeader, which is
                // why the settings listener handed down inside is empty.
                CenterSectionScreenItems(
                    modifier = Modifier.fillMaxHeight(),
                    state = reorderState,
                    columnId = column.id,
                    column = column,
                    items = items,
                    scope = scope,
                    lazyRowState = lazyRowState,
                    changeTaskColumnAndPosition = changeTaskColumnAndPosition,
                    project = project,
                    sizeMainText = sizeMainText,
                    sizeAdditionalText = sizeAdditionalText,
                    distanceBetweenLines = distanceBetweenLines,
                    accessToken = accessToken,
                    timeZone = timeZone,
                    isDaysComeFirst = isDaysComeFirst,
                    is24Hours = is24Hours,
                    onCompletedListener = onCompletedListener,
                    navigateToTaskEditorListener = navigateToTaskEditorListener,
                    boardId = boardId,
                    showCreateTaskState = showCreateTaskState
                )
            }
        }

        item {
            // CreateColumnContent is invoked with the CreateColumnItem as its receiver, which
            // carries the create-column listener.
            with(CreateColumnItem(showCreateColumnListener = showCreateColumnListener)) { CreateColumnContent() }
        }

        item {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(8.dp)
            )
        }
    }
}

@Composable
private fun ColumnHeader(column: ColumnShortModel, showSettingsColumnListener: (ColumnShortModel) -> Unit) {
    // A null column name shows as an empty header, loading is never indicated, and a click hands
    // the whole column to the settings listener.
    HeaderBoardItemContent(
        columnName = column.name ?: "",
        isLoading = false,
        onClick = { showSettingsColumnListener(column) }
    )
}

/**
 * The tasks of one column, with drop slots between them.
 */
@Composable
private fun CenterSectionScreenItems(
    modifier: Modifier,
    state: ReorderState<TaskAdvancedItemModel>,
    columnId: Long,
    column: ColumnShortModel,
    items: LazyPagingItems<TaskAdvancedItemModel>,
    scope: CoroutineScope,
    lazyRowState: LazyListState,
    changeTaskColumnAndPosition: (taskId: Long, fromColumnId: Long, toColumnId: Long, position: Long) -> Unit,
    project: ProjectItemModel,
    sizeMainText: Int,
    sizeAdditionalText: Int,
    distanceBetweenLines: Int,
    accessToken: String,
    timeZone: String,
    isDaysComeFirst: Boolean,
    is24Hours: Boolean,
    onCompletedListener: (id: Long, newState: Boolean) -> Unit,
    navigateToTaskEditorListener: (projectId: Long, boardId: Long, taskId: Long) -> Unit,
    boardId: Long,
    showCreateTaskState: MutableState<Triple<Boolean, ColumnShortModel, Boolean>>,
) {
    // Create-task flag for this column, remembered for the item's composition and starting as
    // hidden with no column. This local state is what the column content receives.
    val showCreateTask = remember { mutableStateOf<Triple<Boolean, ColumnShortModel?, Boolean>>(Triple(false, null, false)) }
    // Moves are forwarded only when taskId and toColumnId are non-null, with this column as the
    // source and topId as the position, or 0 when topId is null. For example, taskId 5 dropped
    // into column 9 with a null topId becomes (5, columnId, 9, 0). Completion toggles need a
    // non-null id. Editor navigation needs a non-null id and workspaceId, and substitutes boardId
    // for a null parentId.
    LazyColumn(
        modifier = modifier,
        state = rememberLazyListState(),
        content = CenterSectionLazyColumnContent(
            value = column to items,
            showSettingsColumnListener = {},
            showCreateTask = showCreateTask,
            reorderState = state,
            changeTaskColumnAndPosition = { taskId, topId, _, toColumnId ->
                if (taskId != null && toColumnId != null) changeTaskColumnAndPosition(taskId, columnId, toColumnId, topId ?: 0L)
            },
            project = project,
            scope = scope,
            lazyListState = lazyRowState,
            sizeMainText = sizeMainText,
            sizeAdditionalText = sizeAdditionalText,
            distanceBetweenLines = distanceBetweenLines,
            accessToken = accessToken,
            timeZone = timeZone,
            isDaysComeFirst = isDaysComeFirst,
            is24Hours = is24Hours,
            onCompletedListener = { id, completed -> id?.let { onCompletedListener(it, completed) } },
            navigateToTaskEditorListener = { id, parentId, workspaceId ->
                if (id != null && workspaceId != null) navigateToTaskEditorListener(id, parentId ?: boardId, workspaceId)
            }
        )
    )
}
