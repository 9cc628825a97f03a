package com.week.core.compose.components.dragAndDrop.drag

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.round
import com.norrirel.core.compose.components.dragAndDrop.DragAndDropState

/**
 * The item being dragged; dragAmount is how far the pointer has moved since the drag started.
 */
class DraggedItemState<T>(
    val key: Any,
    val data: T,
    val size: Size,
    internal val startTopLeft: Offset,
    internal val startPointer: Offset,
    internal val content: @Composable () -> Unit
) {
    var dragAmount: Offset by mutableStateOf(Offset.Zero)
        internal set
}

/**
 * Draws the dragged item under the pointer. It takes no space; the copy is placed relative to
 * where this composable itself sits in the root.
 */
@Composable
fun <T> DraggedItemShadow(state: DragAndDropState<T>) {
    val item = state.draggedItem ?: return
    var origin by remember { mutableStateOf(Offset.Zero) }
    Layout(
        content = item.content,
        modifier = Modifier.onGloballyPositioned { origin = it.positionInRoot() }
    ) { measurables, _ ->
        val width = item.size.width.toInt()
        val height = item.size.height.toInt()
        val placeables = measurables.map { it.measure(Constraints.fixed(width, height)) }
        layout(0, 0) {
            val position = (item.startTopLeft + item.dragAmount - origin).round()
            placeables.forEach { it.place(position, zIndex = 1f) }
        }
    }
}
