/*
 * Renders one status column of the deal board: a 350 dp column with a lazy list built by
 * dealStatusListItemContent from one status and its paged deals. For statuses of the current
 * funnel, a drop zone below the list fills the remaining height. The class holds every status/deal
 * pair, the listeners and the shared ReorderState, and invoke picks one pair by position. Dropping
 * a dragged deal on the lower zone moves it into this status after the column's last loaded deal.
 */
package com.norrirel.features.main.crm_manager.deals.main

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

import com.norrirel.domain.models.crm.deal.DealAdvancedItemModel
import com.norrirel.domain.models.crm.funnel.FunnelItemModel
import com.norrirel.domain.models.crm.funnel.FunnelWithCurrencyItemModel
import com.norrirel.domain.models.crm.statuses.FunnelStatusesItemModel
import com.week.core.compose.components.dragAndDrop.drop.dropTarget
import com.week.core.compose.components.dragAndDrop.reorder.ReorderState

import kotlinx.coroutines.CoroutineScope

class DealStatusColumnItem(
    private val items: List<Pair<FunnelStatusesItemModel, LazyPagingItems<DealAdvancedItemModel>>>,
    private val showSettingsStatusesListener: (FunnelStatusesItemModel) -> Unit,
    private val funnel : FunnelWithCurrencyItemModel?,
    private val showCreateDealListener: (FunnelItemModel, FunnelStatusesItemModel, Boolean) -> Unit,
    private val reorderState: ReorderState<DealAdvancedItemModel>,
    private val changeDealStatusAndPosition: (dealId: String, afterDealId: String?, newStatusId: String) -> Unit,
    private val scope: CoroutineScope,
    private val context: Context,
    private val navigateToDealEditorListener: (String, Long) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, position: Int) {
        // position is not range-checked, so a position outside items throws.
        val item = items[position]
        Column(
            modifier = Modifier.Companion
                .width(350.dp)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The same remembered list state drives the LazyColumn and is handed to the content
            // builder, so the rows can work with the column's scroll position.
            val lazyState = rememberLazyListState()
            LazyColumn(
                modifier = Modifier.Companion.fillMaxWidth(),
                state = lazyState,
                content = dealStatusListItemContent(
                    item,
                    showSettingsStatusesListener,
                    funnel,
                    showCreateDealListener,
                    reorderState,
                    changeDealStatusAndPosition,
                    this@DealStatusColumnItem.scope,
                    lazyState,
                    context,
                    navigateToDealEditorListener
                )
            )
            // The drop zone is added only when the status's funnelId equals the shown funnel's id.
            // When both are null the comparison is also true. When the ids differ, the column has
            // no bottom drop target.
            if (item.first.funnelId == funnel?.item?.id) {
                val key = "list" + item.first.id
                // Takes the last entry of the loaded snapshot. With loaded deals A, B, C, a drop
                // sends C's id as afterDealId. The entry can be null for an unloaded placeholder,
                // and then afterDealId is null. The drop handler skips deals with a null id and
                // sends an empty string when the status id is null.
                val lastListItem =
                    if (item.second.itemCount > 0) item.second.itemSnapshotList.last() else null

                // Stays false while nothing is being dragged. It is also false when the dragged
                // deal is already this column's last item, so no insertion line is drawn below
                // itself.
                val isShowDividerLast =
                    reorderState.draggedItem?.data?.let { it.id != lastListItem?.id } ?: false

                // Drop zone below the last deal of the status column
                Column(
                    modifier = Modifier.Companion
                        .fillMaxWidth()
                        .weight(1f)
                        .dropTarget(
                            key,
                            reorderState.dndState,
                            1f,
                            onDrop = { state ->
                                state.data.id?.let { dealId ->
                                    changeDealStatusAndPosition(dealId, lastListItem?.id, item.first.id ?: "")
                                }
                            }
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier.Companion
                            .fillMaxWidth()
                            .height(32.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The 32 dp row stays in place whether or not the line is drawn, so the
                        // column height does not change while hovering. The primary-coloured line
                        // appears only while this zone's key is the hovered drop target.
                        if (key == reorderState.hoveredDropTargetKey && isShowDividerLast) {
                            HorizontalDivider(
                                modifier = Modifier.Companion
                                    .fillMaxWidth()
                                    .padding(start = 16.dp, end = 16.dp),
                                thickness = 2.dp,
                                color = MaterialTheme.colorScheme.primary
                            )
                        }
                    }
                }
            }

        }
    }
}
