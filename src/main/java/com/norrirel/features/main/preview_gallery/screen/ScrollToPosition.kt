package com.norrirel.features.main.preview_gallery.screen

import androidx.compose.foundation.pager.PagerState

import kotlin.Pair

// Falls back to the first page when the requested position is out of range
internal suspend fun scrollToPosition(
    pagerState: PagerState,
    items: List<Pair<String, String>>,
    parentIndex: Int
) {
    // The size check also covers an empty list, so any index lands on page 0.
    if (items.size <= parentIndex) {
        pagerState.scrollToPage(0)
    } else {
        pagerState.scrollToPage(parentIndex)
    }
}
