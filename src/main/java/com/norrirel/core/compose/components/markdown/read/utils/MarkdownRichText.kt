/*
 * Turns a parsed markdown tree into one styled rich-text string and draws it, and supplies two
 * video composables: an ExoPlayer view and a thumbnail with a play or pause overlay.
 * computeRichTextString walks the tree depth-first with an explicit stack. On the way down it
 * pushes a format or appends text, emoji images or file chips to a RichTextString.Builder. On the
 * way back up it pops that format. Both video composables send the access token as a Bearer
 * Authorization header.
 */
package com.norrirel.core.compose.components.markdown.read.utils

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.network.NetworkHeaders
import coil3.network.httpHeaders
import coil3.request.ImageRequest
import coil3.size.Size
import coil3.video.VideoFrameDecoder
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.norrirel.core.compose.components.image.AppAsyncImage
import com.norrirel.core.compose.components.image.getFormatFileVectorIcon
import com.norrirel.core.compose.components.markdown.read.node.AstCode
import com.norrirel.core.compose.components.markdown.read.node.AstEmoji
import com.norrirel.core.compose.components.markdown.read.node.AstEmphasis
import com.norrirel.core.compose.components.markdown.read.node.AstFile
import com.norrirel.core.compose.components.markdown.read.node.AstHardLineBreak
import com.norrirel.core.compose.components.markdown.read.node.AstImage
import com.norrirel.core.compose.components.markdown.read.node.AstLink
import com.norrirel.core.compose.components.markdown.read.node.AstLinkReferenceDefinition
import com.norrirel.core.compose.components.markdown.read.node.AstMentionDocumnet
import com.norrirel.core.compose.components.markdown.read.node.AstMentionProject
import com.norrirel.core.compose.components.markdown.read.node.AstMentionUser
import com.norrirel.core.compose.components.markdown.read.node.AstNode
import com.norrirel.core.compose.components.markdown.read.node.AstSoftLineBreak
import com.norrirel.core.compose.components.markdown.read.node.AstStrikethrough
import com.norrirel.core.compose.components.markdown.read.node.AstStrongEmphasis
import com.norrirel.core.compose.components.markdown.read.node.AstText
import com.norrirel.core.compose.components.markdown.read.node.AstUnderline
import com.norrirel.core.compose.components.markdown.read.node.AstVideo
import com.norrirel.core.compose.components.markdown.ui.RichTextScope
import com.norrirel.core.compose.components.markdown.ui.string.InlineContent
import com.norrirel.core.compose.components.markdown.ui.string.RichTextString
import com.norrirel.core.compose.components.markdown.ui.string.Text
import com.norrirel.core.compose.icons.vectorIconPause
import com.norrirel.core.compose.icons.vectorIconPlay

/**
 * Renders the inline rich text for one markdown node in the given color, or renders nothing when
 * the node cannot be shown as rich text.
 */
@Composable
fun RichTextScope.MarkdownRichText(
    astNode: AstNode,
    color: Color,
    workspaceId: Long,
    baseUrl: String,
    emojis: List<Pair<String, String?>>,
    accessToken: String,
    modifier: Modifier = Modifier,
    downloadFileListener: (fileName: String, url: String) -> Unit
) {
    // Every input is a key, so a change to any of them rebuilds the string with the current values.
    val string = remember(astNode, emojis, workspaceId, baseUrl, accessToken, downloadFileListener) {
        computeRichTextString(
            astNode = astNode,
            workspaceId = workspaceId,
            baseUrl = baseUrl,
            emojis = emojis,
            accessToken = accessToken,
            downloadFileListener = downloadFileListener
        )
    }

    // The string is null when the tree holds an image or video node, so this composable then draws
    // nothing at all.
    if (string != null) {
        Text(string, color, modifier)
    }
}

/**
 * Builds the styled string for a node tree. Each node is visited twice: once on entry to apply its
 * style or content, and once after its children to close any format it opened.
 */
private fun computeRichTextString(
    astNode: AstNode,
    workspaceId: Long,
    baseUrl: String,
    emojis: List<Pair<String, String?>>,
    accessToken: String,
    downloadFileListener: (fileName: String, url: String) -> Unit
): RichTextString? {
    // The single builder shared by every step of the walk. Formats pushed on it must be popped in
    // reverse order, which the stack order guarantees.
    val builder = RichTextString.Builder()
    // Iterative depth-first traversal; each node is revisited after its children to pop its format.
    var nodeStack =
        listOf(
            AstNodeTraversalEntry(
                astNode,
                false,
                null
            )
        )

    // The stack is an immutable list whose front is the top. Each step takes the first entry and
    // replaces the list with the remainder.
    while (nodeStack.isNotEmpty()) {
        // Each entry unpacks into the node, whether it is on its second visit, and the format it
        // opened on the first visit.
        val (node, visitedBefore, format) = nodeStack.first().copy()
        nodeStack = nodeStack.drop(1)
        // On the second visit nothing is appended. Only the format stored on the first visit is
        // popped, closing styling around all the children.
        if (visitedBefore) {
            if (format != null) {
                builder.pop(format)
            }
            continue
        }

        val nextFormat =
            when (node.type) {
                is AstCode -> {
                    // A code span is opened, filled and closed right away, so it returns null and
                    // its second visit pops nothing.
                    val style = builder.pushFormat(RichTextString.Format.Code)
                    builder.append(node.type.literal)
                    builder.pop(style)
                    null
                }

                is AstEmphasis -> builder.pushFormat(RichTextString.Format.Italic)
                is AstStrikethrough -> builder.pushFormat(RichTextString.Format.Strikethrough)
                is AstUnderline -> builder.pushFormat(RichTextString.Format.Underline)
                is AstImage -> return null
                is AstLink -> builder.pushFormat(RichTextString.Format.Link(node.type.destination))
                is AstMentionUser -> builder.pushFormat(RichTextString.Format.Link(""))
                is AstEmoji -> {
                    // The first pair whose key matches the emoji id supplies the image URL. A
                    // missing match or a null URL falls back to the emoji title as plain text.
                    val urlEmoji = emojis.find { it.first == node.type.emojiId }?.second
                    if (urlEmoji != null) {
                        // The inline slot reserves exactly 24dp by 24dp, the same size the image
                        // is drawn at.
                        builder.appendInlineContent(
                            inlineContent = InlineContent(
                                requiredSize = {
                                    IntSize(
                                        width = roundToPx(24.dp),
                                        height = roundToPx(24.dp)
                                    )
                                }
                            ) {
                                AppAsyncImage(
                                    modifier = Modifier.size(24.dp),
                                    path = urlEmoji,
                                    hint = node.type.title
                                )
                            }
                        )
                    } else {
                        // Fallback: the emoji title is inserted as plain text.
                        builder.append(node.type.title)
                    }
                    null
                }

                is AstMentionDocumnet -> builder.pushFormat(RichTextString.Format.Link(""))
                is AstMentionProject -> builder.pushFormat(RichTextString.Format.Link(""))
                is AstVideo -> return null
                is AstFile -> {
                    // Starts a new line so the file chip does not share a line with preceding
                    // text.
                    builder.append("\n")
                    val file = node.type
                    builder.appendInlineContent(
                        inlineContent = InlineContent(
                            requiredSize = {
                                IntSize(
                                    width = roundToPx(128.dp),
                                    height = roundToPx(50.dp)
                                )
                            }
                        ) {
                            // The chip is drawn 36dp tall and full width inside a reserved slot of
                            // 128dp by 50dp.
                            val modifier = Modifier
                                .fillMaxWidth()
                                .height(36.dp)
                                .clip(MaterialTheme.shapes.medium)

                            Row(
                                modifier = modifier
                                    .clickable {
                                        // The download URL is built at click time. For example,
                                        // base "base", workspace 5 and file 9 give
                                        // "base/ws/5/files/9".
                                        val fileUrl = buildString {
                                            append(baseUrl)
                                            append("/ws/$workspaceId")
                                            append("/files/${file.fileId}")
                                        }
                                        downloadFileListener(file.title, fileUrl)
                                    }
                                    .padding(2.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The icon is chosen from the text after the last dot.
                                // "report.pdf" gives "pdf", a title without a dot passes the whole
                                // title, and a trailing dot passes an empty string.
                                Image(
                                    imageVector = getFormatFileVectorIcon(file.title.split(".").last()),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .size(32.dp)
                                        .background(
                                            color = MaterialTheme.colorScheme.surfaceContainer,
                                            shape = MaterialTheme.shapes.medium
                                        )
                                        .padding(6.dp)
                                )
                                Spacer(modifier = Modifier.width(8.dp))
                                Text(
                                    text = file.title,
                                    style = MaterialTheme.typography.bodySmall,
                                    color = MaterialTheme.colorScheme.onSurface,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                            }
                        }
                    )
                    null
                }

                is AstSoftLineBreak -> {
                    // A soft break inside a paragraph becomes a single space rather than a
                    // newline.
                    builder.append(" ")
                    null
                }

                is AstHardLineBreak -> {
                    builder.append("\n")
                    null
                }

                is AstStrongEmphasis -> {
                    // Bold stays open until this node's second visit, so it covers every child.
                    builder.pushFormat(RichTextString.Format.Bold)
                }

                is AstText -> {
                    builder.append(node.type.literal)
                    null
                }

                is AstLinkReferenceDefinition -> {
                    // A reference definition wraps its children in a link to its destination, just
                    // like an inline link.
                    builder.pushFormat(RichTextString.Format.Link(node.type.destination))
                }

                else -> {
                    // Other node types add nothing themselves, but their children are still walked
                    // unless the node is terminal.
                    null
                }
            }

        // The revisit entry is pushed before the children are. Because children go on the front
        // after it, they are all processed before this entry closes the format.
        val nextEntry = AstNodeTraversalEntry(node, true, nextFormat)
        nodeStack = nodeStack.addFirst(nextEntry)

        // When isRichTextTerminal reports the node as terminal, its children are skipped entirely.
        if (!isRichTextTerminal(node)) {
            // Each child is pushed onto the front, so the last child yielded here is processed
            // first.
            for (child in childrenSequence(node, true)) {
                nodeStack = nodeStack.addFirst(AstNodeTraversalEntry(child, false, null))
            }
        }
    }

    // Produces the finished string once the stack is empty.
    return builder.toRichTextString()
}

/**
 * Shows a video from the url with the standard player controls and reports play-state changes
 * through the callback.
 */
@Composable
fun ExoPLayerVideoContent(
    modifier: Modifier,
    url: String,
    accessToken: String,
    onIsPlayingChanged: (isPlaying: Boolean) -> Unit
) {
    // The context is used to build the media source factory, the player and its view.
    val context = LocalContext.current

    val defaultDataSourceFactory = DefaultHttpDataSource.Factory()
    val dataSourceFactory = remember(accessToken, defaultDataSourceFactory) {
        // Every data source this factory creates sends the access token as a Bearer Authorization
        // header, so each request for the video is authorized.
        DataSource.Factory {
            val dataSource = defaultDataSourceFactory.createDataSource()
            dataSource.setRequestProperty("Authorization", "Bearer $accessToken")
            dataSource
        }
    }
    // Routes the player's media loading through the authorized data sources.
    val mediaSourceFactory =
        DefaultMediaSourceFactory(context).setDataSourceFactory(dataSourceFactory)

    // The player and listener are built once and kept across compositions.
    val exoPlayer = remember {
        ExoPlayer.Builder(context)
            .setMediaSourceFactory(mediaSourceFactory)
            .build()
            .also { player ->
                val mediaItem = MediaItem.fromUri(Uri.parse(url))
                // The media item is set once, when the player is first built.
                player.setMediaItem(mediaItem)
                // Forwards each play/pause change so callers can switch the thumbnail overlay
                // icon.
                player.addListener(object : Player.Listener {
                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                        onIsPlayingChanged.invoke(isPlaying)
                    }
                })
            }
    }

    // The view is kept across compositions and bound to the same remembered player.
    val playerView = remember {
        StyledPlayerView(context).apply {
            player = exoPlayer
        }
    }

    // The factory returns the remembered view instead of creating a new one.
    AndroidView(
        factory = { playerView },
        modifier = modifier
    )

    // Runs once when the composable enters composition. It prepares the player without starting
    // playback, and releases it when the composable leaves.
    DisposableEffect(Unit) {
        exoPlayer.prepare()
        exoPlayer.playWhenReady = false

        onDispose {
            exoPlayer.release()
        }
    }
}

/**
 * Draws a frame of the video as a still image, with a translucent overlay showing a pause icon
 * while playing and a play icon otherwise.
 */
@Composable
fun VideoThumbnailContent(
    modifier: Modifier,
    url: String,
    padding: Dp,
    isPlaying: Boolean,
    accessToken: String
) {
    val context = LocalContext.current
    // The video frame decoder lets the image loader decode a frame from a video URL instead of
    // requiring an image file.
    val imageLoader = ImageLoader.Builder(context)
        .components {
            add(VideoFrameDecoder.Factory())
        }
        .build()

    // The same Bearer token the player uses, so the thumbnail fetch is authorized too.
    val headers = NetworkHeaders.Builder()
        .set("Authorization", "Bearer $accessToken")
        .build()

    // Requests the frame at its original size rather than scaling it to the view.
    val request = ImageRequest.Builder(context)
        .data(url)
        .size(Size.ORIGINAL)
        .httpHeaders(
            headers = headers
        )
        .build()

    // Children of the box stack in order, so the overlay is drawn on top of the thumbnail.
    Box(modifier = modifier) {
        AsyncImage(model = request, contentDescription = null, imageLoader = imageLoader, modifier = Modifier.fillMaxSize())

        // The overlay starts from a fresh modifier and fills the box.
        val playPauseModifier = Modifier
            .fillMaxSize()
            .background(
                color = MaterialTheme.colorScheme.outline.copy(alpha = 0.5f),
                shape = MaterialTheme.shapes.small
            )
            .padding(padding)

        // Both icons take the same bright surface color, so only their shape changes with the play
        // state.
        val vectorIcon = if(isPlaying) vectorIconPause(MaterialTheme.colorScheme.surfaceBright) else vectorIconPlay(MaterialTheme.colorScheme.surfaceBright)

        Image(imageVector = vectorIcon, contentDescription = null, modifier = playPauseModifier)
    }
}

/**
 * Returns a new list with the item in front. The receiver is left unchanged, which is why the
 * caller reassigns the stack.
 */
private fun <T> List<T>.addFirst(item: T): List<T> = listOf(item) + this
