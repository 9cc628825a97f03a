/*
 * Suspends while the pager jumps to the given page without animation.
 */
package com.norrirel.features.main.preview_gallery.screen

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollToIndex(
    pagerState: PagerState,
    index: Int
) {
    pagerState.scrollToPage(index)
}
