/*
 * Renders one deal as a fixed-height, highlighted card and opens the deal manager screen when the
 * card is tapped. The constructor supplies three things: the deal whose id and workspace go into
 * the launch extras, the context used to start the activity, and the funnel whose currency code is
 * used for the price. invoke takes the deal whose fields are displayed.
 */
package com.norrirel.features.main.crm_manager.deals.main

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import com.norrirel.core.common.utils.TimeCountUtil
import com.norrirel.core.common.utils.formatPrice
import com.norrirel.core.compose.components.base.multipleValues.MultipleItemModel
import com.norrirel.core.compose.ui.crm.deal.DealItemContent
import com.norrirel.domain.models.crm.deal.DealAdvancedItemModel
import com.norrirel.domain.models.crm.funnel.FunnelWithCurrencyItemModel
import java.util.Date

internal class DealItemContentRenderer(
    private val deal: DealAdvancedItemModel,
    private val context: Context,
    private val funnel: FunnelWithCurrencyItemModel?
) {
    @Composable
    operator fun invoke(
        dealItem: DealAdvancedItemModel
    ) {
        // A null or zero amount leaves the card without a label. Any other amount is formatted
        // with the funnel's currency code, or with an empty symbol when the funnel or its currency
        // is absent.
        val price = dealItem.amount?.let {
            when(it) {
                0f -> null
                else -> formatPrice(amount = it, symbol = funnel?.currency?.code.orEmpty())
            }
        }

        val timeCountUtil = TimeCountUtil()
        val updatedAt = dealItem.updatedAt
        // updatedAt is in seconds and Date expects milliseconds, so 1700 becomes 1700000. A
        // missing timestamp shows an empty string.
        val updatedMsg = if (updatedAt == null) "" else timeCountUtil.timeCount(Date(updatedAt * 1000))

        DealItemContent(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp),
            highlighted = true,
            statusName = dealItem.winStatus,
            title = dealItem.title.orEmpty(),
            textUpdatedAt = updatedMsg,
            label = price,
            assignees = dealItem.assignees?.map { assignee ->
                MultipleItemModel(
                    id = assignee.id,
                    title = assignee.name ?: assignee.email ?: "",
                    logo = assignee.logo ?: ""
                )
            } ?: emptyList(),
            onClick = {
                val bundle = bundleOf(
                    "DEAL_ID" to deal.id,
                    "ID_WORKSPACE" to deal.workspaceId
                )
                val intent = Intent(context, Class.forName("com.norrirel.presentation.main.fragments.crm.dealManager.view.DealManagerActivity")).apply {
                    // The target activity is looked up by class name at run time and receives
                    // DEAL_ID and ID_WORKSPACE as extras.
                    putExtras(bundle)
                }
                context.startActivity(intent)
            }
        )
    }
}
