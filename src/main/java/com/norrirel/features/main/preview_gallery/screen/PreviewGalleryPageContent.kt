/*
 * Shows one gallery item at full size, chosen by its type tag: an image that can be zoomed, or a
 * video player. The class holds the state that every page shares, and its `PagerScope` invoke
 * operator is called once per page index. It wraps the item in a centred `Swiper` that uses the
 * shared swiper state. While a video plays, the page writes its playing flag into `isPlayStatus`,
 * which the thumbnail row reads.
 */
package com.norrirel.features.main.preview_gallery.screen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.components.image.AppAsyncImageSecurity
import com.norrirel.core.compose.components.markdown.read.utils.ExoPLayerVideoContent
import me.saket.telephoto.zoomable.ZoomSpec
import me.saket.telephoto.zoomable.rememberZoomableState
import me.saket.telephoto.zoomable.zoomable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.ui.Alignment
import com.norrirel.core.compose.components.swiper.Swiper
import com.norrirel.core.compose.components.swiper.SwiperState
import kotlin.Pair

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun PreviewGalleryPageContent(
    items: List<Pair<String, String>>,
    page: Int,
    accessToken: String,
    isPlayStatus: MutableState<Boolean>
) {
    // `page` must be a valid index into `items`, or this throws.
    val item = items[page]

    // `first` is the type tag and `second` is the image path or video URL; any tag other than
    // "image" or "video" renders nothing.
    when (item.first) {
        "image" -> {
            // The zoom state is remembered for this page's composition and caps zoom at 5x the
            // fitted size.
            val zoomableState = rememberZoomableState(
                zoomSpec = ZoomSpec(maxZoomFactor = 5f)
            )

            AppAsyncImageSecurity(
                modifier = Modifier
                    .fillMaxSize()
                    .zoomable(zoomableState),
                scale = ContentScale.Fit,
                accessToken = accessToken,
                path = item.second
            )
        }

        "video" -> {
            // The callback copies each change in playing state into the shared `isPlayStatus`, so
            // the thumbnail row can mark the selected video as playing.
            ExoPLayerVideoContent(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = 65.dp),
                url = item.second,
                accessToken = accessToken,
                onIsPlayingChanged = { isPlayStatus.value = it }
            )
        }
    }
}

class PreviewGalleryPageContent(
    val stateSwiper: SwiperState,
    val items: List<Pair<String, String>>,
    val accessToken: String,
    val isPlayStatus: MutableState<Boolean>
) {
    @Composable
    operator fun PagerScope.invoke(page: Int) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The inner call passes `page`, which matches the private function's parameters and
            // not this class's constructor, so it renders the item rather than building a new
            // class.
            Swiper(
                state = stateSwiper,
                content = {
                    PreviewGalleryPageContent(
                        items = items,
                        page = page,
                        accessToken = accessToken,
                        isPlayStatus = isPlayStatus
                    )
                }
            )
        }
    }
}
