/*
 * Shows a set of files as a horizontally paged viewer, one file per page, and picks a video,
 * zoomable image, PDF, audio or "not supported" view for each page from the file's MIME type.
 * Arrow buttons and a page counter are drawn on top of the pager. Both read the caller's
 * PagerState, but the arrows do not scroll the pager themselves: they pass the target index to
 * scrollToPage. The access token goes to the video and image loaders and is sent as a Bearer
 * Authorization header for PDFs, while audio gets only the link.
 */
package com.norrirel.features.main.crm_manager.file_manager.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import com.norrirel.domain.models.crm.attachment.FileDealItemModel
import com.norrirel.features.main.crm_manager.file_manager.R
import com.norrirel.features.main.crm_manager.file_manager.audio.AudioPlayerContent
import me.saket.telephoto.zoomable.ZoomSpec
import me.saket.telephoto.zoomable.rememberZoomableState
import me.saket.telephoto.zoomable.zoomable

/**
 * Each page index from the pager is used directly as an index into files, so the page count of
 * pagerState must not exceed files.size.
 */
@Composable
fun CenterContent(
    modifier: Modifier,
    accessToken: String,
    pagerState: PagerState,
    files: List<FileDealItemModel>,
    scrollToPage: (Int) -> Unit,
) {
    // This one scrim colour is used twice: at 0.8 alpha behind the arrow buttons and fully opaque
    // behind the page counter.
    val scrimColor = Color(0xFF242629)

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        HorizontalPager(
            modifier = Modifier.fillMaxSize(),
            state = pagerState
        ) { page ->

            val itemModel = files[page]

            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // Matching is exact string equality, so a null mimeType, an unlisted type, or a
                // listed type with other casing or added parameters falls through to the
                // not-supported view. In the audio branch nothing is drawn when link is null.
                when (itemModel.mimeType) {
                    "video/3gpp", "video/mpeg", "video/webm", "video/3gpp2", "video/mp4" -> {
                        // Render video player
                        ExoPLayerVideoContent(
                            modifier = Modifier.fillMaxSize(),
                            url = itemModel.preview ?: itemModel.link ?: "",
                            accessToken = accessToken
                        ) {
                        }
                    }

                    "image/jpeg", "image/webp", "image/gif", "image/png", "image/pjpeg" -> {
                        // Render image
                        val zoomState = rememberZoomableState(zoomSpec = ZoomSpec(maxZoomFactor = 5f))

                        // As with video, preview is preferred over link and an empty string is
                        // used when both are null. The zoom state is remembered per page and
                        // allows up to 5x zoom.
                        AppAsyncImageSecurity(
                            modifier = Modifier
                                .fillMaxSize()
                                .zoomable(zoomState),
                            path = itemModel.preview ?: itemModel.link ?: "",
                            accessToken = accessToken,
                            scale = ContentScale.Fit
                        )
                    }

                    "application/pdf" -> {
                        // Render PDF viewer
                        val state = rememberVerticalPdfReaderState(
                            resource = ResourceType.Remote(
                                itemModel.link ?: "",
                                hashMapOf("Authorization" to "Bearer $accessToken")
                            ),
                            isZoomEnable = true
                        )

                        // The reader state above downloads only link, never preview, and sends the
                        // access token in a Bearer Authorization header. A null link becomes an
                        // empty URL.
                        VerticalPDFReader(
                            state = state,
                            modifier = Modifier
                                .fillMaxSize()
                                .background(Color.Gray)
                        )
                    }

                    "audio/basic", "audio/L24", "audio/mp4",
                    "audio/vnd.wave", "audio/mpeg", "audio/webm" -> {
                        // Render audio player
                        itemModel.link?.let { url ->
                            AudioPlayerContent(
                                name = itemModel.name ?: "",
                                url = url
                            )
                        }
                    }

                    else -> {
                        // Shown for every MIME type not matched above: an empty-files illustration
                        // with a centred message under it.
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Image(
                                    imageVector = vectorIllustrationEmptyFiles(),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .width(256.dp)
                                        .height(128.dp)
                                )

                                // The message comes from the module's string resources, so it
                                // follows the app's locale.
                                Text(
                                    text = stringResource(id = R.string.text_file_not_supported),
                                    color = MaterialTheme.colorScheme.outline,
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.labelSmall
                                )
                            }
                        }
                    }
                }
            }
        }

        // The page is read once per composition. PagerState exposes it as snapshot state, so the
        // arrows and the counter recompose when the settled page changes. With 3 files, page 0
        // shows only the next arrow and page 2 shows only the previous one.
        val currentPage = pagerState.currentPage

        // Navigation buttons

        // Previous button
        if (currentPage > 0) {
            // Padding is applied after size, so the 40dp box keeps an 8dp inset and the rounded
            // background fills only the inner 24dp square around the 16dp icon.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .padding(8.dp)
                    .align(Alignment.CenterStart)
                    .background(
                        color = scrimColor.copy(alpha = 0.8f),
                        shape = MaterialTheme.shapes.medium
                    )
                    .clickable {
                        // pagerState.currentPage is read again at click time instead of using the
                        // value captured during composition, so the target is one page before
                        // wherever the pager is when the tap happens.
                        scrollToPage(pagerState.currentPage - 1)
                    },
                contentAlignment = Alignment.Center
            ) {
                Image(
                    imageVector = vectorIconArrowOne(Color.White),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
            }
        }

        // Next button
        if (currentPage < files.size - 1) {
            // The check uses files.size - 1. For a single file the bound is 0 and for an empty
            // list it is -1, so in both cases the next arrow is never shown.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .padding(8.dp)
                    .align(Alignment.CenterEnd)
                    .background(
                        color = scrimColor.copy(alpha = 0.8f),
                        shape = MaterialTheme.shapes.medium
                    )
                    .clip(shape = MaterialTheme.shapes.medium)
                    .clickable {
                        // Only the index is passed. How the move is performed, animated or
                        // instant, is left to the caller's scrollToPage.
                        scrollToPage(pagerState.currentPage + 1)
                    },
                contentAlignment = Alignment.Center
            ) {
                // The same arrow icon as the previous button, rotated 180 degrees to point toward
                // the next page.
                Image(
                    imageVector = vectorIconArrowOne(Color.White),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .rotate(180f)
                )
            }
        }

        // The counter is 1-based while the pager index is 0-based. Index 1 of 3 files reads "2
        // <text_from> 3", with the middle word taken from string resources.
        val filesCount = files.size

        // The counter is skipped entirely for zero or one file, where a page count would add
        // nothing.
        if (files.size > 1)
            Box(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .align(Alignment.TopCenter),
                contentAlignment = Alignment.TopStart
            ) {
                // Kept to one line with an ellipsis so a long translated joining word cannot make
                // the badge wrap over the content.
                Text(
                    text = "${currentPage + 1} ${stringResource(R.string.text_from)} $filesCount",
                    modifier = Modifier
                        .background(
                            color = scrimColor,
                            shape = MaterialTheme.shapes.medium
                        )
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                    color = Color.White,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall
                )
            }
    }
}
