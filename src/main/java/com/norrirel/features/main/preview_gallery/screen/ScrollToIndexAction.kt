/*
 * Wraps a jump to a fixed pager page as a no-argument callback. Each call launches a new coroutine
 * in scope, so invoke returns before the scroll finishes.
 */
package com.norrirel.features.main.preview_gallery.screen

import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollToIndexAction(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            scrollToIndex(pagerState, index)
        }
    }
}
