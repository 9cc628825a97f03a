/*
 * Draws a single funnel entry for a lazy list from the FunnelItemUIModel at the given index.
 * Missing names, currency symbols, avatar URLs and colors fall back to empty strings, and a
 * missing deal count falls back to 0. Callbacks for the menu and for selecting the funnel are
 * cached across recompositions of the same item.
 */
package com.norrirel.features.main.crm_manager.funnels.screens.main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.ui.crm.funnel.FunnelItemContent
import com.norrirel.domain.models.crm.funnel.FunnelItemUIModel
import com.norrirel.features.main.crm_manager.funnels.R

/**
 * Usable where LazyListScope.items expects composable item content receiving a LazyItemScope and
 * an index.
 */
internal class FunnelItemContentLambda(
    private val items: List<FunnelItemUIModel>,
    private val viewModel: FunnelsViewModel,
    private val currentFunnelId: State<String?>,
    private val showSettingsFunnel: MutableState<FunnelItemUIModel?>,
) : @androidx.compose.runtime.Composable (androidx.compose.foundation.lazy.LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Throws if the index is outside items.
        val item = items[index]
        // With dealsCount null, both the plural selector and the formatted number are 0. With 1,
        // the singular form is chosen and shows 1.
        val dealsCount =
            pluralStringResource(
                id = R.plurals.dealCount,
                count = item.dealsCount?.toInt() ?: 0,
                item.dealsCount?.toInt() ?: 0,
            )
        // Reading currentFunnelId.value subscribes this row, so it redraws when another funnel is
        // selected.
        val isSelect = item.id == currentFunnelId.value
        val funnelId = item.id
        val funnelName = item.name.orEmpty()
        val currency = item.currency?.symbol.orEmpty()
        val colorRGB = item.avatar?.color?.backgroundHex
        val avatar = item.avatar?.images?.medium.orEmpty()
        // Only an explicit true marks the item private. That value feeds isDefault.
        val private = item.isPrivate == true
        val color = item.color.orEmpty()
        val dealsAmount = item.dealsAmount
        // Remembered per item, so FunnelItemContent gets the same menu callback until the model
        // changes.
        val showSettingsFunnel = remember(item) { showSettingsFunnelAction(this.showSettingsFunnel, item) }
        // The view model and the item are both keys, so a change to either creates a new handler.
        val handler = remember(viewModel, item) { funnelActionHandler(viewModel, item) }
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            FunnelItemContent(
                isSelected = isSelect,
                id = funnelId,
                name = funnelName,
                colorHex = colorRGB,
                url = avatar,
                currencySymbol = currency,
                isDefault = private,
                color = color,
                amount = dealsAmount,
                textDealsCount = dealsCount,
                onMenuClick = showSettingsFunnel,
                onSelectedFunnel = handler,
            )
        }
    }
}
