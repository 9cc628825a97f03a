/*
 * Searches projects by the query text and lists the paged results, each row showing an avatar, the
 * project name and its member count. The query reaches the view model as a Search event on every
 * change. Tapping a row sends ProjectSelected, and the screen is left only when the view model
 * emits a Finish effect, which the effect collector turns into popping the back stack. The
 * branches run in a fixed order: empty query, first load, error, results, and finally the empty
 * result.
 */
package com.norrirel.features.main.global_search.screens.tasks.projects

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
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

/**
 * Paged project results for the query; choosing a project makes it the current one and leaves
 * search.
 */
@Composable
fun SearchProjectsContent(
    viewModel: SearchProjectsViewModel,
    search: String,
    rootNavigation: NavController,
    applyAttributeSearch: (String) -> Unit
) {
    // The body recomposes as the load states or the item count change.
    val projects = viewModel.fetchProjectsPaging.collectAsLazyPagingItems()

    // Runs on first composition and again on each change of search, including the change to an
    // empty string.
    LaunchedEffect(search) {
        viewModel.setEvent(SearchProjectsContract.Event.Search(search))
    }

    // Started once because of the constant key, and stopped only when this content leaves the
    // composition.
    LaunchedEffect("launch-listen-to-effects") {
        viewModel.effect.onEach { effect ->
            when (effect) {
                is SearchProjectsContract.Effect.Finish -> rootNavigation.popBackStack()
            }
        }.collect {}
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
    ) {
        // With no query text the attribute prompt wins over any results still held, and it
        // receives applyAttributeSearch.
        if (search.isEmpty()) {
            SearchEmptyAttributeContent(Modifier.fillMaxWidth(), applyAttributeSearch)
        } else if (projects.loadState.refresh is LoadState.Loading) {
            CircleLoading(modifier = Modifier.size(20.dp).align(Alignment.TopCenter))
        } else if (projects.loadState.refresh is LoadState.Error || projects.loadState.append is LoadState.Error) {
            PagingErrorLoadContent(
                Modifier.fillMaxWidth().align(Alignment.Center),
                stringResource(R.string.text_error_something_went_wrong),
                stringResource(R.string.text_refresh)
            ) { projects.refresh() }
        } else if (projects.itemCount > 0) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Each read of projects[index] lets paging load further pages as the user nears
                // the end. A null placeholder row is skipped, and a missing member count becomes
                // 0.
                items(projects.itemCount) { index ->
                    projects[index]?.let { item ->
                        val count = item.countMembers ?: 0
                        // Each row is a fixed 48dp high. It is clipped before clickable, so the
                        // press ripple follows the medium shape.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(48.dp)
                                .clip(MaterialTheme.shapes.medium)
                                .clickable { viewModel.setEvent(SearchProjectsContract.Event.ProjectSelected(item.id)) },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The background comes from the avatar's hex string. parseColor throws
                            // on a malformed value, and runCatching turns that into null. A
                            // missing or unparsable hex therefore falls back to
                            // surfaceContainerLow. The background is drawn before the clip, using
                            // the same medium shape for both.
                            AppAsyncImage(
                                modifier = Modifier
                                    .size(32.dp)
                                    .background(
                                        item.avatar?.color?.backgroundHex
                                            ?.let { runCatching { Color(android.graphics.Color.parseColor(it)) }.getOrNull() }
                                            ?: MaterialTheme.colorScheme.surfaceContainerLow,
                                        MaterialTheme.shapes.medium
                                    )
                                    .clip(MaterialTheme.shapes.medium),
                                path = item.avatar?.images?.medium.orEmpty(),
                                hint = item.name
                            )
                            // Keeps a 12dp gap between the avatar and the name.
                            Spacer(Modifier.width(12.dp))
                            // weight(1f) gives the name the width left over after the avatar and
                            // the count. A long name is cut to one line with an ellipsis, so the
                            // count stays visible.
                            Text(
                                modifier = Modifier.weight(1f),
                                text = item.name.orEmpty(),
                                color = MaterialTheme.colorScheme.onSurface,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.labelLarge
                            )
                            // The count both picks the plural form and fills the number. For
                            // example, 0 from a null count shows the zero form with 0.
                            Text(
                                text = pluralStringResource(R.plurals.memberCount, count, count),
                                color = MaterialTheme.colorScheme.outline,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                    }
                }
                // Adds a spinner row at the end while the next page is loading.
                if (projects.loadState.append is LoadState.Loading) {
                    item { CircleLoading(modifier = Modifier.size(20.dp).padding(8.dp)) }
                }
            }
        } else if (projects.loadState.refresh is LoadState.NotLoading) {
            // Loading and error are ruled out by the earlier branches, so this shows whenever the
            // query found no projects.
            SearchEmptyItemsContent()
        }
    }
}
