/*
 * Renders a parsed markdown tree as Compose layout. BasicMarkdown folds the inline renderer's
 * settings into one lambda, then Block walks the tree recursively and matches each node type to a
 * layout. Containers recurse through Children, which stacks child blocks in a column with 4.dp
 * gaps. Only paragraphs, headings and table cells hand their node to the inline lambda; the rest
 * is drawn here. Types matched by no branch fall through to Children, so their child blocks still
 * show.
 */
package com.norrirel.core.compose.components.markdown.read.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.components.markdown.read.node.AstBlockQuote
import com.norrirel.core.compose.components.markdown.read.node.AstFencedCodeBlock
import com.norrirel.core.compose.components.markdown.read.node.AstHeading
import com.norrirel.core.compose.components.markdown.read.node.AstHtmlBlock
import com.norrirel.core.compose.components.markdown.read.node.AstIndentedCodeBlock
import com.norrirel.core.compose.components.markdown.read.node.AstLinkReferenceDefinition
import com.norrirel.core.compose.components.markdown.read.node.AstNode
import com.norrirel.core.compose.components.markdown.read.node.AstOrderedList
import com.norrirel.core.compose.components.markdown.read.node.AstParagraph
import com.norrirel.core.compose.components.markdown.read.node.AstTableCell
import com.norrirel.core.compose.components.markdown.read.node.AstTableRow
import com.norrirel.core.compose.components.markdown.read.node.AstThematicBreak
import com.norrirel.core.compose.components.markdown.read.node.AstUnorderedList
import com.norrirel.core.compose.components.markdown.ui.RichTextScope

/**
 * Draws the block tree of ast; the inline content of each paragraph, heading and table cell goes
 * through MarkdownRichText.
 */
@Composable
fun BasicMarkdown(
    richTextScope: RichTextScope,
    ast: AstNode,
    textColor: Color,
    emojis: List<Pair<String, String?>>,
    workspaceId: Long,
    baseUrl: String,
    accessToken: String,
    downloadFileListener: (fileName: String, url: String) -> Unit
) {
    // The lambda captures colour, emojis, workspace, base URL, token and listener once, so the
    // recursion passes one value instead of seven.
    val inline: @Composable (AstNode) -> Unit = { node ->
        with(richTextScope) {
            MarkdownRichText(
                astNode = node,
                color = textColor,
                workspaceId = workspaceId,
                baseUrl = baseUrl,
                emojis = emojis,
                accessToken = accessToken,
                downloadFileListener = downloadFileListener
            )
        }
    }
    // The root is usually a document node, which no branch matches, so the else branch lays out
    // its top-level blocks.
    Block(ast, textColor, inline)
}

@Composable
private fun Block(node: AstNode, textColor: Color, inline: @Composable (AstNode) -> Unit) {
    when (val type = node.type) {
        is AstParagraph -> inline(node)
        is AstHeading -> ProvideTextStyle(
            when (type.level) {
                1 -> MaterialTheme.typography.titleLarge
                2 -> MaterialTheme.typography.titleMedium
                else -> MaterialTheme.typography.titleSmall
            }
        ) { inline(node) }
        is AstFencedCodeBlock -> CodeBlock(type.literal, textColor)
        is AstIndentedCodeBlock -> CodeBlock(type.literal, textColor)
        is AstHtmlBlock -> Text(text = type.literal, color = textColor)
        is AstThematicBreak -> HorizontalDivider(color = MaterialTheme.colorScheme.surfaceContainerHigh)
        is AstLinkReferenceDefinition -> Unit
        is AstBlockQuote -> Row(modifier = Modifier.height(IntrinsicSize.Min)) {
            // The Row has IntrinsicSize.Min height, so fillMaxHeight makes the 3.dp bar exactly as
            // tall as the quoted blocks instead of unbounded.
            Spacer(
                modifier = Modifier
                    .width(3.dp)
                    .fillMaxHeight()
                    .background(MaterialTheme.colorScheme.outlineVariant)
            )
            Spacer(modifier = Modifier.width(8.dp))
            Children(node, textColor, inline)
        }
        is AstUnorderedList, is AstOrderedList -> Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            // Each direct child is one list item; its own blocks go beside the marker through
            // Children.
            childrenSequence(node).forEachIndexed { index, item ->
                Row {
                    // Ordered markers count on from startNumber, so start 1 with ')' gives "1)",
                    // "2)". Unordered lists show a bullet for every item.
                    val marker = if (type is AstOrderedList) "${type.startNumber + index}${type.delimiter}" else "•"
                    Text(text = marker, color = textColor, modifier = Modifier.padding(end = 6.dp))
                    Children(item, textColor, inline)
                }
            }
        }
        is AstTableRow -> Row(modifier = Modifier.fillMaxWidth()) {
            // Each cell has weight 1f, so the columns split the row width equally whatever their
            // content. Block then sends the cell to the inline renderer.
            childrenSequence(node).forEach { cell ->
                Column(modifier = Modifier.weight(1f).padding(4.dp)) { Block(cell, textColor, inline) }
            }
        }
        is AstTableCell -> inline(node)
        else -> Children(node, textColor, inline)
    }
}

@Composable
private fun Children(node: AstNode, textColor: Color, inline: @Composable (AstNode) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        childrenSequence(node).forEach { Block(it, textColor, inline) }
    }
}

@Composable
private fun CodeBlock(literal: String, textColor: Color) {
    // Trailing newlines are dropped so the box ends on its last line of code: "x = 1\n\n" shows as
    // one line.
    Text(
        text = literal.trimEnd('\n'),
        color = textColor,
        fontFamily = FontFamily.Monospace,
        style = MaterialTheme.typography.bodySmall,
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surfaceContainerHigh, MaterialTheme.shapes.small)
            .padding(8.dp)
    )
}
