/*
 * Renders the deal results of the global search as a paged list, and re-runs the search each time
 * the query text changes. The paged flow from the view model is collected into lazy paging items,
 * and their load states pick one view: a spinner, an error with retry, the list, or an empty
 * message. A blank query shows the attribute picker instead, and a chosen attribute is handed back
 * through the callback. Tapping a deal navigates on the root controller.
 */
package com.norrirel.features.main.global_search.screens.crm.deals

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems

import com.norrirel.core.common.utils.TimeCountUtil
import com.norrirel.core.common.utils.formatPrice
import com.norrirel.core.compose.components.base.error.PagingErrorLoadContent
import com.norrirel.core.compose.components.base.loading.CircleLoading
import com.norrirel.core.compose.components.base.multipleValues.MultipleItemModel
import com.norrirel.core.compose.ui.crm.deal.DealItemContent
import com.norrirel.features.main.global_search.R
import com.norrirel.features.main.global_search.components.SearchEmptyAttributeContent
import com.norrirel.features.main.global_search.components.SearchEmptyItemsContent

import java.util.Date

/**
 * Takes the current query from the caller, and reports attribute picks back through
 * applyAttributeSearch rather than changing the query itself.
 */
@Composable
fun SearchDealsContent(
    searchQuery: String,
    rootNavController: NavController,
    viewModel: SearchDealsViewModel,
    applyAttributeSearch: (String) -> Unit
) {

    // Reading items[index] later in the list is what asks the pager for more pages, so collection
    // must happen here, outside the lazy list.
    val items = viewModel.fetchDealsPaging.collectAsLazyPagingItems()
    val context = LocalContext.current


    // Keyed on searchQuery, so the effect restarts and sends a new Search event only when the text
    // changes, not on every recomposition.
    LaunchedEffect(key1 = searchQuery, block = {
        viewModel.setEvent(SearchDealsContract.Event.Search(searchQuery))
    })

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 16.dp), contentAlignment = Alignment.TopStart
    ) {
        // With no query there is nothing to page, so the paging state is not consulted at all.
        if (searchQuery.isEmpty()) {
            SearchEmptyAttributeContent(
                modifier = Modifier.fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp)
            ) {
                applyAttributeSearch(it)
            }
        } else {

            // A refresh that is loading takes priority over every other state, so stale results
            // are hidden while a new query loads.
            if (items.loadState.refresh is LoadState.Loading) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CircleLoading(modifier = Modifier.size(20.dp))
                }
            } else if (items.loadState.refresh is LoadState.Error || items.loadState.append is LoadState.Error) {
                // An error during refresh or append replaces the whole list. Retry calls refresh,
                // which reloads from the first page rather than retrying only the failed append.
                PagingErrorLoadContent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center)
                        .padding(start = 16.dp, end = 16.dp),
                    stringResource(R.string.text_error_something_went_wrong),
                    stringResource(R.string.text_refresh),
                    onClick = {
                        items.refresh()
                    },
                )
            } else {
                // This branch is reached only when refresh is neither loading nor failed.
                if (items.itemCount > 0) {
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(MaterialTheme.colorScheme.surfaceContainerLow)
                            .padding(start = 16.dp, end=16.dp, top = 0.dp, bottom=0.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {

                        // Leading spacer gives the first card the same 8dp gap that spacedBy puts
                        // between the cards.
                        item {
                            Spacer(modifier = Modifier.height(8.dp))
                        }

                        if (items.itemCount > 0) {
                            items(
                                count = items.itemCount,
                            ) { index ->
                                val item = items[index]
                                // An index can yield null while its page is not yet loaded, and
                                // such rows render nothing.
                                item?.let {
                                    // updatedAt is multiplied by 1000 because Date expects
                                    // milliseconds, so a value of 1700000000 becomes
                                    // 1700000000000. The label is null both for a missing amount
                                    // and for exactly 0.0f, so zero deals show no price. Each
                                    // assignee title falls back from name to email to an empty
                                    // string. The click handler navigates only when both id and
                                    // workspaceId are present, and puts both into the route path.
                                    DealItemContent(
                                        modifier = Modifier.fillMaxWidth(),
                                        statusName = it.winStatus,
                                        title = it.title ?: "",
                                        textUpdatedAt = if (it.updatedAt == null) "" else TimeCountUtil().timeCount(Date(it.updatedAt!! * 1000L)),
                                        label = it.amount?.let { amount ->
                                            if (amount != 0.0f) formatPrice(amount, "") else null
                                        },
                                        assignees = it.assignees?.map { model->
                                            MultipleItemModel(
                                                id = model.id,
                                                title = model.name ?: model.email ?: "",
                                                logo = model.logo ?: ""
                                            )
                                        }?: emptyList(),
                                        onClick = {
                                            if(item.id !=null && item.workspaceId != null)
                                                rootNavController.navigate("settings_deal_screen_route/${it.id}/${it.workspaceId}")
                                        }
                                    )
                                }
                            }
                        }

                        // A trailing spinner item appears only while the next page is loading,
                        // below the rows already shown.
                        if (items.loadState.append is LoadState.Loading) {
                            item {
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(16.dp),
                                    contentAlignment = Alignment.Center
                                ) {
                                    CircleLoading(modifier = Modifier.size(20.dp))
                                }
                            }
                        }
                    }
                } else {
                    // Shows the empty message only once loading has settled with zero items.
                    if(items.loadState.refresh is LoadState.NotLoading) {
                        SearchEmptyItemsContent()
                    }
                }
            }
        }
    }
}
