/*
 * Animates a lazy row back to its first item when invoked, and suspends until the animation
 * finishes.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.main

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

internal class ScrollRowToStart(private val lazyRowState: LazyListState) {
    suspend operator fun invoke(scope: CoroutineScope) {
        lazyRowState.animateScrollToItem(0)
    }
}
