package com.norrirel.core.compose.components.markdown.read.utils

import com.norrirel.core.compose.components.markdown.read.node.AstCode
import com.norrirel.core.compose.components.markdown.read.node.AstEmoji
import com.norrirel.core.compose.components.markdown.read.node.AstFile
import com.norrirel.core.compose.components.markdown.read.node.AstHardLineBreak
import com.norrirel.core.compose.components.markdown.read.node.AstHtmlInline
import com.norrirel.core.compose.components.markdown.read.node.AstImage
import com.norrirel.core.compose.components.markdown.read.node.AstNode
import com.norrirel.core.compose.components.markdown.read.node.AstSoftLineBreak
import com.norrirel.core.compose.components.markdown.read.node.AstText
import com.norrirel.core.compose.components.markdown.read.node.AstVideo

/**
 * One step of the rich text walk: visited marks the second visit, when formatIndex is popped.
 */
internal data class AstNodeTraversalEntry(
    val astNode: AstNode,
    val isVisited: Boolean,
    val formatIndex: Int?
)

/** The children of node, first to last, or last to first when reverse. */
internal fun childrenSequence(node: AstNode, reverse: Boolean = false): Sequence<AstNode> =
    if (reverse) {
        generateSequence(node.links.lastChild) { it.links.previous }
    } else {
        generateSequence(node.links.firstChild) { it.links.next }
    }

/** Nodes whose own fields hold all they show, so their children are not walked. */
internal fun isRichTextTerminal(node: AstNode): Boolean = when (node.type) {
    is AstText, is AstCode, is AstEmoji, is AstFile, is AstImage, is AstVideo,
    is AstSoftLineBreak, is AstHardLineBreak, is AstHtmlInline -> true
    else -> false
}
