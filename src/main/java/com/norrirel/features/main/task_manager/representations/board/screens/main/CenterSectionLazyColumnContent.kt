/*
 * Builds the lazy-list content for one board column: a sticky header, then a drop strip and a
 * draggable task row for each loaded task, and a spinner row while the next page is appended. The
 * class is a function object over LazyListScope, so an instance can be handed to a LazyColumn
 * wherever a content lambda is expected. The reorder state is read on each item to decide whether
 * that item's strip grows and shows a divider. Drops go to a TaskDropHandler built from the
 * preceding task's id, and drag-enter events go to a handler given the scroll scope, list state
 * and item index.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.main

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import com.norrirel.core.compose.components.base.loading.CircleLoading
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

import com.norrirel.domain.models.taskManager.column.ColumnShortModel
import com.norrirel.domain.models.taskManager.project.ProjectItemModel
import com.norrirel.domain.models.taskManager.tasks.TaskAdvancedItemModel
import com.week.core.compose.components.dragAndDrop.drop.dropTarget
import com.week.core.compose.components.dragAndDrop.reorder.ReorderState
import com.week.core.compose.components.dragAndDrop.reorder.ReorderableItem

import kotlinx.coroutines.CoroutineScope

/**
 * The first element of value is the column and the second is its paged tasks; every row below
 * reads both. showCreateTask is only passed on to the sticky header. The text sizes, token, time
 * settings and the two listeners are forwarded unchanged to both task renderings.
 */
internal class CenterSectionLazyColumnContent(
    private val value: Pair<ColumnShortModel, LazyPagingItems<TaskAdvancedItemModel>>,
    private val showSettingsColumnListener: (ColumnShortModel) -> Unit,
    private val showCreateTask: MutableState<Triple<Boolean, ColumnShortModel?, Boolean>>,
    private val reorderState: ReorderState<TaskAdvancedItemModel>,
    private val changeTaskColumnAndPosition: (Long?, Long?, Long?, Long?) -> Unit,
    private val project: ProjectItemModel?,
    /*для скролла при dnd*/
    private val scope: CoroutineScope,
    private val lazyListState: LazyListState,
    /*перенос данных*/
    private val sizeMainText: Int,
    private val sizeAdditionalText: Int,
    private val distanceBetweenLines: Int,
    private val accessToken: String?,
    private val timeZone: String,
    private val isDaysComeFirst: Boolean,
    private val is24Hours: Boolean,
    private val onCompletedListener: (Long?, Boolean) -> Unit,
    private val navigateToTaskEditorListener: (Long?, Long?, Long?) -> Unit
) : (LazyListScope) -> Unit {
    /**
     * The opt-in is needed because stickyHeader is an experimental foundation API.
     */
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.apply {
            stickyHeader {
                with(
                    CenterSectionStickyHeader(
                        value = value,
                        showSettingsColumnListener = showSettingsColumnListener,
                        showCreateTask = showCreateTask
                    )
                ) { invoke() }
            }
            // With key = null, rows are identified by their position, not by task id. The count
            // includes placeholders for pages that have not loaded yet.
            items(
                count = value.second.itemCount,
                key = null
            ) { index ->
                val item = value.second[index]
                // A null entry is an unloaded placeholder and renders nothing. For index 0
                // precedingTaskId is null, and for index 3 it is the id of the task at index 2, so
                // each strip marks the gap after that task.
                item?.let { task ->

                    // id предыдущей таски в колонке
                    val precedingTaskId = if (index - 1 > -1) value.second[index - 1]?.id else null
                    val key = "drop${task.id}"

                    /** костыль что бы не показывать разделитель если
                     * 1. перемещаемая таска одна в колонке
                     * 2. после перемещения таска остается на той же позиции
                     *
                     * */
                    val isDragging = reorderState.draggedItem?.data?.let {
                        // Example: while task 7 is dragged, the strip above task 7 and the strip
                        // above the task that follows 7 both stay closed, since dropping there
                        // leaves 7 where it is. When nothing is dragged the result is false.
                        it.id != task.id && it.id != precedingTaskId
                    } ?: false

                    // Both conditions must hold, so a strip opens only when the pointer is over
                    // this exact drop key during a drag that would move the task.
                    val isHovered = reorderState.hoveredDropTargetKey == key && isDragging

                    // The strip is 8dp tall when idle and 32dp when hovered. Its drop key "drop"
                    // plus the task id matches the key compared in isHovered. The handlers are
                    // kept in remember, keyed on their inputs, so they are rebuilt only when those
                    // inputs change.
                    val modifier = Modifier
                        .fillMaxWidth()
                        .height(32.dp.takeIf { isHovered } ?: 8.dp)
                        .dropTarget(
                            key = key,
                            state = reorderState.dndState,
                            1f,
                            onDrop = remember(changeTaskColumnAndPosition, precedingTaskId, project, value) {
                                TaskDropHandler(
                                    changeTaskColumnAndPosition = changeTaskColumnAndPosition,
                                    topId = precedingTaskId,
                                    project = project,
                                    value = value
                                )
                            },
                            onDragEnter = remember(scope, lazyListState, index) {
                                CenterSectionDragHandler(scope, lazyListState, index)
                            }
                        )

                    // The Column puts the strip directly above its task, so a drop there lands
                    // between the preceding task and this one.
                    Column {

                        Row(
                            modifier = modifier,
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The divider is drawn only while hovered and shows the insertion
                            // point across the padded width.
                            if (isHovered) {
                                HorizontalDivider(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(
                                            start = 16.dp,
                                            end = 16.dp
                                        ),
                                    thickness = 2.dp,
                                    color = MaterialTheme.colorScheme.primary
                                )
                            }
                        }

                        // Tasks with a null id all get key 0 in the reorder state. The same task
                        // object is passed both as drag data, which is read back through
                        // draggedItem, and to the normal and dragged renderings.
                        ReorderableItem(
                            Modifier,
                            state = reorderState,
                            key = task.id ?: 0,
                            data = task,
                            dragAfterLongPress = true,
                            content = CenterSectionReorderableTaskItem(
                                task = task,
                                sizeMainText = sizeMainText,
                                sizeAdditionalText = sizeAdditionalText,
                                distanceBetweenLines = distanceBetweenLines,
                                accessToken = accessToken ?: "",
                                timeZone = timeZone,
                                isDaysComeFirst = isDaysComeFirst,
                                is24Hours = is24Hours,
                                onCompletedListener = onCompletedListener,
                                navigateToTaskEditorListener = navigateToTaskEditorListener
                            ),
                            draggableContent = { CenterSectionDraggedTaskItem(
                                task = task,
                                sizeMainText = sizeMainText,
                                sizeAdditionalText = sizeAdditionalText,
                                distanceBetweenLines = distanceBetweenLines,
                                accessToken = accessToken ?: "",
                                timeZone = timeZone,
                                isDaysComeFirst = isDaysComeFirst,
                                is24Hours = is24Hours,
                                onCompletedListener = onCompletedListener,
                                navigateToTaskEditorListener = navigateToTaskEditorListener
                            )(task) }
                        )
                    }
                }
            }

            // The spinner row is added only while Paging is appending the next page. It goes after
            // all task rows, so it shows at the bottom of the column.
            if (value.second.loadState.append is LoadState.Loading) {
                item {
                    Box(modifier = Modifier.fillMaxWidth().height(48.dp), contentAlignment = Alignment.Center) {
                        CircleLoading(modifier = Modifier.size(24.dp))
                    }
                }
            }
        }
    }
}
