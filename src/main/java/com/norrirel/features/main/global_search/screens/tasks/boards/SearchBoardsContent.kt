/*
 * Shows the boards tab of a global search as a paged list, driven by a view model's paging flow,
 * its events and its effects. SearchBoardsContent collects the paged boards, sends a Search event
 * each time the query changes, and pops the root back stack when the view model emits Finish. It
 * then shows one of five things: the attribute hints, a loader, an error panel with retry, the
 * list, or an empty-results message. Each row is drawn by BoardItemContent, whose click comes back
 * here as a SetupBoard event carrying the project id, board id and name.
 */
package com.norrirel.features.main.global_search.screens.tasks.boards

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems

import com.norrirel.core.compose.components.base.error.PagingErrorLoadContent
import com.norrirel.core.compose.components.base.loading.CircleLoading
import com.norrirel.core.compose.components.image.shortName
import com.norrirel.core.compose.icons.vectorIconKanban
import com.norrirel.domain.models.taskManager.board.BoardShortItemModel
import com.norrirel.features.main.global_search.components.SearchEmptyAttributeContent
import com.norrirel.features.main.global_search.components.SearchEmptyItemsContent

import kotlinx.coroutines.flow.onEach

@Composable
internal fun SearchBoardsContent(
    searchQuery: String,
    rootNavController: NavController,
    viewModel: SearchBoardsViewModel,
    applyAttributeSearch: (String) -> Unit,
) {
    // The load states read below and the refresh() used for retry both come from this single
    // paging items object.
    val boards = viewModel.fetchBoardsPaging.collectAsLazyPagingItems()

    // Keyed on searchQuery, so each new query cancels the previous launch and sends a fresh Search
    // event. An empty query is still sent, even though the UI shows attribute hints instead of
    // results.
    LaunchedEffect(searchQuery) {
        viewModel.setEvent(SearchBoardsContract.Event.Search(query = searchQuery))
    }

    // The constant key starts the collector once, when the composable enters composition. It is
    // not restarted on recomposition and lasts until the composable leaves. Finish is the only
    // effect handled here.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        viewModel.effect.onEach { effect ->
            when (effect) {
                is SearchBoardsContract.Effect.Finish ->
                    rootNavController.popBackStack()
            }
        }.collect {}
    }

    Box(modifier = Modifier
        .fillMaxSize()
        .padding(start = 16.dp, top = 16.dp, end = 16.dp)) {
        // An empty query skips every paging state, so results from an earlier query are never
        // shown behind the hints.
        if (searchQuery.isEmpty()) {
            SearchEmptyAttributeContent(
                modifier = Modifier.fillMaxWidth(),
                applyAttributeSearch = applyAttributeSearch
            )
        } else {
            when {
                // The order of the branches matters. A refresh in progress is checked first, so
                // the spinner replaces any rows left over from the previous query.
                boards.loadState.refresh is LoadState.Loading -> {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        CircleLoading(
                            modifier = Modifier.size(20.dp)
                        )
                    }
                }
                // An append error also replaces the whole list, hiding rows that already loaded.
                // The button calls refresh(), which reloads from the first page rather than
                // retrying only the failed page.
                boards.loadState.refresh is LoadState.Error || boards.loadState.append is LoadState.Error -> {
                    PagingErrorLoadContent(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.Center)
                            .padding(start = 16.dp, end = 16.dp),
                        title = stringResource(id = com.norrirel.features.main.global_search.R.string.text_error_something_went_wrong),
                        btnTitle = stringResource(id = com.norrirel.features.main.global_search.R.string.text_refresh),
                        onClick = { boards.refresh() }
                    )
                }
                else -> {
                    // With zero items and a finished refresh, the empty-results message is shown
                    // instead of an empty list.
                    if (boards.itemCount > 0) {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            if (boards.itemCount > 0) {
                                // Reading boards[index] also tells paging which position is being
                                // viewed, so nearing the end loads the next page. Null
                                // placeholders draw no row.
                                items(boards.itemCount) { index ->
                                    boards[index]?.let { item ->
                                        BoardItemContent(
                                            item = item,
                                            onClick = { projectId, boardId, boardName ->
                                                viewModel.setEvent(
                                                    SearchBoardsContract.Event.SetupBoard(
                                                        projectId = projectId,
                                                        boardId = boardId,
                                                        boardName = boardName
                                                    )
                                                )
                                            }
                                        )
                                    }
                                }
                            }

                            // A footer spinner is added below the rows while the next page loads;
                            // it goes away once append leaves Loading.
                            if (boards.loadState.append is LoadState.Loading) {
                                item {
                                    CircleLoading(modifier = Modifier.size(20.dp).padding(8.dp))
                                }
                            }
                        }
                    } else if (boards.loadState.refresh is LoadState.NotLoading) {
                        SearchEmptyItemsContent()
                    }
                }
            }
        }
    }
}

/**
 * Draws one search-result card: an initials badge, the board name, a kanban icon and a pluralised
 * task count.
 */
@Composable
fun BoardItemContent(
    item: BoardShortItemModel,
    onClick: (projectId: Long, boardId: Long, boardName: String) -> Unit,
) {
    // The modifier order matters. The background and clip come before clickable, so the ripple
    // keeps the rounded shape. The padding comes after clickable, so the padded area also responds
    // to taps.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colorScheme.surfaceContainerLow,
                shape = MaterialTheme.shapes.extraLarge
            )
            .clip(MaterialTheme.shapes.extraLarge)
            .clickable {
                // When projectId is null, return@clickable leaves the lambda before invoke, so the
                // tap does nothing. The board id is passed as is, and a null name is sent as an
                // empty string.
                onClick.invoke(
                    item.projectId ?: return@clickable,
                    item.id,
                    item.name.orEmpty()
                )
            }
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .height(20.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // If the name is null, or shortName returns null, the badge falls back to "W". For
            // example, a board with no name shows "W".
            val shortNameForIcon = item.name?.let { it.shortName()?.uppercase() ?: "W" } ?: "W"

            Box(
                modifier = Modifier
                    .size(20.dp)
                    .background(
                        color = MaterialTheme.colorScheme.surfaceContainer,
                        shape = MaterialTheme.shapes.small
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // take(2) keeps at most two characters, so the text fits inside the 20dp badge.
                Text(
                    text = shortNameForIcon.take(2),
                    style = MaterialTheme.typography.bodySmall.copy(),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }

            Spacer(modifier = Modifier.width(8.dp))
            // A null name shows the localized untitled text, but an empty name shows as blank,
            // because only null is replaced.
            Text(
                text = item.name ?: stringResource(
                    id = com.norrirel.features.main.global_search.R.string.text_untitled
                ),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.colorScheme.onSurface,
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        Row(
            modifier = Modifier
                .height(20.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                imageVector = vectorIconKanban(
                    color = MaterialTheme.colorScheme.outline
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .background(
                        color = MaterialTheme.colorScheme.surfaceContainer,
                        shape = MaterialTheme.shapes.small
                    )
                    .padding(4.dp)
            )

            Spacer(modifier = Modifier.width(8.dp))
            // A null count is treated as 0, which picks the zero quantity form. The count is
            // passed twice: once to choose the plural form and once as the format argument. For
            // example, a count of 3 picks the form for 3 in the current locale and prints 3.
            val taskCount = item.taskCount ?: 0
            Text(
                text = pluralStringResource(
                    com.norrirel.features.main.global_search.R.plurals.taskCount,
                    taskCount,
                    taskCount
                ),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.outline,
            )
        }
    }
}
