/*
 * Jumps the pager to the given page without animation, suspending until done.
 */
package com.norrirel.features.main.invite

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollPagerToPage(
    pagerState: PagerState,
    page: Int,
) {
    pagerState.scrollToPage(page)
}
