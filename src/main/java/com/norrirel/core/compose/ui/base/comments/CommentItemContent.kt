/*
 * Renders one comment as a row. The row holds an avatar or a gap of the same width, then a rounded
 * bubble, then an optional date. The bubble holds the optional author name, an optional quoted
 * parent comment, the markdown body and a row of reaction chips. Everything arrives as plain
 * strings, pairs and triples, and user actions leave only through the three listener lambdas.
 * Nothing is remembered between recompositions, so what appears on screen changes only when the
 * caller passes new arguments.
 */
package com.norrirel.core.compose.ui.base.comments

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norrirel.core.compose.components.image.AppAsyncImage
import com.norrirel.core.compose.components.markdown.read.MarkdownRichText
import com.norrirel.core.compose.components.markdown.read.node.AstMediaType

/**
 * Reactions and the parent comment are read by position. Each reaction Triple is (id sent to
 * toogleReactionListener, whether it is selected, label shown in the chip), and parentComment is
 * (id, text).
 */
@Composable
fun CommentItemContent(
    modifier: Modifier,
    baseUrl: String,
    accessToken: String,
    textSize: Long,
    text: String?,
    nameAuthor: String,
    logoAuthor: String,
    parentComment: Pair<String, String>?,
    date: String?,
    emojis: List<Pair<String, String>>,
    reactions: List<Triple<String, Boolean, String>>,
    showAuthorName: Boolean,
    hasAvatar: Boolean,
    toogleReactionListener: (id: String) -> Unit,
    downloadFileListener: (fileName: String, url: String) -> Unit,
    showPreviewListener: (secretId: Int, files: List<AstMediaType>) -> Unit
) {
    // The one 8dp step used for the avatar gap, the bubble's inner padding and the gaps under the
    // name and above the reactions.
    val padding = 8.dp

    // Bottom alignment keeps the avatar and date level with the bottom of the bubble, however tall
    // the comment grows.
    Row(
        modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {
        if (hasAvatar) {
            // The circle background is drawn before the clip, so a filled disc sits behind the
            // image area. The clip then trims the picture to the same circle.
            AppAsyncImage(
                modifier = Modifier
                    .size(32.dp)
                    .background(MaterialTheme.colorScheme.surfaceContainerLow, CircleShape)
                    .clip(CircleShape),
                path = logoAuthor,
                hint = nameAuthor,
                sizeLoading = 16.dp,
            )

            // The 32dp avatar plus this 8dp gap makes 40dp, which is the width of the spacer in
            // the branch without an avatar.
            Spacer(
                modifier = Modifier.width(padding)
            )
        } else {
            // Keeps the bubble aligned with comments that show an avatar
            Spacer(
                modifier = Modifier.width(40.dp)
            )
        }

        // weight(1f) makes the bubble take whatever width the leading spacer and the date leave,
        // because a Row measures unweighted children first. The date keeps its natural width and
        // the bubble shrinks to fit.
        Column(
            modifier = Modifier
                .weight(1f)
                .background(
                    MaterialTheme.colorScheme.surfaceContainerLow,
                    MaterialTheme.shapes.large
                )
                .padding(padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (showAuthorName) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = nameAuthor,
                        color = MaterialTheme.colorScheme.primary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelSmall
                    )
                }

                Spacer(modifier = Modifier.height(padding))
            }

            // Here the destructured text shadows the comment's own text only inside this block.
            // The quote is placed above the body.
            parentComment?.let { (id, text) ->
                ParentCommentItemContent(
                    id,
                    text,
                    textSize,
                    baseUrl,
                    emojis,
                    accessToken,
                    {}
                )
            }

            // A null body is rendered as empty markdown rather than being skipped.
            MarkdownRichText(
                modifier = Modifier
                    .fillMaxWidth(),
                textColor = MaterialTheme.colorScheme.onSurface,
                workspaceId = textSize,
                baseUrl = baseUrl,
                emojis = emojis,
                accessToken = accessToken,
                markdown = text ?: "",
                downloadFileListener = downloadFileListener,
                showPreviewListener = showPreviewListener
            )

            // The spacer sits inside this check, so comments without reactions get no extra gap at
            // the bottom of the bubble.
            if (reactions.isNotEmpty()) {
                Spacer(modifier = Modifier.height(padding))
                // A LazyRow lets many chips scroll sideways instead of wrapping onto new lines.
                LazyRow(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    items(reactions) {
                        // Chips have a fixed size of 41dp by 20dp, so longer labels get no more
                        // room. Clipping before clickable keeps the press ripple inside the
                        // rounded shape.
                        Box(
                            modifier = Modifier
                                .width(41.dp)
                                .height(20.dp)
                                .clip(MaterialTheme.shapes.medium)
                                .background(
                                    if (it.second)
                                        MaterialTheme.colorScheme.primary
                                    else
                                        MaterialTheme.colorScheme.primary.copy(alpha = 0.1f),
                                    MaterialTheme.shapes.medium
                                )
                                .clickable {
                                    // Only the reaction id is reported. The chip changes colour
                                    // only after the caller passes a new reactions list.
                                    toogleReactionListener(it.first)
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            // A selected chip (second = true) is filled with primary and shows
                            // onPrimary text. An unselected chip uses primary at 10% alpha and
                            // shows primary text.
                            Text(
                                text = it.third,
                                color = if (it.second)
                                    MaterialTheme.colorScheme.onPrimary
                                else
                                    MaterialTheme.colorScheme.primary,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                    }
                }
            }
        }

        // The date sits outside the bubble on a single line at 10sp. A null date adds nothing to
        // the row.
        date?.let {
            Text(
                text = it,
                color = MaterialTheme.colorScheme.outline,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall.copy(fontSize = 10.sp)
            )
        }
    }
}
