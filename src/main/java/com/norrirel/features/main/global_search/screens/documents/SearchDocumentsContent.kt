/*
 * Renders the document results of a global search. The composable sends the current query to the
 * view model as an event and collects the view model's paged document flow. From the query and the
 * paging load states it shows one of five things: an attribute-search prompt, a loading spinner,
 * an error with a refresh button, the result list, or an empty-results message. Each result row is
 * drawn by DocumentItemContent, and tapping a row sends a SetupDocumentId event. A Finish effect
 * from the view model pops the root back stack.
 */
package com.norrirel.features.main.global_search.screens.documents

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.norrirel.core.compose.components.base.error.PagingErrorLoadContent
import com.norrirel.core.compose.components.base.loading.CircleLoading
import com.norrirel.core.compose.components.image.AppAsyncImage
import com.norrirel.features.main.global_search.R
import com.norrirel.features.main.global_search.components.SearchEmptyAttributeContent
import com.norrirel.features.main.global_search.components.SearchEmptyItemsContent
import kotlinx.coroutines.flow.onEach

@Composable
fun SearchDocumentsContent(
    searchQuery: String,
    rootNavController: NavController,
    viewModel: SearchDocumentsViewModel,
    applyAttributeSearch: ((String) -> Unit)
) {
    // The loadState and itemCount read below come from this object, so the UI recomposes as pages
    // load or fail.
    val fetchDocumentsPaging = viewModel.fetchDocumentsPaging.collectAsLazyPagingItems()

    // Keyed on searchQuery, so every query change cancels the previous launch and sends a new
    // SearchDocuments event. An empty query is sent too, although the UI then shows the attribute
    // prompt instead of results.
    LaunchedEffect(searchQuery) {
        viewModel.setEvent(SearchDocumentsContract.Event.SearchDocuments(query = searchQuery))
    }

    // Handles one-off effects emitted by the view model
    LaunchedEffect("launch-listen-to-effects") {
        // The constant key starts this collector once and keeps it across recompositions. The
        // empty collect is what drives onEach; without it no effect would be handled.
        viewModel.effect.onEach { effect ->
            when (effect) {
                is SearchDocumentsContract.Effect.Finish -> rootNavController.popBackStack()
            }
        }.collect {}
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 16.dp)
    ) {
        // An empty query shows the attribute prompt whatever the paging state is, so results from
        // an earlier query are hidden.
        if (searchQuery.isEmpty()) {
            SearchEmptyAttributeContent(
                modifier = Modifier.fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        end = 16.dp
                    ),
                applyAttributeSearch = applyAttributeSearch
            )
        } else {
            // The order of checks matters. A refresh in progress replaces any list or error with
            // the spinner. An append error is checked next, so a failure loading a later page
            // hides the rows already loaded and shows the full error screen.
            if (fetchDocumentsPaging.loadState.refresh is LoadState.Loading) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CircleLoading(modifier = Modifier.size(20.dp))
                }
            } else if ((fetchDocumentsPaging.loadState.refresh is LoadState.Error || fetchDocumentsPaging.loadState.append is LoadState.Error)) {
                // Refresh restarts paging from the first page, which covers both refresh and
                // append failures.
                PagingErrorLoadContent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center)
                        .padding(
                            start = 16.dp,
                            end = 16.dp
                        ),
                    title = stringResource(R.string.text_error_something_went_wrong),
                    btnTitle = stringResource(R.string.text_refresh),
                    onClick = fetchDocumentsPaging::refresh
                )
            } else {
                if (fetchDocumentsPaging.itemCount > 0) {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize()
                    ) {

                        if (fetchDocumentsPaging.itemCount > 0) {
                            // Indexing into the paging items is what lets paging fetch more pages
                            // as rows near the end are shown. Null placeholders render nothing. A
                            // missing title falls back to the untitled string, and a missing image
                            // path becomes an empty string. A row whose document has no id does
                            // nothing when clicked.
                            items(fetchDocumentsPaging.itemCount) { index ->
                                fetchDocumentsPaging[index]?.let { document ->
                                    DocumentItemContent(
                                        title = document.title ?: stringResource(R.string.text_untitled),
                                        backgroundHex = document.avatar?.color?.backgroundHex,
                                        url = document.avatar?.images?.medium ?: "",
                                        breadcrumbs = document.breadcrumbs,
                                        onClick = { document.id?.let { viewModel.setEvent(SearchDocumentsContract.Event.SetupDocumentId(it)) } }
                                    )
                                }

                            }
                        }

                        // A footer spinner is added after the rows while the next page loads, so
                        // the loaded rows stay visible.
                        if (fetchDocumentsPaging.loadState.append is LoadState.Loading) {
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
                    // The empty message appears only once the refresh has finished and produced
                    // zero items.
                    if (fetchDocumentsPaging.loadState.refresh is LoadState.NotLoading) {
                        SearchEmptyItemsContent()
                    }
                }
            }
        }
    }
}

@Composable
fun DocumentItemContent(
    title: String,
    backgroundHex: String?,
    url: String,
    breadcrumbs: String?,
    onClick: (() -> Unit)
) {
    // The row is a fixed 48dp tall. Because clickable comes before padding, the whole row width,
    // padding included, is the touch target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .clickable(onClick = onClick)
            .padding(
                start = 16.dp,
                end = 16.dp
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // parseColor throws on a string it cannot parse, such as "zz"; runCatching turns that into
        // null. The tile then falls back to the theme's surfaceContainerLow, the same colour used
        // when backgroundHex is null.
        val bgColor = backgroundHex?.let { hexColor -> runCatching { Color(android.graphics.Color.parseColor(hexColor)) }.getOrNull() } ?: MaterialTheme.colorScheme.surfaceContainerLow
        // The modifier order draws the background colour and a translucent white border first,
        // then clips to the same shape. The loaded image therefore sits inside the rounded tile.
        AppAsyncImage(
            path = url,
            hint = title,
            modifier = Modifier
                .size(32.dp)
                .background(color = bgColor, shape = MaterialTheme.shapes.medium)
                .border(
                    width = 1.dp,
                    color = Color(0xFFFFFFFF).copy(alpha = 0.1f),
                    shape = MaterialTheme.shapes.medium
                )
                .clip(shape = MaterialTheme.shapes.medium)
        )

        Spacer(modifier = Modifier.width(16.dp))

        Column(
            modifier = Modifier.weight(1f)
        ) {

            // Together with the bottom spacer and the 1dp divider, this fixes 15dp of the 48dp row
            // (7 + 7 + 1). The weighted text row gets the remaining 33dp.
            Spacer(modifier = Modifier.height(7.dp))

            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column {
                    Text(
                        text = title,
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelLarge,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )

                    // Without breadcrumbs only the title is shown, and it is centred vertically in
                    // the weighted row.
                    if (breadcrumbs != null) {
                        // The 20dp end padding makes the breadcrumbs stop short of the right edge,
                        // while the title can use the full width.
                        Text(
                            text = breadcrumbs,
                            modifier = Modifier.padding(end = 20.dp),
                            color = MaterialTheme.colorScheme.outline,
                            style = MaterialTheme.typography.bodySmall,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(7.dp))

            // The divider sits inside the text column, so it starts after the image and spacer
            // rather than at the row's edge.
            HorizontalDivider(
                thickness = 1.dp,
                color = MaterialTheme.colorScheme.surfaceContainerHigh
            )
        }
    }
}
