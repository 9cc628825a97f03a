/*
 * Renders one funnel row of a lazy list. The index picks a FunnelItemUIModel, and its nullable
 * fields become display values. FunnelItemContent then draws them in a padded, full-width Box.
 * Selection comes from currentFunnelId, and the menu and select callbacks are remembered per item.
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
 * The type matches the composable LazyItemScope.(Int) -> Unit shape that LazyListScope.items takes
 * as item content.
 */
internal class FunnelItemContentAltLambda(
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
        // The index must lie within items, or this access throws.
        val item = items[index]
        // A null count becomes 0. The same number picks the plural form and fills the format
        // argument, so 3 yields the form for 3 with "3" in the text.
        val dealsCount =
            pluralStringResource(
                id = R.plurals.dealCount,
                count = item.dealsCount?.toInt() ?: 0,
                item.dealsCount?.toInt() ?: 0,
            )
        // Reading the State value here makes the row recompose when the current funnel id changes.
        val isSelect = item.id == currentFunnelId.value
        val funnelId = item.id
        val funnelName = item.name.orEmpty()
        val currency = item.currency?.symbol.orEmpty()
        val color = item.avatar?.color?.backgroundHex
        val avatar = item.avatar?.images?.medium.orEmpty()
        // A null flag counts as false, and the result is passed as isDefault.
        val private = item.isPrivate == true
        val selectedFunnelId = item.color.orEmpty()
        val dealsAmount = item.dealsAmount
        // Keyed on item, so the menu callback is rebuilt only when this row's model changes.
        val showSettingsFunnel = remember(item) { showSettingsFunnelActionAlt(this.showSettingsFunnel, item) }
        // Rebuilt only when the view model or the item changes.
        val handler = remember(viewModel, item) { funnelActionHandlerAlt(viewModel, item) }
        // The bottom padding spaces consecutive rows 8 dp apart.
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
                colorHex = color,
                url = avatar,
                currencySymbol = currency,
                isDefault = private,
                color = selectedFunnelId,
                amount = dealsAmount,
                textDealsCount = dealsCount,
                onMenuClick = showSettingsFunnel,
                onSelectedFunnel = handler,
            )
        }
    }
}
