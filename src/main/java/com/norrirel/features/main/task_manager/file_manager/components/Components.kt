/*
 * Shows task attachments one per page in a swipeable pager, choosing a viewer for each page from
 * the file's exact MIME type: video, zoomable image, audio, PDF, or an "unsupported" placeholder.
 * Arrow buttons and a page counter are drawn over the pager, and all of them read the page from
 * the shared PagerState. The arrows do not scroll the pager themselves; they pass the target page
 * to the caller's scrollToPage callback, so the caller owns the scrolling. The same access token
 * is passed to the video and image viewers and sent as a Bearer header for PDFs, but it is not
 * passed to the audio player.
 */
package com.norrirel.features.main.task_manager.file_manager.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.rizzi.bouquet.ResourceType
import com.rizzi.bouquet.VerticalPDFReader
import com.rizzi.bouquet.rememberVerticalPdfReaderState
import com.norrirel.core.compose.components.image.AppAsyncImageSecurity
import com.norrirel.core.compose.components.markdown.read.utils.ExoPLayerVideoContent
import com.norrirel.core.compose.icons.vectorIconArrowOne
import com.norrirel.core.compose.icons.illustrations.vectorIllustrationEmptyFiles
import com.norrirel.domain.models.taskManager.attachment.FileTaskItemModel
import com.norrirel.features.main.task_manager.file_manager.R
import com.norrirel.features.main.task_manager.file_manager.audio.AudioPlayerContent

import me.saket.telephoto.zoomable.ZoomSpec
import me.saket.telephoto.zoomable.rememberZoomableState
import me.saket.telephoto.zoomable.zoomable

/**
 * The page count comes from pagerState, not from files, so the caller must keep the two in step.
 * Each page and overlay reads pagerState.currentPage when it recomposes.
 */
@Composable
fun CenterContent(
    modifier: Modifier,
    accessToken: String,
    pagerState: PagerState,
    files: List<FileTaskItemModel>,
    scrollToPage: (page: Int) -> Unit,
) {
    // Dark background of the navigation arrows and the page counter
    val overlayColor = Color(0xFF242629)
    // Children are drawn in order, so the arrows and counter declared after the pager sit on top
    // of it.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
        ) {

            // getOrNull keeps a page index beyond the list from throwing. A missing item gives a
            // null mimeType, which falls through to the else placeholder.
            val item = files.getOrNull(it)
            Box(modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,

                ) {
                // Matching is exact and case-sensitive. For example, "image/JPEG" or
                // "video/quicktime" matches no branch and shows the unsupported placeholder.
                when (item?.mimeType) {
                    "video/3gpp",
                    "video/mpeg",
                    "video/webm",
                    "video/3gpp2",
                    "video/mp4" -> {
                        // The preview URL is used in preference to the main link when both exist.
                        val link = item.preview ?: item.link.orEmpty()
                        ExoPLayerVideoContent(
                            modifier = Modifier
                                .fillMaxSize(),
                            url = link,
                            accessToken = accessToken,
                        ) {
                        }
                    }

                    "image/jpeg",
                    "image/webp",
                    "image/gif",
                    "image/jpg",
                    "image/png",
                    "image/pjpeg" -> {

                        // Zoom state is remembered inside this branch, so each image page keeps
                        // its own zoom. ZoomSpec(5f) allows zooming up to five times.
                        val zoomableState = rememberZoomableState(
                            zoomSpec = ZoomSpec(5f)
                        )
                        val link = item.preview ?: item.link.orEmpty()
                        // Fit scaling shows the whole image inside the page before any zoom. The
                        // token goes to the loader so it can fetch protected images.
                        AppAsyncImageSecurity(
                            modifier = Modifier
                                .fillMaxSize()
                                .zoomable(zoomableState),
                            scale = ContentScale.Fit,
                            path = link,
                            accessToken = accessToken
                        )
                    }

                    "audio/basic",
                    "audio/L24",
                    "audio/mp4",
                    "audio/vnd.wave",
                    "audio/mpeg",
                    "audio/webm" -> {

                        // Audio plays from the main link only and ignores preview. With no link,
                        // this page stays an empty centered box.
                        item.link?.let { url ->
                            AudioPlayerContent(
                                name = item.name.orEmpty(),
                                url = url
                            )
                        }
                    }

                    "application/pdf" -> {
                        // The PDF is fetched remotely, with the access token sent as an
                        // "Authorization: Bearer" header. Pinch zoom is turned on in the reader
                        // state.
                        val readerState = rememberVerticalPdfReaderState(
                            resource = ResourceType.Remote(
                                item.link ?: "",
                                headers = hashMapOf(
                                    Pair("Authorization", "Bearer $accessToken")
                                )
                            ), isZoomEnable = true
                        )
                        // The gray background shows around and between the rendered PDF pages.
                        VerticalPDFReader(
                            state = readerState,
                            modifier = Modifier
                                .fillMaxSize()
                                .background(Color.Gray)
                        )
                    }

                    else -> {
                        // This branch covers unknown types, a null mimeType, and pages with no
                        // matching file.
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Image(
                                    modifier = Modifier
                                        .width(256.dp)
                                        .height(128.dp),
                                    imageVector = vectorIllustrationEmptyFiles(),
                                    contentDescription = null
                                )
                                Text(
                                    text = stringResource(R.string.text_file_not_supported),
                                    color = MaterialTheme.colorScheme.outline,
                                    style = MaterialTheme.typography.labelSmall,
                                    textAlign = TextAlign.Center,
                                )
                            }

                        }
                    }
                }
            }
        }
        if (pagerState.currentPage > 0) {
            // Padding is applied after the 40dp size and before background and clickable. The
            // visible, tappable square is therefore 24dp inside a 40dp slot.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .padding(8.dp)
                    .background(
                        color = overlayColor.copy(alpha = 0.8f),
                        shape = MaterialTheme.shapes.medium
                    )
                    .clickable {
                        // The current page is read when the arrow is tapped, so repeated taps step
                        // back one page at a time from wherever the pager is.
                        scrollToPage(pagerState.currentPage - 1)
                    }
                    .align(Alignment.CenterStart),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    imageVector = vectorIconArrowOne(color = Color.White),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                )
            }
        }

        // The next arrow is hidden on the last page. With 3 files, pages 0 and 1 show it and page
        // 2 does not; with an empty list, 0 < -1 is false, so it never shows.
        if (pagerState.currentPage < files.size - 1) {
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .padding(8.dp)
                    .background(
                        color = overlayColor.copy(alpha = 0.8f),
                        shape = MaterialTheme.shapes.medium
                    )
                    .clip(shape = MaterialTheme.shapes.medium)
                    .clickable {
                        // This requests currentPage + 1, which the condition above keeps within
                        // files.size - 1.
                        scrollToPage(pagerState.currentPage + 1)
                    }
                    .align(Alignment.CenterEnd),
                contentAlignment = Alignment.Center
            ) {
                // The same arrow icon as the previous button, turned 180 degrees to point the
                // other way.
                Image(
                    imageVector = vectorIconArrowOne(color = Color.White),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .rotate(180f)
                )
            }
        }
        // The counter appears only when there is more than one file, so a single attachment shows
        // no "1 of 1" label.
        if (files.size > 1) {
            Box(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .align(Alignment.TopCenter),
                contentAlignment = Alignment.TopStart
            ) {
                // Page indices start at 0, so the label adds one. The first of three files reads
                // "1", then the text_from string, then "3".
                Text(
                    modifier = Modifier
                        .background(
                            color = overlayColor,
                            shape = MaterialTheme.shapes.medium
                        )
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                    text = "${pagerState.currentPage + 1} ${stringResource(R.string.text_from)} ${files.size}",
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.labelSmall,
                    color = Color.White
                )
            }
        }
    }

}
