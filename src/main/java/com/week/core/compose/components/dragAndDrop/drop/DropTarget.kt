/*
 * Registers a composable as a drop target in the shared DragAndDropState: one DropTargetInfo per
 * key and state goes into dropTargets and holds its root-relative bounds. SideEffect copies the
 * latest zIndex and callbacks into it after each successful composition, so the drag logic reads
 * current values without the entry being replaced.
 */
package com.week.core.compose.components.dragAndDrop.drop

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import com.norrirel.core.compose.components.dragAndDrop.DragAndDropState
import com.norrirel.core.compose.components.dragAndDrop.DropTargetInfo
import com.week.core.compose.components.dragAndDrop.drag.DraggedItemState

/**
 * Makes this element a drop target under key. Where targets overlap, the highest zIndex wins.
 */
fun <T> Modifier.dropTarget(
    key: Any,
    state: DragAndDropState<T>,
    zIndex: Float = 0f,
    onDrop: (DraggedItemState<T>) -> Unit = {},
    onDragEnter: (DraggedItemState<T>) -> Unit = {},
    onDragExit: (DraggedItemState<T>) -> Unit = {}
): Modifier = composed {
    val info = remember(key, state) { DropTargetInfo<T>(key) }
    SideEffect {
        info.zIndex = zIndex
        info.onDrop = onDrop
        info.onDragEnter = onDragEnter
        info.onDragExit = onDragExit
    }
    DisposableEffect(key, state) {
        state.dropTargets[key] = info
        // The identity check means that if another composable has since registered the same key,
        // its entry is not removed when this one leaves.
        onDispose { if (state.dropTargets[key] === info) state.dropTargets.remove(key) }
    }
    onGloballyPositioned { info.bounds = it.boundsInRoot() }
}
