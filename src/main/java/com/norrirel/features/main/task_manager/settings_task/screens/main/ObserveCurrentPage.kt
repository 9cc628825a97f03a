/*
 * Suspends while collecting the pager's current page, copying each new page index into the given
 * int state.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.main

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow

private suspend fun observeCurrentPage(
    pagerState: PagerState,
    selectedIndex: MutableIntState
) {
    // collect does not return on its own, because a snapshot flow never completes; it stops only
    // when its coroutine is cancelled.
    snapshotFlow { pagerState.currentPage }.collect(
        SelectedIndexCollector(selectedIndex)
    )
}
