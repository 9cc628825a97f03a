/*
 * Copies the pager's current page into selectedIndex. The call keeps suspending until its
 * coroutine is cancelled.
 */
package com.norrirel.features.main.invite

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow

internal suspend fun observePagerSelection(
    pagerState: PagerState,
    selectedIndex: MutableIntState,
) {
    snapshotFlow { pagerState.currentPage }.collect { page ->
        selectedIndex.value = page
    }
}
