/*
 * Builds reorderable items on top of the drag-and-drop state. ReorderState wraps a
 * DragAndDropState and exposes its dragged item and hovered target key. ReorderableItem registers
 * each item under one key both as a draggable (DraggableItemInfo in draggableItems) and as a drop
 * target. After composition each item writes its data, enabled flag, long-press setting and drag
 * content into its info, and it keeps its bounds current from layout. The shared state therefore
 * reads fresh values whenever it looks an item up.
 */
package com.week.core.compose.components.dragAndDrop.reorder

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import com.norrirel.core.compose.components.dragAndDrop.DragAndDropState
import com.norrirel.core.compose.components.dragAndDrop.DraggableItemInfo
import com.week.core.compose.components.dragAndDrop.drag.DraggedItemState
import com.week.core.compose.components.dragAndDrop.drop.dropTarget

class ReorderState<T>(val dndState: DragAndDropState<T>) {
    val draggedItem: DraggedItemState<T>? get() = dndState.draggedItem
    val hoveredDropTargetKey: Any? get() = dndState.hoveredDropTargetKey
}

@Composable
fun <T> rememberReorderState(dragAfterLongPress: Boolean = false): ReorderState<T> =
    remember(dragAfterLongPress) { ReorderState(DragAndDropState(dragAfterLongPress)) }

interface ReorderableItemScope {
    val key: Any
    val isDragging: Boolean
}

/**
 * An item that can be dragged and also takes drops. While it is dragged, draggableContent (or
 * content when none is given) follows the pointer and content stays in place.
 */
@Composable
fun <T> ReorderableItem(
    modifier: Modifier = Modifier,
    state: ReorderState<T>,
    key: Any,
    data: T,
    zIndex: Float = 0f,
    enabled: Boolean = true,
    dragAfterLongPress: Boolean = state.dndState.dragAfterLongPress,
    onDrop: (DraggedItemState<T>) -> Unit = {},
    onDragEnter: (DraggedItemState<T>) -> Unit = {},
    onDragExit: (DraggedItemState<T>) -> Unit = {},
    draggableContent: (@Composable () -> Unit)? = null,
    content: @Composable ReorderableItemScope.() -> Unit
) {
    val dndState = state.dndState
    val scope = remember(key, dndState) {
        object : ReorderableItemScope {
            override val key: Any = key
            /**
             * This is a getter, so it follows the shared drag state on every read instead of a
             * value captured when the scope was made.
             */
            override val isDragging: Boolean get() = dndState.draggedItem?.key == key
        }
    }
    val info = remember(key, dndState) { DraggableItemInfo<T>(key) }
    // Without draggableContent, the moving copy is the same content drawn with the same scope, so
    // isDragging is true there as well.
    val dragContent: @Composable () -> Unit = draggableContent ?: { scope.content() }
    SideEffect {
        info.data = data
        info.enabled = enabled
        info.dragAfterLongPress = dragAfterLongPress
        info.content = dragContent
    }
    DisposableEffect(key, dndState) {
        dndState.draggableItems[key] = info
        // The identity check leaves in place a newer registration that reuses this key.
        onDispose { if (dndState.draggableItems[key] === info) dndState.draggableItems.remove(key) }
    }
    Box(
        modifier = modifier
            .onGloballyPositioned { info.bounds = it.boundsInRoot() }
            .dropTarget(key, dndState, zIndex, onDrop, onDragEnter, onDragExit)
    ) {
        scope.content()
    }
}
