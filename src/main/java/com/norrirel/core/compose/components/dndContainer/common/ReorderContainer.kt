/*
 * Turns raw pointer input into drag calls on the state's DragAndDropState. It finds the registered
 * item under the finger and waits for that item's start condition. It then feeds each move to
 * handleDrag until the finger lifts, which ends the drag, or the pointer vanishes, which cancels
 * it. The Box's root position is tracked so that local event positions can be shifted into the
 * root coordinates used by item and target bounds.
 */
package com.norrirel.core.compose.components.dndContainer.common

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import com.week.core.compose.components.dragAndDrop.drag.DraggedItemShadow
import com.week.core.compose.components.dragAndDrop.reorder.ReorderState

/**
 * Starts a drag on the ReorderableItem under the pointer, after a long press or once the pointer
 * moves past touch slop as the item asks, and draws the dragged copy above content. Events are read
 * before the children see them, so a list under a drag does not scroll.
 */
@Composable
fun <T> ReorderContainer(
    state: ReorderState<T>,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable () -> Unit
) {
    val dndState = state.dndState
    // The origin is rewritten on every layout and read inside the gesture loop. Positions stay
    // right after the container moves, without restarting pointerInput.
    val origin = remember { mutableStateOf(Offset.Zero) }
    Box(
        modifier = modifier
            .onGloballyPositioned { origin.value = it.positionInRoot() }
            .pointerInput(dndState, enabled) {
                // pointerInput is keyed on dndState and enabled, so changing either one restarts
                // this block. While disabled it returns at once and reads no gestures.
                if (!enabled) return@pointerInput
                awaitEachGesture {
                    // With requireUnconsumed = false, a press that a child already consumed can
                    // still start a drag.
                    val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
                    // The down position is shifted by origin to match the root-coordinate bounds.
                    // A press on empty space ends this gesture with no drag.
                    val item = dndState.itemAt(down.position + origin.value) ?: return@awaitEachGesture
                    // A long-press item starts only if neither slop nor a lift happens within the
                    // timeout. withTimeoutOrNull returns null exactly when time runs out, so null
                    // means the finger held still. Any other item starts once the pointer passes
                    // slop, and a lift before that gives false.
                    val started = if (item.dragAfterLongPress) {
                        withTimeoutOrNull(viewConfiguration.longPressTimeoutMillis) {
                            awaitSlopOrUp(down.id, down.position, viewConfiguration.touchSlop)
                        } == null
                    } else {
                        awaitSlopOrUp(down.id, down.position, viewConfiguration.touchSlop)
                    }
                    if (!started) return@awaitEachGesture
                    // The drag starts at the first touch, not where slop was crossed, so
                    // dragAmount is measured from the original press.
                    dndState.startDrag(item, down.position + origin.value, down.id)
                    while (true) {
                        val change = awaitPointerEvent(PointerEventPass.Initial).changes
                            .firstOrNull { it.id == down.id }
                        // If the tracked pointer is missing from an event, the drag is cancelled
                        // and no drop is delivered.
                        if (change == null) {
                            dndState.handleDragCancel()
                            break
                        }
                        // A lift ends the drag, and the state hands the drop to the hovered
                        // target.
                        if (!change.pressed) {
                            change.consume()
                            dndState.handleDragEnd()
                            break
                        }
                        dndState.handleDrag(change.position + origin.value)
                        // Each move is consumed in the Initial pass, before the children run.
                        change.consume()
                    }
                }
            }
    ) {
        content()
        // The shadow comes after content in the Box, so it is drawn on top of it.
        DraggedItemShadow(dndState)
    }
}

/**
 * True once the pointer moves past slop, false when it is lifted first.
 */
private suspend fun AwaitPointerEventScope.awaitSlopOrUp(id: PointerId, start: Offset, slop: Float): Boolean {
    // Only the pointer with the given id is followed and other fingers are ignored. If that
    // pointer is missing from an event, it counts the same as a lift.
    while (true) {
        val change = awaitPointerEvent(PointerEventPass.Initial).changes.firstOrNull { it.id == id } ?: return false
        if (!change.pressed) return false
        // The distance is taken from the down position, so slow movement adds up until it passes
        // slop.
        if ((change.position - start).getDistance() > slop) return true
    }
}
