/*
 * Shows paged funnel search results for the query text. Each change to the query is sent to the
 * view model as a Search event, and the paged flow is collected into lazy items whose load states
 * pick what is drawn. A separate collector listens for one-off effects while the content is shown,
 * and a Finish effect pops the back stack. The body checks its cases in a fixed order: empty
 * query, first load, load error, results, and finally no results.
 */
package com.norrirel.features.main.global_search.screens.crm.funnels

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.norrirel.core.compose.components.base.error.PagingErrorLoadContent
import com.norrirel.core.compose.components.base.loading.CircleLoading
import com.norrirel.core.compose.ui.crm.funnel.FunnelItemContent
import com.norrirel.features.main.global_search.R
import com.norrirel.features.main.global_search.components.SearchEmptyAttributeContent
import com.norrirel.features.main.global_search.components.SearchEmptyItemsContent
import kotlinx.coroutines.flow.onEach

/**
 * Paged funnel results for the query; choosing a funnel makes it the current one and leaves search.
 */
@Composable
fun SearchFunnelsContent(
    search: String,
    rootNavController: NavController,
    viewModel: SearchFunnelsViewModel,
    applyAttributeSearch: (String) -> Unit
) {
    // Changes to the load states or to the item count recompose this content, and the branch below
    // is chosen again.
    val funnels = viewModel.fetchFunnelsPaging.collectAsLazyPagingItems()

    // Keyed on the text, so it runs at first composition and again each time the query changes; an
    // empty query is sent as well.
    LaunchedEffect(search) {
        viewModel.setEvent(SearchFunnelsContract.Event.Search(search))
    }

    // The constant key starts the collector once and keeps it running until the content leaves the
    // composition.
    LaunchedEffect("launch-listen-to-effects") {
        viewModel.effect.onEach { effect ->
            when (effect) {
                is SearchFunnelsContract.Effect.Finish -> rootNavController.popBackStack()
            }
        }.collect {}
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
    ) {
        // An empty query shows the attribute prompt even if earlier results are still loaded, and
        // hands it applyAttributeSearch.
        if (search.isEmpty()) {
            SearchEmptyAttributeContent(Modifier.fillMaxWidth(), applyAttributeSearch)
        } else if (funnels.loadState.refresh is LoadState.Loading) {
            CircleLoading(modifier = Modifier.size(20.dp).align(Alignment.TopCenter))
        } else if (funnels.loadState.refresh is LoadState.Error || funnels.loadState.append is LoadState.Error) {
            PagingErrorLoadContent(
                Modifier.fillMaxWidth().align(Alignment.Center),
                stringResource(R.string.text_error_something_went_wrong),
                stringResource(R.string.text_refresh)
            ) { funnels.refresh() }
        } else if (funnels.itemCount > 0) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Reading funnels[index] also tells paging which rows are in use, so it can load
                // more near the end. A null placeholder draws nothing.
                items(funnels.itemCount) { index ->
                    funnels[index]?.let { item ->
                        val count = item.dealsCount?.toInt() ?: 0
                        // A missing deals count becomes 0, so null picks the zero plural form and
                        // shows 0.
                        FunnelItemContent(
                            id = item.id,
                            name = item.name.orEmpty(),
                            colorHex = item.avatar?.color?.backgroundHex,
                            url = item.avatar?.images?.medium.orEmpty(),
                            color = item.color.orEmpty(),
                            isDefault = item.isPrivate == true,
                            amount = item.dealsAmount,
                            textDealsCount = pluralStringResource(R.plurals.dealCount, count, count),
                            currencySymbol = item.currency?.symbol.orEmpty(),
                            showMenu = false,
                            onSelectedFunnel = { id, name, isPrivate, color ->
                                viewModel.setEvent(
                                    SearchFunnelsContract.Event.SetSelectedFunnel(id, name, item.avatar, isPrivate, color)
                                )
                            }
                        )
                    }
                }
                // While the next page loads, a small spinner sits after the last row.
                if (funnels.loadState.append is LoadState.Loading) {
                    item { CircleLoading(modifier = Modifier.size(20.dp).padding(8.dp)) }
                }
            }
        } else if (funnels.loadState.refresh is LoadState.NotLoading) {
            // The earlier branches rule out loading and error here, so this shows whenever the
            // query returned no funnels.
            SearchEmptyItemsContent()
        }
    }
}
