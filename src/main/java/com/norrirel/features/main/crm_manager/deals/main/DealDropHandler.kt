/*
 * Turns a dropped deal into one status-and-position change, built per column with that column's
 * status and a topId.
 */
package com.norrirel.features.main.crm_manager.deals.main

import androidx.paging.compose.LazyPagingItems

import com.norrirel.domain.models.crm.deal.DealAdvancedItemModel
import com.norrirel.domain.models.crm.statuses.FunnelStatusesItemModel
import com.week.core.compose.components.dragAndDrop.drag.DraggedItemState

import kotlin.jvm.functions.Function1

class DealDropHandler(
    private val changeDealStatusAndPosition: (String, String, String) -> Unit,
    private val topId: String,
    private val value: Pair<FunnelStatusesItemModel, LazyPagingItems<DealAdvancedItemModel>>,
) : Function1<DraggedItemState<DealAdvancedItemModel>, Unit> {

    override fun invoke(state: DraggedItemState<DealAdvancedItemModel>) {
        // A deal without an id is ignored; a null status id is sent as an empty string.
        state.data.id?.let { data ->
            changeDealStatusAndPosition(data, topId, value.first.id ?: "")
        }
    }
}
