/*
 * Draws one project or folder row in the projects list and ties it into drag-and-drop reordering.
 * The top-level LazyItemScope.ProjectItemContent wraps the row in ReorderableItem. Its normal
 * content shows the tree row at half opacity while dragging, and highlighted when a valid cell
 * hovers over a folder. The ProjectItemContent class builds the dragged preview. Dropping onto a
 * folder sends MoveFolderAndProject with direction into, and entering a row scrolls the list to
 * it. Expand toggles and selections go to the view model as events, each carrying a whole new
 * expanded-id list.
 */
package com.norrirel.features.main.task_manager.projects.screens.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.norrirel.core.compose.components.base.nodes.node.BranchNode
import com.norrirel.features.main.task_manager.projects.models.ProjectCell
import com.norrirel.features.main.task_manager.projects.models.ProjectItemCellModel
import com.norrirel.features.main.task_manager.projects.screens.action.ActionProjectModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.graphicsLayer
import com.norrirel.domain.models.taskManager.portfolio.TypeDirectionEnum
import com.week.core.compose.components.dragAndDrop.drag.DraggedItemState
import com.week.core.compose.components.dragAndDrop.reorder.ReorderState
import com.week.core.compose.components.dragAndDrop.reorder.ReorderableItem
import kotlin.Pair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Builds the preview shown under the pointer while a row is dragged; Content casts valueItem to
 * ProjectCell and throws for any other cell type.
 */
class ProjectItemContent(
    val valueItem: ProjectItemCellModel,
    val viewModel: ProjectsViewModel,
    val showActionCreate: MutableState<Pair<Boolean, Long?>>,
    val showActionSettings: MutableState<Pair<Boolean, ActionProjectModel?>>,
    val expandedList: State<List<Long>>,
    val currentProjectId: State<Long?>
) {
    @Composable
    fun Content(it: ProjectItemCellModel) {
        // A branch shown here is removed from the expanded list.
        if ((valueItem as ProjectCell).item is BranchNode) {
            val list =
                expandedList.value.toMutableList()
            // remove drops only the first matching id; if the id is absent the list is unchanged,
            // but the event is still sent, and this runs on every recomposition of the preview.
            list.remove(valueItem.item.content.id)
            viewModel.setEvent(ProjectsContract.Event.ChangeExpandedList(list))
        }
        // The preview is always drawn expanded and never selected, whatever the stored state says.
        ContentTreeProject(
            modifier = Modifier,
            id = currentProjectId.value,
            isExpanded = true,
            isSelected = false,
            node = valueItem.item,
            showActionCreate = showActionCreate,
            showActionSettings = showActionSettings,
            onExpandedClick = { isExpanded, id ->
                onExpandToggled(
                    viewModel,
                    expandedList,
                    isExpanded,
                    id
                )
            },
            clickableNode = { id ->
                viewModel.setEvent(ProjectsContract.Event.ProjectSelected(id))
            })
    }

    /**
     * isExpanded is the node's current state, so this flips it: with [3, 7], toggling expanded 7
     * gives [3], and toggling collapsed 5 gives [3, 7, 5]. Removing first keeps a re-added id from
     * appearing twice.
     */
    private fun onExpandToggled(viewModel: ProjectsViewModel,  expandedList: State<List<Long>>, isExpanded: Boolean, nodeItemId: Long){
        val list =
            expandedList.value.toMutableList()
        list.remove(nodeItemId)

        if (!isExpanded) {
            list.add(nodeItemId)
        }

        viewModel.setEvent(ProjectsContract.Event.ChangeExpandedList(list))
    }

}

/**
 * Composes one reorderable project row; the shared reorderState decides hover highlighting, and
 * dataCells plus lazyListState are used to scroll when a drag enters this row.
 */
@Composable
fun LazyItemScope.ProjectItemContent(

    valueItem: ProjectItemCellModel,
    reorderState: ReorderState<ProjectItemCellModel>,
    viewModel: ProjectsViewModel,
    workspaceId: State<Long?>,
    dataCells: SnapshotStateList<ProjectItemCellModel>,
    scope: CoroutineScope,
    lazyListState: LazyListState,
    showActionCreate: MutableState<Pair<Boolean, Long?>>,
    showActionSettings: MutableState<Pair<Boolean, ActionProjectModel?>>,
    expandedList: State<List<Long>>,
    currentProjectId: State<Long?>,
){
    // Throws ClassCastException if valueItem is not a ProjectCell. draggedItem is null when
    // nothing is being dragged, which makes isDropIntoBranch false.
    val cellItem = (valueItem as ProjectCell).item
    // Trace for folder 4: dragging folder 4 gives false, folder 9 gives true, and any non-branch
    // cell gives true. The ids are compared only when the dragged cell is itself a branch.
    val draggedItem = reorderState.draggedItem?.data
    // A folder accepts any dragged cell except itself
    val isDropIntoBranch = cellItem is BranchNode && draggedItem is ProjectCell && (
                draggedItem.item !is BranchNode ||
                        draggedItem.item.content.id != cellItem.content.id
                )
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Keyed on isDropIntoBranch so the drop callback is rebuilt as the drag changes; without
        // the key, a value captured before the drag started would decide the drop.
        val onDragFolder = remember(isDropIntoBranch, viewModel, workspaceId, valueItem) {
            { state: DraggedItemState<ProjectItemCellModel> ->
                moveIntoFolder(isDropIntoBranch, viewModel, valueItem, workspaceId, state)
            }
        }

        // Rebuilt when the backing list or scroll state changes, so the index lookup always
        // searches the current cells.
        val onDragScroll = remember(dataCells, valueItem, scope, lazyListState) {
            { state: DraggedItemState<ProjectItemCellModel> ->
                scrollToDraggedIndex(dataCells, valueItem, scope, lazyListState, state)
            }
        }

        // The key here is the value hoveredDropTargetKey is compared with, which is how the
        // highlight below finds its row.
        ReorderableItem(
            state = reorderState,
            key = valueItem.id,
            data = valueItem,
            enabled = true,
            onDrop = onDragFolder,
            onDragEnter = onDragScroll,
            draggableContent = {
                ProjectItemContent(
                    valueItem = valueItem,
                    viewModel = viewModel,
                    showActionCreate = showActionCreate,
                    showActionSettings = showActionSettings,
                    expandedList = expandedList,
                    currentProjectId = currentProjectId
                ).Content(valueItem)
            },
            content = {
                val modifier = Modifier.graphicsLayer { alpha = if (isDragging) .5f else 1f }

                ContentTreeProject(
                    modifier,
                    currentProjectId.value,
                    false,
                    reorderState.hoveredDropTargetKey == valueItem.id && isDropIntoBranch,
                    valueItem.item,
                    showActionCreate,
                    showActionSettings,
                    remember(
                        expandedList,
                        viewModel
                    ) { { isExpanded: Boolean, id: Long -> toggleExpandedList(viewModel, expandedList, isExpanded, id) } },
                    remember(viewModel) {
                        { id: Long -> viewModel.setEvent(ProjectsContract.Event.ProjectSelected(id)) }
                    }

                )
            }
        )
    }
}

/**
 * Same toggle as onExpandToggled, used by the normal, non-dragged row.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun toggleExpandedList(
    viewModel: ProjectsViewModel,
    expandedList: State<List<Long>>,
    isExpanded: Boolean,
    id: Long
) {
    val mutableList = expandedList.value.toMutableList()
    mutableList.remove(id)
    if (!isExpanded) {
        mutableList.add(id)
    }
    viewModel.setEvent(ProjectsContract.Event.ChangeExpandedList(mutableList))
}

/**
 * Does nothing unless the row was judged a valid folder target at composition time and the dragged
 * data is a ProjectCell. It then sends the dragged item's id and type with the folder's id and
 * type.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun moveIntoFolder(
    isDropIntoBranch: Boolean,
    viewModel: ProjectsViewModel,
    target: ProjectItemCellModel,
    workspaceId: State<Long?>,
    state: DraggedItemState<ProjectItemCellModel>

) {
    val dragged = state.data
    if (isDropIntoBranch && dragged is ProjectCell) {
        val dropTarget = target as ProjectCell
        viewModel.setEvent(
            ProjectsContract.Event.MoveFolderAndProject(
                workspaceId.value,
                dragged.item.content.id,
                dragged.item.content.type,
                dropTarget.item.content.id,
                dropTarget.item.content.type,
                TypeDirectionEnum.into
            )
        )
    }
}

@Suppress("NOTHING_TO_INLINE")
private inline fun scrollToDraggedIndex(
    dataCells: SnapshotStateList<ProjectItemCellModel>,
    target: ProjectItemCellModel,
    scope: CoroutineScope,
    lazyListState: LazyListState,
    state: DraggedItemState<ProjectItemCellModel>
) {
    // indexOf matches by equality on the cell model and returns -1 when the row is no longer in
    // the list, in which case no scroll starts.
    val index = dataCells.indexOf(target)
    if (index == -1) return
    // Launched in the given scope so the drag callback returns at once while the suspending scroll
    // animation runs.
    scope.launch {
        lazyListState.animateScrollToItem(index)
    }
}
