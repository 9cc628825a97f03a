/*
 * Renders a compact, tappable quote of a parent comment, as a fixed 40dp row with a primary-tinted
 * background, a thin accent bar, the author's name and a preview of the content. Only the first
 * paragraph of the content goes to MarkdownRichText. A close icon is added only when the caller
 * supplies onClose.
 */
package com.norrirel.core.compose.ui.base.comments

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.components.markdown.read.MarkdownRichText
import com.norrirel.core.compose.icons.vectorIconClose

/**
 * parentId is passed to MarkdownRichText as workspaceId. A null content renders as empty markdown
 * rather than hiding the text area.
 */
@Composable
fun ParentCommentItemContent(
    content: String?,
    authorName: String,
    parentId: Long,
    baseUrl: String,
    emojis: List<Pair<String, String>>,
    accessToken: String,
    onClick: () -> Unit,
    onClose: (() -> Unit)? = null
) {
    // The clip comes before clickable, so the press indication is bounded by the small shape.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .clip(MaterialTheme.shapes.small)
            .background(
                color = MaterialTheme.colorScheme.primary.copy(0.1f),
                shape = MaterialTheme.shapes.small
            )
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This accent bar is 2dp wide and fills the row's full 40dp height.
        Spacer(
            modifier = Modifier
                .width(2.dp)
                .fillMaxHeight()
                .background(MaterialTheme.colorScheme.primary)
        )

        Spacer(modifier = Modifier.width(8.dp))

        // weight(1f) gives the text column all the width the spacers and icon leave, which keeps
        // the close icon at the end.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(top = 4.dp, end = 4.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = authorName,
                color = MaterialTheme.colorScheme.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelSmall
            )

            // Given "Hi\nthere\n\nMore", the split yields ["Hi\nthere", "More"], and only
            // "Hi\nthere" is shown. Single newlines stay inside the first paragraph.
            val paragraphs = content?.split("\n\n") ?: emptyList()

            // The download and preview listeners are empty lambdas, so those callbacks cause no
            // action in this preview.
            MarkdownRichText(
                modifier = Modifier.fillMaxWidth(),
                textColor = MaterialTheme.colorScheme.onSurfaceVariant,
                workspaceId = parentId,
                baseUrl = baseUrl,
                emojis = emojis,
                accessToken = accessToken,
                markdown = paragraphs.firstOrNull() ?: "",
                downloadFileListener = { _, _ -> },
                showPreviewListener = { _, _ -> }
            )
        }

        Spacer(Modifier.width(4.dp))

        // clickable comes before padding, so the whole 24dp circle is the touch target and the
        // glyph is inset by 4dp.
        onClose?.let { close ->
            Image(
                imageVector = vectorIconClose(
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .clip(CircleShape)
                    .clickable(onClick = close)
                    .padding(4.dp)
            )
        }

        // This spacer keeps a 4dp gap at the end of the row whether or not the icon is shown.
        Spacer(modifier = Modifier.width(4.dp))
    }
}
