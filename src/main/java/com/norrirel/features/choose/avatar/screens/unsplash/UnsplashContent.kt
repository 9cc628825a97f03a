/*
 * Composable screen for searching images and picking one as an object's cover. It collects the
 * query text and a paged image stream from UnsplashViewModel, and sends each edit of the search
 * field back as a Search event. Depending on the paging load state it shows a spinner, an error
 * with a retry button, a three-column image grid or an empty-results view. Tapping an image clears
 * the query and passes a cover model built from that image's id and URL to the caller through
 * onUpdateObjectCoverListener.
 */
package com.norrirel.features.choose.avatar.screens.unsplash

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems

import com.norrirel.core.compose.components.base.error.PagingErrorLoadContent
import com.norrirel.core.compose.components.base.loading.CircleLoading
import com.norrirel.core.compose.components.image.AppAsyncImage
import com.norrirel.core.compose.components.search.SearchTextFieldComponent
import com.norrirel.domain.models.base.avatar.CoverSaveParamsObjectModel
import com.norrirel.domain.models.base.avatar.ObjectTypeUnsplashCoverModel
import com.norrirel.features.choose.avatar.R
import com.norrirel.features.main.global_search.components.SearchEmptyItemsContent

@Composable
fun UnsplashContent(
    model: UnsplashViewModel = hiltViewModel(),
    onUpdateObjectCoverListener: (CoverSaveParamsObjectModel) -> Unit
) {
    // The empty-string initial value is shown until the view model's query flow emits, so the
    // field starts blank.
    val queryParams by model.queryParams.collectAsStateWithLifecycle("")
    // Collecting here ties paging to composition; loadState and itemCount read below trigger
    // recomposition as pages arrive.
    val items = model.fetchUnsplashPaging.collectAsLazyPagingItems()


    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SearchTextFieldComponent(
            queryParams,
            Modifier.padding(horizontal = 16.dp),
            false
        ) {
            // Every text change becomes a Search event; the view model is expected to restart the
            // paged stream for the new query.
            model.setEvent(UnsplashContract.Event.Search(it))
        }

        Box(modifier = Modifier
            .fillMaxSize()
            .padding(top = 12.dp), contentAlignment = Alignment.TopStart) {

            items.apply {
                // Branches are checked in order and the first match wins: a refresh in progress
                // hides the old grid, and any refresh or append error replaces the whole grid even
                // if items already loaded. For example, refresh NotLoading, append Loading and 30
                // items show the grid. The refresh state is always Loading, Error or NotLoading,
                // so one branch always renders.
                when {

                    loadState.refresh is LoadState.Loading -> {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            CircleLoading(modifier = Modifier.size(20.dp))
                        }
                    }

                    // Calling refresh on the paging items reloads from the first page, which
                    // retries after either a refresh or an append failure.
                    loadState.refresh is LoadState.Error || loadState.append is LoadState.Error -> PagingErrorLoadContent(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.Center)
                            .padding(horizontal = 16.dp),
                        title = stringResource(id = R.string.text_error_something_went_wrong),
                        btnTitle = stringResource(id = R.string.text_refresh),
                        onClick = { items.refresh() }
                    )

                    itemCount > 0 -> {
                        LazyVerticalGrid(
                            columns = GridCells.Fixed(3),
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(horizontal = 16.dp),
                            verticalArrangement = Arrangement.spacedBy(4.dp),
                            horizontalArrangement = Arrangement.spacedBy(4.dp)
                        ) {
                            // Reading items[index] lets paging load the next page as the user
                            // scrolls near the end; null entries are skipped and draw nothing.
                            items(itemCount) { index ->
                                val item = items[index]
                                item?.let { image ->
                                    AppAsyncImage(modifier = Modifier
                                        .fillMaxWidth()
                                        .height(60.dp)
                                        .clip(MaterialTheme.shapes.medium)
                                        .clickable {
                                            // The query is reset before the listener is called, so
                                            // the screen returns to an empty search once a cover
                                            // is chosen.
                                            model.setEvent(UnsplashContract.Event.Search(""))
                                            onUpdateObjectCoverListener.invoke(
                                                CoverSaveParamsObjectModel(
                                                    objectCover = ObjectTypeUnsplashCoverModel(
                                                        objectId = image.id,
                                                        objectURL = image.imageUrl.toString()
                                                    )
                                                )
                                            )
                                        },
                                        path = image.imageUrl.toString(), hint = ""
                                    )
                                }

                            }
                        }
                    }

                    // Reached only when refresh has finished without error and itemCount is 0,
                    // that is, when the search returned no images.
                    loadState.refresh is LoadState.NotLoading -> SearchEmptyItemsContent()
                }

            }
        }
    }
}
