/*
 * Forwards a dropped deal to changeDealStatusAndPosition, placing it after lastValue within the
 * status held in value.first.
 */
package com.norrirel.features.main.crm_manager.deals.main

import androidx.paging.compose.LazyPagingItems
import com.norrirel.domain.models.crm.deal.DealAdvancedItemModel
import com.norrirel.domain.models.crm.statuses.FunnelStatusesItemModel
import com.week.core.compose.components.dragAndDrop.drag.DraggedItemState
import kotlin.Pair

internal class DropDraggedItemHandler(
    private val changeDealStatusAndPosition: (dealId: String, afterDealId: String?, newStatusId: String) -> Unit,
    private val lastValue: DealAdvancedItemModel?,
    private val value: Pair<FunnelStatusesItemModel, LazyPagingItems<DealAdvancedItemModel>>
) : Function1<DraggedItemState<DealAdvancedItemModel>, Unit> {
    override fun invoke(itemState: DraggedItemState<DealAdvancedItemModel>) {
        // A deal without an id is skipped. A null lastValue sends a null anchor, and a missing
        // status id is sent as an empty string.
        itemState.data.id?.let { dealId ->
            changeDealStatusAndPosition(dealId, lastValue?.id, value.first.id ?: "")
        }
    }
}
