/*
 * Adapts one status column of the deals board to the shared column renderers.
 * DealsByStatusFunnelPaging wraps the status and its paged deals in a one-element list and invokes
 * DealStatusColumnItem as if it were lazy item 0, inside a Box that takes the caller's modifier.
 * dealStatusListItemContent returns the LazyListScope builder from CenterSectionLazyListContent
 * for one status/deals pair and passes every argument through in order. Drag reordering, status
 * changes and card clicks reach the caller only through the listeners passed in.
 */
package com.norrirel.features.main.crm_manager.deals.main

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.norrirel.domain.models.crm.deal.DealAdvancedItemModel
import com.norrirel.domain.models.crm.funnel.FunnelItemModel
import com.norrirel.domain.models.crm.funnel.FunnelWithCurrencyItemModel
import com.norrirel.domain.models.crm.statuses.FunnelStatusesItemModel
import com.week.core.compose.components.dragAndDrop.reorder.ReorderState
import kotlinx.coroutines.CoroutineScope

/** One status column of the deals board: its deals by page, with drop targets between and below them. */
@Composable
internal fun LazyItemScope.DealsByStatusFunnelPaging(
    modifier: Modifier,
    tasks: LazyPagingItems<DealAdvancedItemModel>,
    status: FunnelStatusesItemModel,
    funnel: FunnelWithCurrencyItemModel?,
    reorderState: ReorderState<DealAdvancedItemModel>,
    scope: CoroutineScope,
    context: Context,
    actionCreateCardListener: (FunnelItemModel, FunnelStatusesItemModel, Boolean) -> Unit,
    actionStatusSettingsListener: (FunnelStatusesItemModel) -> Unit,
    changeDealStatusAndPosition: (dealId: String, afterDealId: String?, newStatusId: String) -> Unit,
    onCardClickListener: (String?) -> Unit
) {
    // Captures the LazyItemScope receiver, because inside Box's content lambda `this` is a
    // BoxScope.
    val itemScope = this
    // The caller's modifier goes on this Box, so the column's size and placement are set here and
    // not inside DealStatusColumnItem.
    Box(modifier = modifier) {
        // items holds only this status, so the index 0 passed to the invoke below picks it. The
        // editor listener's Long is dropped; only the deal id reaches onCardClickListener.
        DealStatusColumnItem(
            items = listOf(status to tasks),
            showSettingsStatusesListener = actionStatusSettingsListener,
            funnel = funnel,
            showCreateDealListener = actionCreateCardListener,
            reorderState = reorderState,
            changeDealStatusAndPosition = changeDealStatusAndPosition,
            scope = scope,
            context = context,
            navigateToDealEditorListener = { dealId, _ -> onCardClickListener(dealId) }
        )(itemScope, 0)
    }
}

/**
 * Adds no rows when called. It returns a builder that adds them only when the caller runs it
 * inside a LazyListScope, for example in a LazyColumn's content.
 */
internal fun dealStatusListItemContent(
    value: Pair<FunnelStatusesItemModel, LazyPagingItems<DealAdvancedItemModel>>,
    showSettingsStatusesListener: (FunnelStatusesItemModel) -> Unit,
    funnel: FunnelWithCurrencyItemModel?,
    showCreateDealListener: (FunnelItemModel, FunnelStatusesItemModel, Boolean) -> Unit,
    reorderState: ReorderState<DealAdvancedItemModel>,
    changeDealStatusAndPosition: (dealId: String, afterDealId: String?, newStatusId: String) -> Unit,
    scope: CoroutineScope,
    lazyListState: LazyListState,
    context: Context,
    navigateToDealEditorListener: (String, Long) -> Unit
): LazyListScope.() -> Unit = CenterSectionLazyListContent(
    value, showSettingsStatusesListener, funnel, showCreateDealListener, reorderState,
    changeDealStatusAndPosition, scope, lazyListState, context, navigateToDealEditorListener
)
