package com.norrirel.features.main.crm_manager.deals.main

import android.content.Context
import androidx.compose.runtime.Composable
import com.norrirel.domain.models.crm.deal.DealAdvancedItemModel
import com.norrirel.domain.models.crm.funnel.FunnelWithCurrencyItemModel
import com.week.core.compose.components.dragAndDrop.reorder.ReorderableItemScope

/** The card drawn under the pointer while a deal is dragged. */
@Composable
internal fun DealItemDragContent(
    deal: DealAdvancedItemModel,
    context: Context,
    funnel: FunnelWithCurrencyItemModel?
) = DealItemContentRenderer(deal, context, funnel)(deal)

/** The card shown in place in the status column. */
@Composable
internal fun ReorderableItemScope.DealItemMenuContent(
    deal: DealAdvancedItemModel,
    navigateToDealEditorListener: (String, Long) -> Unit,
    funnel: FunnelWithCurrencyItemModel?
) = ReorderableDealItemContent(deal, navigateToDealEditorListener, funnel)(this)
