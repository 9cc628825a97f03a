/*
 * Renders one deal as a card inside a reorderable list and fades the card while it is being
 * dragged. Taps go to the navigation callback instead of starting a screen here. A missing deal id
 * is sent as an empty string and a missing workspace as -1. Every displayed field comes from the
 * deal given at construction, and invoke needs the reorder scope only to read the drag state.
 */
package com.norrirel.features.main.crm_manager.deals.main

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import com.week.core.compose.components.dragAndDrop.reorder.ReorderableItemScope
import com.norrirel.core.common.utils.TimeCountUtil
import com.norrirel.core.common.utils.formatPrice
import com.norrirel.core.compose.components.base.multipleValues.MultipleItemModel
import com.norrirel.core.compose.ui.crm.deal.DealItemContent
import com.norrirel.domain.models.crm.deal.DealAdvancedItemModel
import com.norrirel.domain.models.crm.funnel.FunnelWithCurrencyItemModel
import java.util.Date

internal class ReorderableDealItemContent(
    private val deal: DealAdvancedItemModel,
    private val navigateToDealEditorListener: (idDeal: String, idWorkspace: Long) -> Unit,
    private val funnel: FunnelWithCurrencyItemModel?
) {
    @Composable
    operator fun invoke(
        scope: ReorderableItemScope
    ) {
        // Zero and null amounts both leave the card without a price label.
        val price = deal.amount?.let {
            when(it) {
                0f -> null
                else -> formatPrice(amount = it, symbol = funnel?.currency?.code.orEmpty())
            }
        }

        val timeCountUtil = TimeCountUtil()
        val updatedAt = deal.updatedAt
        // Seconds are multiplied by 1000 because Date takes milliseconds. A null timestamp gives
        // an empty text.
        val updatedMsg = if (updatedAt == null) "" else timeCountUtil.timeCount(Date(updatedAt * 1000))

        DealItemContent(
            modifier = Modifier
                .graphicsLayer {
                    // While the item is being dragged it is drawn at 20 percent opacity. Otherwise
                    // it is fully opaque.
                    alpha = if(scope.isDragging) 0.2f else 1f
                }
                .fillMaxWidth(),
            statusName = deal.winStatus,
            title = deal.title.orEmpty(),
            textUpdatedAt = updatedMsg,
            label = price,
            assignees = deal.assignees?.map { assignee ->
                MultipleItemModel(
                    id = assignee.id,
                    title = assignee.name ?: assignee.email ?: "",
                    logo = assignee.logo ?: ""
                )
            } ?: emptyList(),
            onClick = {
                navigateToDealEditorListener(deal.id ?: "", deal.workspaceId ?: -1)
            }
        )
    }

}
