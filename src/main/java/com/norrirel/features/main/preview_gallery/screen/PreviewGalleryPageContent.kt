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

/**
 * Full-size view of one gallery item, chosen by page index.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun PreviewGalleryPageContent(
    items: List<Pair<String, String>>,
    page: Int,
    accessToken: String,
    isPlayStatus: MutableState<Boolean>
) {
    // page must be a valid index into items, or this throws.
    val item = items[page]

    when (item.first) {
        "image" -> {
            // Image pages can zoom up to 5x.
            val zoomableState = rememberZoomableState(
                zoomSpec = ZoomSpec(maxZoomFactor = 5f)
            )

            AppAsyncImageSecurity(
                modifier = Modifier
                    .fillMaxSize()
                    .zoomable(zoomableState),
                contentScale = ContentScale.Fit,
                accessToken = accessToken,
                attachUrl = item.second
            )
        }

        "video" -> {
            // Playback changes are written to the shared isPlayStatus, which the thumbnail strip
            // reads.
            ExoPLayerVideoContent(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = 65.dp),
                videoUrl = item.second,
                accessToken = accessToken,
                currentStatusPlay = { isPlayStatus.value = it }
            )
        }
    }
}
