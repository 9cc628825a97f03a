/*
 * Fills a lazy list with one status column of a deal board: a sticky header, then each loaded deal
 * with a thin drop strip above it, then a spinner while the next page loads. Each strip is a drop
 * target. Dropping a dragged deal on it calls changeDealStatusAndPosition with the deal above the
 * strip as the anchor and this column's status id, so the dropped deal lands just above the
 * current item. Entering a strip scrolls the list to that item. While a useful drop hovers over
 * it, the strip widens and shows a divider. Being a function of LazyListScope, an instance can be
 * passed wherever list content is expected.
 */
package com.norrirel.features.main.crm_manager.deals.main

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.norrirel.domain.models.crm.deal.DealAdvancedItemModel
import com.norrirel.domain.models.crm.funnel.FunnelItemModel
import com.norrirel.domain.models.crm.funnel.FunnelWithCurrencyItemModel
import com.norrirel.domain.models.crm.statuses.FunnelStatusesItemModel
import com.week.core.compose.components.dragAndDrop.drag.DraggedItemState
import com.week.core.compose.components.dragAndDrop.drop.dropTarget
import com.week.core.compose.components.dragAndDrop.reorder.ReorderState
import com.week.core.compose.components.dragAndDrop.reorder.ReorderableItem
import kotlin.Pair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CenterSectionLazyListContent(
    private val value: Pair<FunnelStatusesItemModel, LazyPagingItems<DealAdvancedItemModel>>,
    private val showSettingsStatusesListener: (FunnelStatusesItemModel) -> Unit,
    private val funnel: FunnelWithCurrencyItemModel?,
    private val showCreateDealListener: (FunnelItemModel, FunnelStatusesItemModel, Boolean) -> Unit,
    private val reorderState: ReorderState<DealAdvancedItemModel>,
    private val changeDealStatusAndPosition: (dealId: String, afterDealId: String?, newStatusId: String) -> Unit,
    private val scope: CoroutineScope,
    private val lazyListState: LazyListState,
    private val context: Context,
    private val navigateToDealEditorListener: (String, Long) -> Unit
) : Function1<LazyListScope, Unit> {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.stickyHeader {
            CenterSectionStickyHeader(
                value = value,
                showSettingsStatusesListener = showSettingsStatusesListener,
                funnel = funnel,
                showCreateDealListener = showCreateDealListener
            )(this)
        }

        // The count comes from the current paging snapshot. Reading a slot through the get
        // operator also lets Paging fetch nearby pages, and a slot not yet loaded returns null and
        // renders nothing.
        lazyListScope.items(value.second.itemCount) { index ->
            val item = value.second[index] ?: return@items

            // The anchor is the deal directly above this one, or null at index 0, which means the
            // top of the status. For example, the strip before index 2 anchors on the deal at
            // index 1. If that slot is not loaded, the anchor is also null.
            val afterDealId = if (index - 1 > -1) {
                value.second[index - 1]?.id
            } else null

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The "drop" prefix keeps the strip's key distinct from the item.id key given to
                // the ReorderableItem below.
                val dropKey = "drop" + item.id
                val draggedDeal = reorderState.draggedItem?.data
                // A drop here only changes something when the dragged deal is neither this one nor the one above it
                val canDropHere = draggedDeal != null &&
                    draggedDeal.id != item.id &&
                    draggedDeal.id != afterDealId
                // The strip counts as hovered only when the drag system reports this exact key and
                // the drop would actually move the deal.
                val isDropHovered = reorderState.hoveredDropTargetKey == dropKey && canDropHere

                // The afterDealId and value keys rebuild the callback when the deal above or the
                // column changes, so a drop never sends a stale anchor or status. A dragged deal
                // without an id is ignored, and a missing status id is sent as an empty string.
                val onDrop: (DraggedItemState<DealAdvancedItemModel>) -> Unit =
                    remember(changeDealStatusAndPosition, afterDealId, value) {
                        { draggedItem ->
                            val dealId = draggedItem.data.id
                            if (dealId != null) {
                                changeDealStatusAndPosition(dealId, afterDealId, value.first.id ?: "")
                            }
                        }
                    }
                // This is keyed on index so that, after items shift, the scroll targets the item's
                // current position.
                val onDragEnter: (DraggedItemState<DealAdvancedItemModel>) -> Unit =
                    remember(scope, lazyListState, index) {
                        { _ ->
                            scope.launch { lazyListState.animateScrollToItem(index) }
                        }
                    }

                // The strip is 8dp at rest and 32dp while a valid drop hovers, which leaves room
                // for the centered divider.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(if (isDropHovered) 32.dp else 8.dp)
                        .dropTarget(
                            dropKey,
                            reorderState.dndState,
                            1f,
                            onDrop = onDrop,
                            onDragEnter = onDragEnter
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (isDropHovered) {
                        HorizontalDivider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, end = 16.dp),
                            thickness = 2.dp,
                            color = MaterialTheme.colorScheme.primary
                        )
                    }
                }

                // Dragging starts only after a long press. DealItemDragContent is what follows the
                // finger, and DealItemMenuContent is the resting row.
                ReorderableItem(
                    modifier = Modifier,
                    state = reorderState,
                    key = item.id ?: "",
                    data = item,
                    dragAfterLongPress = true,
                    draggableContent = {
                        DealItemDragContent(
                            deal = item,
                            context = context,
                            funnel = funnel
                        )
                    },
                    content = {
                        DealItemMenuContent(
                            deal = item,
                            navigateToDealEditorListener = navigateToDealEditorListener,
                            funnel = funnel,
                        )
                    }
                )
            }
        }

        // The spinner is appended only while Paging reports the append direction as loading, that
        // is, while it fetches the page after the last loaded deal.
        if (value.second.loadState.append is LoadState.Loading) {
            lazyListScope.item {
                CircularProgressIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .wrapContentWidth(align = Alignment.CenterHorizontally)
                )
            }
        }
    }
}
