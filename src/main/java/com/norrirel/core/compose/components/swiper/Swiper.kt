/*
 * Lays out its children centered in the available space and shifts them vertically by the offset
 * held in a SwiperState. Each drag delta is passed to state.snap on a coroutine. Drag start calls
 * state.onStart, and drag stop passes the velocity to state.fling. The container's max height is
 * copied into the state, and dragging is disabled once the state reports dismissed.
 */
package com.norrirel.core.compose.components.swiper

import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

@Composable
fun Swiper(
    modifier: Modifier = Modifier,
    state: SwiperState,
    orientation: Orientation = Orientation.Vertical,
    enabled: Boolean = true,
    reverseDirection: Boolean = false,
    content: @Composable () -> Unit
) {
    val scope = rememberCoroutineScope()
    BoxWithConstraints(modifier = modifier) {
        val maxHeightPx = constraints.maxHeight
        // Keyed on the pixel height, so the state is updated only when the max height changes, not
        // on every recomposition.
        LaunchedEffect(maxHeightPx) {
            state.maxHeight = maxHeightPx
        }
        // Each drag delta moves the content by snapping the offset.
        val draggableState = DraggableState { delta ->
            scope.launch { state.snap(state.offset + delta) }
        }
        val layoutModifier = remember(state) {
            MeasurePolicy { measurables, constraints ->
                val width = constraints.maxWidth
                val height = constraints.maxHeight
                layout(width, height) {
                    // The offset is read inside the placement block rather than captured when the
                    // policy is built, so each placement pass uses the current value.
                    val offset = state.offset
                    // Minimums are dropped so children can be smaller than the container and then
                    // centered; for example, a 200px child in a 1000px-tall box gets centerY 400.
                    val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
                    val placeables = measurables.map {
                        it.measure(looseConstraints)
                    }
                    placeables.forEach { placeable ->
                        val centerX = (constraints.maxWidth - placeable.width) / 2
                        val centerY = (constraints.maxHeight - placeable.height) / 2
                        // An offset of 37.6 rounds to 38, which places that child at y 438.
                        placeable.place(centerX, centerY + offset.roundToInt())
                    }
                }
            }
        }

        Layout(
            content = content,
            measurePolicy = layoutModifier,
            modifier = Modifier.draggable(
                state = draggableState,
                orientation = orientation,
                enabled = enabled && !state.dismissed,
                reverseDirection = reverseDirection,
                onDragStarted = { state.onStart() },
                onDragStopped = {
                    scope.launch { state.fling(it) }
                },
            )
        )
    }
}
