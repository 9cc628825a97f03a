/*
 * Stores a list state and a target index so that a scroll can be started later from a coroutine.
 * Invoking it passes both values to handleLazyListScroll and suspends while that call runs.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.main

import androidx.compose.foundation.lazy.LazyListState
import com.norrirel.core.compose.components.dragAndDrop.handleLazyListScroll
import kotlinx.coroutines.CoroutineScope

internal class ScrollListToIndex(
    private val lazyListState: LazyListState,
    private val index: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        handleLazyListScroll(lazyListState, index)
    }
}
