/*
 * Hosts a horizontal pager whose pointer input drives a shared DragAndDropState. Once the state
 * holds a pointer id, each gesture follows that pointer, converts its positions to root
 * coordinates and forwards them as drag updates. If the pointer lifts, the drag ends; if tracking
 * stops any other way, it is cancelled. Both paths clear the pointer id, and every page renders
 * its content followed by the dragged item's shadow.
 */
package com.norrirel.core.compose.components.dndContainer

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.components.dragAndDrop.DragAndDropState
import com.week.core.compose.components.dragAndDrop.drag.DraggedItemShadow
import kotlinx.coroutines.launch

@Composable
fun <T> DragAndDropHorizontalPagerContainer(
    pagerState: PagerState,
    contentPadding: PaddingValues,
    state: DragAndDropState<T>,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable (index: Int) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val gestureScope = coroutineScope

    // Root position of the pager, updated on each layout pass. A touch at (10, 5) inside a pager
    // placed at (0, 200) is reported as (10, 205).
    val containerOffset = remember { mutableStateOf(Offset.Zero) }

    LaunchedEffect(enabled) {
        state.enabled = enabled
    }

    HorizontalPager(
        state = pagerState,
        modifier = modifier
            .onGloballyPositioned { coordinates ->
                containerOffset.value = coordinates.positionInRoot()
            }
            .pointerInput(enabled, state, state.pointerId) {
                if (!enabled) return@pointerInput

                awaitEachGesture {
                    // Wait for a pointer to be assigned to the drag state when none is active yet
                    if (state.pointerId == null) {
                        awaitPointerEvent()
                    }

                    // If there is still no pointer id after one event, this gesture is skipped and
                    // the loop waits for the next one.
                    val id = state.pointerId ?: return@awaitEachGesture
                    val completed = drag(id) { change ->
                        gestureScope.launch {
                            state.handleDrag(change.position + containerOffset.value)
                        }
                        change.consume()
                    }

                    // drag returns true when the pointer lifted normally and false when tracking
                    // was cancelled.
                    if (completed) {
                        // Consuming the up events keeps the pager and its pages from also acting
                        // on the release.
                        currentEvent.changes.forEach { if (it.changedToUp()) it.consume() }
                        gestureScope.launch { state.handleDragEnd() }
                        state.pointerId = null
                    } else {
                        gestureScope.launch { state.handleDragCancel() }
                        state.pointerId = null
                    }
                }
            },
        contentPadding = contentPadding,
        pageSpacing = 8.dp
    ) { index ->
        content(index)
        DraggedItemShadow(state)
    }
}
