package com.norrirel.features.main.preview_gallery.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norrirel.core.compose.components.swiper.Swiper
import com.norrirel.core.compose.components.swiper.SwiperState
import kotlin.Pair

/**
 * Bundles what each gallery page needs so the pager can call one instance as page content. The
 * same isPlayStatus reaches every page.
 */
class PreviewGalleryPageContent(
    val stateSwiper: SwiperState,
    val items: List<Pair<String, String>>,
    val accessToken: String,
    val isPlayStatus: MutableState<Boolean>
) {
    /**
     * Lets an instance be called inside a pager's page lambda. page is the pager index, passed on
     * to SwiperItemContent.
     */
    @Composable
    operator fun PagerScope.invoke(page: Int) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Every page gets the same stateSwiper, so swipe state is not kept per page.
            Swiper(
                state = stateSwiper,
                content = {
                    SwiperItemContent(
                        items = items,
                        page = page,
                        token = accessToken,
                        isPlayingStatus = isPlayStatus
                    )
                }
            )
        }
    }
}
