/*
 * Bundles a list state and an item index so calling the object runs handleLazyListScroll on them
 * inside a coroutine.
 */
package com.norrirel.features.main.task_manager.projects.screens.main

import androidx.compose.foundation.lazy.LazyListState

import com.norrirel.core.compose.components.dragAndDrop.handleLazyListScroll

class LazyListScrollCoroutine(
    val lazyListState: LazyListState,
    val index: Int
) {
     suspend operator fun invoke() {
        handleLazyListScroll(lazyListState,index)
    }
}
