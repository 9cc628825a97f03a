/*
 * Scrolls a lazy list while a deal is dragged; as a Function1 it fits wherever a drag callback is
 * expected.
 */
package com.norrirel.features.main.crm_manager.deals.main

import androidx.compose.foundation.lazy.LazyListState

import com.norrirel.core.compose.components.dragAndDrop.handleLazyListScroll
import com.norrirel.domain.models.crm.deal.DealAdvancedItemModel
import com.week.core.compose.components.dragAndDrop.drag.DraggedItemState

import kotlin.jvm.functions.Function1

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DragScrollHandler(
    private val scope: CoroutineScope,
    private val lazyListState: LazyListState,
    private val index: Int
): Function1<DraggedItemState<DealAdvancedItemModel>, Unit>{

    override fun invoke(draggedItem: DraggedItemState<DealAdvancedItemModel>) {
        // Launching lets the non-suspending callback run suspending scroll work; each call starts
        // a separate coroutine with the fixed index given at construction.
        scope.launch {
            handleLazyListScroll(lazyListState, index)
        }
    }
}
