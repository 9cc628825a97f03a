/*
 * Jumps the pager to the given page without animation and suspends until the jump is done.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.main

import androidx.compose.foundation.pager.PagerState

private suspend fun scrollPagerToPage(
    pagerState: PagerState,
    page: Int
) {
    pagerState.scrollToPage(page)
}
