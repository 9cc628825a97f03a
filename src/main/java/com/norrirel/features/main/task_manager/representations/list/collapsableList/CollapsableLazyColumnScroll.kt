/*
 * Jumps the list without animation so the item at index sits at the top.
 */
package com.norrirel.features.main.task_manager.representations.list.collapsableList

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun CollapsableLazyColumnScroll(
    state: LazyListState,
    index: Int,
) {
    state.scrollToItem(index, 0)
}
