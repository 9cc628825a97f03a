/*
 * Draws a horizontal strip of thumbnails that tracks a pager. The selected thumbnail is the one
 * whose index equals `pagerState.currentPage`. It is drawn 1dp larger, with a white border and
 * full opacity, while the others are dimmed to 60%. Tapping a thumbnail runs `ScrollToIndexAction`
 * with that index in the caller's coroutine scope. Video thumbnails show a playing state only when
 * selected and when the shared `isPlayStatus` flag, set by the pager page's player, is true.
 */
package com.norrirel.features.main.preview_gallery.screen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.norrirel.core.compose.components.image.AppAsyncImageSecurity
import com.norrirel.core.compose.components.markdown.read.utils.VideoThumbnailContent

import kotlinx.coroutines.CoroutineScope

@Composable
@OptIn(ExperimentalFoundationApi::class)
internal fun PreviewGalleryRowContent(
    items: List<Pair<String, String>>,
    pagerState: PagerState,
    scope: CoroutineScope,
    accessToken: String,
    isPlayStatus: MutableState<Boolean>
) {
    // `spacedBy` with `CenterHorizontally` puts a 4dp gap between thumbnails and centres the row
    // when it is narrower than the screen.
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        itemsIndexed(items) { index, item ->
            val selected = pagerState.currentPage == index

            Box(
                modifier = Modifier
                    .size(
                        if (selected) 49.dp else 48.dp
                    )
                    .then(
                        if (selected) {
                            // The border is added before `clip` in the chain, so the clip affects
                            // only the modifiers and content after it, not the border.
                            Modifier.border(
                                width = 1.dp,
                                color = Color.White,
                                shape = MaterialTheme.shapes.small
                            )
                        } else {
                            Modifier
                        }
                    )
                    .alpha(
                        if (selected) 1f else 0.6f
                    )
                    .clip(MaterialTheme.shapes.small)
                    .clickable {
                        // A new action is built for each tap with that thumbnail's index and
                        // called at once through its invoke operator, using the scope passed in by
                        // the caller.
                        ScrollToIndexAction(
                            scope = scope,
                            pagerState = pagerState,
                            index = index
                        )()
                    },
                contentAlignment = Alignment.TopStart
            ) {
                // The tags match the pager page; an unknown tag leaves an empty box that still has
                // its size and click handling.
                when (item.first) {
                    "image" -> {
                        AppAsyncImageSecurity(
                            modifier = Modifier.fillMaxSize(),
                            accessToken = accessToken,
                            path = item.second
                        )
                    }

                    "video" -> {
                        // Only the selected thumbnail can show as playing; for example, if page 1
                        // is a video that is playing, thumbnail 1 gets true and every other video
                        // thumbnail gets false.
                        VideoThumbnailContent(
                            modifier = Modifier.fillMaxSize(),
                            url = item.second,
                            padding = 8.dp,
                            isPlaying = selected && isPlayStatus.value,
                            accessToken = accessToken
                        )
                    }
                }
            }
        }
    }
}
