/*
 * Draws the thin drop slot that sits between project rows and turns a drop on it into a move
 * request for the view model. The slot registers as a drop target in the shared reorder state,
 * keyed by the divider's id. While the reorder state reports that key as hovered, a
 * primary-coloured line is drawn, indented by the divider's nesting level. On drop, only dragged
 * project cells produce a MoveFolderAndProject event, which carries the divider's place and
 * direction data; any other dragged data is ignored.
 */
package com.norrirel.features.main.task_manager.projects.screens.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.norrirel.features.main.task_manager.projects.models.DividerProjectCell
import com.norrirel.features.main.task_manager.projects.models.ProjectCell
import com.norrirel.features.main.task_manager.projects.models.ProjectItemCellModel
import com.week.core.compose.components.dragAndDrop.drag.DraggedItemState
import com.week.core.compose.components.dragAndDrop.drop.dropTarget
import com.week.core.compose.components.dragAndDrop.reorder.ReorderState

/**
 * Drop slot between project rows. The first use casts valueItem to DividerProjectCell, so any other
 * cell type throws ClassCastException.
 */
class DividerItemContent(
    val valueItem: ProjectItemCellModel,
    val reorderState: ReorderState<ProjectItemCellModel>,
    val viewModel: ProjectsViewModel,
    val workspaceId: State<Long?>
) {
    // Drop zone between items; draws a line while a dragged item hovers over it.
    @Composable
    fun Content(itemScope: LazyItemScope) {
        // Indent grows 24dp per nesting level plus a 9dp base, so level 0 gives 9dp and level 2
        // gives 57dp, lining the line up with nested rows.
        val indentStart = (valueItem as DividerProjectCell).level * 24 + 9
        // The drop callback always passes true for isDropDataSupported, so from this slot the
        // check in onDragDropped always passes.
        val modifier = Modifier
            .fillMaxWidth()
            .height(13.dp)
            .dropTarget(
                key = valueItem.id
                , state = reorderState.dndState
                , onDrop = { onDragDropped(true, viewModel, valueItem, workspaceId, it) })
        // The row keeps its fixed 13dp height whether or not the line is drawn, so hovering never
        // changes the list layout.
        Row(modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {
            if (reorderState.hoveredDropTargetKey == valueItem.id) {
                HorizontalDivider(Modifier.fillMaxWidth().padding(start = indentStart.dp, end = 9.dp), thickness = 2.dp, color = MaterialTheme.colorScheme.primary)
            }
        }
    }

    /**
     * workspaceId is read when the drop happens, not when the slot is composed, and a null value
     * is passed on unchanged.
     */
    private fun onDragDropped(isDropDataSupported: Boolean, viewModel: ProjectsViewModel, valueItem: ProjectItemCellModel, workspaceId: State<Long?>, draggedItemState: DraggedItemState<ProjectItemCellModel>) {

        if (isDropDataSupported) {
            val item = draggedItemState.data

            when (item) {
                is ProjectCell -> {
                    // The divider's own directory value fills the direction argument that
                    // moveIntoFolder sets to TypeDirectionEnum.into.
                    viewModel.setEvent(
                        ProjectsContract.Event.MoveFolderAndProject(
                            workspaceId.value,
                            item.item.content.id,
                            item.item.content.type,
                            (valueItem as DividerProjectCell).placeId,
                            valueItem.placeType,
                            valueItem.directory
                        )
                    )
                }
                else -> {}
            }

        }
    }

}
