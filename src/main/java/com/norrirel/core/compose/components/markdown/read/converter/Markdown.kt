/*
 * Renders a markdown message in Compose by parsing the text into a syntax tree plus a list of
 * media items. The media are shown in a fixed-height grid and the parsed text is drawn below it.
 * Parsing runs inside produceState. Until it finishes, the state holds a null tree and no media,
 * so nothing is drawn.
 */
package com.norrirel.core.compose.components.markdown.read.converter

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.norrirel.core.compose.components.image.AppAsyncImageSecurity
import com.norrirel.core.compose.components.markdown.read.node.AstMediaImage
import com.norrirel.core.compose.components.markdown.read.node.AstMediaType
import com.norrirel.core.compose.components.markdown.read.node.AstMediaVideo
import com.norrirel.core.compose.components.markdown.read.node.AstNode
import com.norrirel.core.compose.components.markdown.read.utils.BasicMarkdown
import com.norrirel.core.compose.components.markdown.read.utils.MarkdownParseOptions
import com.norrirel.core.compose.components.markdown.read.utils.VideoThumbnailContent
import com.norrirel.core.compose.components.markdown.ui.RichTextScope

import kotlin.math.ceil

@Composable
fun RichTextScope.Markdown(
    content: String,
    textColor: Color,
    workspaceId: Long,
    baseUrl: String,
    emojis: List<Pair<String, String>>,
    accessToken: String,
    options: MarkdownParseOptions = MarkdownParseOptions.Default,
    downloadFileListener: (String, String) -> Unit,
    showPreviewListener: (Int, List<AstMediaType>) -> Unit
) {
    // The parser is remembered with options as its key, so a new one is built only when the
    // options change.
    val parser = remember(options) { CommonmarkAstNodeParser(options) }

    // Both parser and content are keys, so a change to either restarts the producer and parses
    // again. Meanwhile the previous value stays on screen.
    val parserState =
        produceState(initialValue = Pair<AstNode?, List<AstMediaType>>(null, emptyList()), parser, content) {
            value = parser.parse(content)
        }

    // Images first, then other media
    val medias =
        parserState.value.second.sortedWith(
            compareBy({ it !is AstMediaImage })
        )

    // medias comes from a stable sort. The key is false for images and false orders before true,
    // so images come first while each group keeps its parsed order.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        if (medias.isNotEmpty()) {
            // Column count by media count: 1 gives 1, 2 gives 2, 3 gives 2, and 4 or more gives 3.
            val columnCount = when (medias.size) {
                1 -> 1
                2 -> 2
                3 -> 2
                else -> 3
            }

            // The first row is tall; remaining items fill shorter rows
            val singleRowHeight = 202
            // Each row after the first adds this many dp to the grid height.
            val heightMultiplier = 100
            // rows counts only the rows after the first, full-width item. For example, 5 media in
            // 3 columns gives ceil(4 / 3) = 2 rows, so the total is 202 + 100 * 2 = 402 dp. For 3
            // media in 2 columns: ceil(2 / 2) = 1 row, so the total is 302 dp.
            val rows = if (medias.size <= 2) 1 else ceil((medias.size - 1).toDouble() / columnCount).toInt()
            val totalHeight = if (medias.size > 2) singleRowHeight + (heightMultiplier * rows) else singleRowHeight

            val gridState = rememberLazyGridState()

            // Scrolling is off and the height is fixed from the row count, so the grid shows all
            // its cells in place inside the Column.
            LazyVerticalGrid(
                columns = GridCells.Fixed(columnCount),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(totalHeight.dp),
                state = gridState,
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                userScrollEnabled = false
            ) {
                // index is the position in the sorted list, not in the parse order.
                medias.forEachIndexed { index: Int, mediaType: AstMediaType ->
                    item(span = {
                        GridItemSpan(
                            when {
                                // A single item, or the first item whenever the count isn't 2,
                                // spans every column. With exactly 2 items, the two sit side by
                                // side in one row.
                                medias.size == 1 || (medias.size != 2 && index == 0) -> columnCount
                                else -> 1
                            }
                        )
                    }) {
                        // The tall cells (the single item, both items of a pair, or the first
                        // item) get 200 dp, matching the tall first row. All later cells get 100
                        // dp.
                        val height = when {
                            medias.size == 1 -> 200.dp
                            medias.size == 2 || index == 0 -> 200.dp
                            else -> 100.dp
                        }

                        when (mediaType) {
                            is AstMediaImage -> AppAsyncImageSecurity(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(height)
                                    .background(
                                        color = MaterialTheme.colorScheme.surfaceContainerLowest.copy(
                                            alpha = 0.6f
                                        ),
                                        shape = MaterialTheme.shapes.small
                                    )
                                    .clip(MaterialTheme.shapes.small)
                                    .clickable {
                                        // The preview gets the index and list in sorted order, so
                                        // an index taken from the parser's order would point at
                                        // the wrong item.
                                        showPreviewListener(index, medias)
                                    },
                                accessToken = accessToken,
                                path = mediaType.destination
                            )

                            is AstMediaVideo -> VideoThumbnailContent(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(height)
                                    .background(
                                        color = MaterialTheme.colorScheme.surfaceContainerLowest.copy(
                                            alpha = 0.6f
                                        ),
                                        shape = MaterialTheme.shapes.small
                                    )
                                    .clip(MaterialTheme.shapes.small)
                                    .clickable {
                                        showPreviewListener(index, medias)
                                    },
                                url = "$baseUrl/ws/$workspaceId/files/${mediaType.fileId}",
                                padding = 16.dp,
                                isPlaying = false,
                                accessToken = accessToken
                            )
                        }
                    }
                }
            }
        }

        // The text is drawn only once parsing has produced a tree, and always below the media
        // grid.
        parserState.value.first?.let {
            // this@Markdown passes on the RichTextScope receiver, since inside Column the plain
            // this means the column scope.
            BasicMarkdown(
                richTextScope = this@Markdown,
                ast = it,
                textColor = textColor,
                emojis = emojis,
                workspaceId = workspaceId,
                baseUrl = baseUrl,
                accessToken = accessToken,
                downloadFileListener = downloadFileListener
            )
        }
    }
}
