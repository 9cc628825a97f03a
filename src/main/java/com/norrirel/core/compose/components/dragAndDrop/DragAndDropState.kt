/*
 * Holds the drag-and-drop model: registries of draggable items and drop targets keyed by caller
 * keys, plus the one drag in progress. A drag runs startDrag, then handleDrag for each move, and
 * finishes with handleDragEnd or handleDragCancel. Both of these reset the drag, pointer and hover
 * fields. Targets learn of the drag through their enter, exit and drop callbacks.
 * handleLazyListScroll is a separate helper that scrolls a list while a drag is held at its edge.
 */
package com.norrirel.core.compose.components.dragAndDrop

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerId
import com.week.core.compose.components.dragAndDrop.drag.DraggedItemState

/**
 * A registered draggable item; bounds are in root coordinates.
 */
class DraggableItemInfo<T>(val key: Any) {
    /**
     * Stored untyped and cast to T when a drag starts.
     */
    var data: Any? = null
    var enabled: Boolean = true
    /**
     * Chooses whether ReorderContainer starts a drag on this item after a long press or after slop
     * movement.
     */
    var dragAfterLongPress: Boolean = false
    var bounds: Rect = Rect.Zero
    var content: @Composable () -> Unit = {}
}

/**
 * A registered drop target; bounds are in root coordinates.
 */
class DropTargetInfo<T>(val key: Any) {
    var bounds: Rect = Rect.Zero
    /**
     * When targets overlap, the one with the highest zIndex is the hovered one.
     */
    var zIndex: Float = 0f
    var onDrop: (DraggedItemState<T>) -> Unit = {}
    var onDragEnter: (DraggedItemState<T>) -> Unit = {}
    var onDragExit: (DraggedItemState<T>) -> Unit = {}
}

/**
 * Holds the item being dragged and the drop target under the pointer. All positions passed in are
 * root coordinates.
 */
class DragAndDropState<T>(val dragAfterLongPress: Boolean = false) {
    /**
     * Checked only in startDrag. Turning it off does not stop a drag that is already running.
     */
    var enabled: Boolean by mutableStateOf(true)
    var pointerId: PointerId? by mutableStateOf(null)
    /**
     * Backed by snapshot state, so composables that read it recompose when a drag starts or ends.
     */
    var draggedItem: DraggedItemState<T>? by mutableStateOf(null)
        private set
    var hoveredDropTargetKey: Any? by mutableStateOf(null)
        private set

    val isStartDragAndDrop: Boolean get() = draggedItem != null

    /**
     * These are plain maps rather than snapshot state, so registering or updating items triggers
     * no recomposition. mutableMapOf keeps insertion order, and itemAt relies on it.
     */
    internal val draggableItems = mutableMapOf<Any, DraggableItemInfo<T>>()
    internal val dropTargets = mutableMapOf<Any, DropTargetInfo<T>>()

    /**
     * Among overlapping enabled items, the one registered last wins. If A and then B are
     * registered with overlapping bounds, a point inside both returns B.
     */
    internal fun itemAt(position: Offset): DraggableItemInfo<T>? =
        draggableItems.values.lastOrNull { it.enabled && it.bounds.contains(position) }

    @Suppress("UNCHECKED_CAST")
    internal fun startDrag(item: DraggableItemInfo<T>, position: Offset, pointerId: PointerId) {
        if (!enabled) return
        this.pointerId = pointerId
        draggedItem = DraggedItemState(
            key = item.key,
            data = item.data as T,
            size = item.bounds.size,
            startTopLeft = item.bounds.topLeft,
            startPointer = position,
            content = item.content
        )
    }

    fun handleDrag(position: Offset) {
        val dragged = draggedItem ?: return
        // dragAmount is the pointer's shift from where the drag began. Starting at (100, 200) and
        // moving to (130, 180) gives (30, -20).
        dragged.dragAmount = position - dragged.startPointer
        // The dragged item's own key is skipped, so an item is never its own target.
        val target = dropTargets.values
            .filter { it.key != dragged.key && it.bounds.contains(position) }
            .maxByOrNull { it.zIndex }
        // Callbacks fire only when the target changes: exit on the old target first, then enter on
        // the new one. Moving inside one target calls neither.
        if (target?.key != hoveredDropTargetKey) {
            hoveredDropTargetKey?.let { dropTargets[it]?.onDragExit?.invoke(dragged) }
            hoveredDropTargetKey = target?.key
            target?.onDragEnter?.invoke(dragged)
        }
    }

    fun handleDragEnd() {
        val dragged = draggedItem
        val target = hoveredDropTargetKey?.let { dropTargets[it] }
        // The state is cleared before onDrop runs, so the drop callback already sees
        // isStartDragAndDrop as false.
        clear()
        if (dragged != null && target != null) target.onDrop(dragged)
    }

    fun handleDragCancel() {
        val dragged = draggedItem
        // A cancel sends exit to the hovered target but never calls onDrop.
        hoveredDropTargetKey?.let { key -> dragged?.let { dropTargets[key]?.onDragExit?.invoke(it) } }
        clear()
    }

    private fun clear() {
        draggedItem = null
        hoveredDropTargetKey = null
        pointerId = null
    }
}

/**
 * Scrolls the list by one item when index sits at its first or last visible slot, so a drag held
 * at an edge moves the list on.
 */
suspend fun handleLazyListScroll(listState: LazyListState, index: Int) {
    val visible = listState.layoutInfo.visibleItemsInfo
    // Before the first layout there are no visible items, so nothing scrolls.
    if (visible.isEmpty()) return
    // At the top edge, the item before index becomes the first visible one, and index 0 stays at
    // 0. At the bottom edge, the list moves by the pixel size of the last visible item.
    if (index <= visible.first().index) {
        listState.animateScrollToItem((index - 1).coerceAtLeast(0))
    } else if (index >= visible.last().index) {
        listState.animateScrollBy(visible.last().size.toFloat())
    }
}
