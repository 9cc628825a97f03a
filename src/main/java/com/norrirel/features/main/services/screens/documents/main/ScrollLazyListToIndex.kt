package com.norrirel.features.main.services.screens.documents.main

import androidx.compose.foundation.lazy.LazyListState

import com.norrirel.core.compose.components.dragAndDrop.handleLazyListScroll

/**
 * @param lazyListState the lazy list state to scroll to
 * @param index the index to scroll to
 */
suspend fun scrollLazyListToIndex(lazyListState: LazyListState, index: Int) {
    // Suspends, so it must be called from a coroutine such as a LaunchedEffect or a composition
    // scope.
    handleLazyListScroll(listState = lazyListState, index = index)
}
