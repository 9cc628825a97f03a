/*
 * Renders a Markdown string as selectable rich text: the modifier goes only to the outer RichText,
 * while every other parameter passes unchanged to Markdown.
 */
package com.norrirel.core.compose.components.markdown.read

import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.norrirel.core.compose.components.markdown.read.converter.Markdown
import com.norrirel.core.compose.components.markdown.read.node.AstMediaType
import com.norrirel.core.compose.components.markdown.read.rich.RichText

/**
 * The two listeners are only handed on to Markdown, and this function never calls them itself.
 */
@Composable
fun MarkdownRichText(
    modifier: Modifier,
    textColor: Color,
    workspaceId: Long,
    baseUrl: String,
    emojis: List<Pair<String, String>>,
    accessToken: String,
    markdown: String,
    downloadFileListener: (String, String) -> Unit,
    showPreviewListener: (Int, List<AstMediaType>) -> Unit,
) {
    RichText(
        modifier = modifier
    ) {
        // SelectionContainer makes all text inside Markdown's output one selectable region, so
        // users can select and copy across the rendered content.
        SelectionContainer {
            Markdown(
                content = markdown,
                textColor = textColor,
                workspaceId = workspaceId,
                baseUrl = baseUrl,
                emojis = emojis,
                accessToken = accessToken,
                downloadFileListener = downloadFileListener,
                showPreviewListener = showPreviewListener
            )
        }
    }
}
