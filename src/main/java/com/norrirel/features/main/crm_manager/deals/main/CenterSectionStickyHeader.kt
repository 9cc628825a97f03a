/*
 * Builds the header item shown above one status column of the deal board, as a LazyItemScope
 * lambda a lazy list can place as a sticky header. The column's status and its paged deals arrive
 * as one pair: the status supplies the title and the argument for the settings and create
 * callbacks, while the paging refresh state drives the loading indicator. Both create actions call
 * showCreateDealListener with the current funnel's item and this status, and do nothing while
 * funnel is null.
 */
package com.norrirel.features.main.crm_manager.deals.main

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

import com.norrirel.core.compose.components.base.button.NewCreateComponent
import com.norrirel.core.compose.components.dndContainer.HeaderBoardItemContent
import com.norrirel.domain.models.crm.deal.DealAdvancedItemModel
import com.norrirel.domain.models.crm.funnel.FunnelItemModel
import com.norrirel.domain.models.crm.funnel.FunnelWithCurrencyItemModel
import com.norrirel.domain.models.crm.statuses.FunnelStatusesItemModel
import com.norrirel.features.main.crm_manager.deals.R

// Sticky header of a status column: status title with settings action and a "new deal" button.
fun CenterSectionStickyHeader(
    value: Pair<FunnelStatusesItemModel, LazyPagingItems<DealAdvancedItemModel>>,
    showSettingsStatusesListener: (FunnelStatusesItemModel) -> Unit,
    funnel: FunnelWithCurrencyItemModel?,
    showCreateDealListener: (FunnelItemModel, FunnelStatusesItemModel, Boolean) -> Unit
): @Composable LazyItemScope.() -> Unit = {
    val modifier = Modifier.fillMaxWidth()
    Column(
        modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {


        // Leading 16 dp gap; together with the 8 dp and 2 dp spacers and the fixed 40 dp button it
        // sets the header's height.
        Spacer(modifier = Modifier.height(16.dp))

        // A null status name shows as an empty title. isLoading is true only while the refresh
        // load state is Loading, so appending further pages does not show it. Clicking the title
        // hands this column's status to the settings listener.
        HeaderBoardItemContent(
            columnName = value.first.name ?: "",
            isLoading = when (value.second.loadState.refresh) {
                is LoadState.Loading -> true
                else -> false
            },
            onClick = { showSettingsStatusesListener(value.first) }
        )

        Spacer(modifier = Modifier.height(8.dp))

        val titleCreateTask = stringResource(R.string.text_new_task)
        // The background is drawn in the medium shape, and clip comes before clickable so the
        // press indication stays inside that same shape.
        NewCreateComponent(
            title = titleCreateTask,
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(color = MaterialTheme.colorScheme.surfaceBright, shape = MaterialTheme.shapes.medium)
                .clip(MaterialTheme.shapes.medium)
                .clickable {
                    // Main area click asks for deal creation with the flag false; with a null
                    // funnel the click is ignored.
                    funnel?.let { currentFunnelWithCurrency ->
                        showCreateDealListener(currentFunnelWithCurrency.item, value.first, false)
                    }
                },
            voiceModifier = Modifier
                .size(32.dp)
                .clip(MaterialTheme.shapes.medium)
                .clickable {
                    // The 32 dp element given voiceModifier makes the same call with the flag
                    // true, so the listener can tell the two entry points apart.
                    funnel?.let { currentFunnelWithCurrency ->
                        showCreateDealListener(currentFunnelWithCurrency.item, value.first, true)
                    }
                }
        )

        // Small bottom gap closing the header.
        Spacer(modifier = Modifier.height(2.dp))

    }
}
