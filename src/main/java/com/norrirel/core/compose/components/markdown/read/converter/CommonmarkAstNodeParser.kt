/*
 * Converts markdown text into the app's own AstNode tree in one pass. commonmark parses the text,
 * then convert walks the result depth-first, mapping each node to an AstNodeType and linking
 * children through parent, sibling and first/last pointers. Link and image destinations with known
 * prefixes become mentions, files, videos or emojis instead of plain links and images. Every image
 * and video met along the way is added to one shared list, so that list follows document order.
 */
package com.norrirel.core.compose.components.markdown.read.converter

import com.norrirel.core.compose.components.markdown.read.node.AstBlockQuote
import com.norrirel.core.compose.components.markdown.read.node.AstCode
import com.norrirel.core.compose.components.markdown.read.node.AstDocument
import com.norrirel.core.compose.components.markdown.read.node.AstEmoji
import com.norrirel.core.compose.components.markdown.read.node.AstEmphasis
import com.norrirel.core.compose.components.markdown.read.node.AstFencedCodeBlock
import com.norrirel.core.compose.components.markdown.read.node.AstFile
import com.norrirel.core.compose.components.markdown.read.node.AstHardLineBreak
import com.norrirel.core.compose.components.markdown.read.node.AstHeading
import com.norrirel.core.compose.components.markdown.read.node.AstHtmlBlock
import com.norrirel.core.compose.components.markdown.read.node.AstHtmlInline
import com.norrirel.core.compose.components.markdown.read.node.AstImage
import com.norrirel.core.compose.components.markdown.read.node.AstIndentedCodeBlock
import com.norrirel.core.compose.components.markdown.read.node.AstLink
import com.norrirel.core.compose.components.markdown.read.node.AstLinkReferenceDefinition
import com.norrirel.core.compose.components.markdown.read.node.AstListItem
import com.norrirel.core.compose.components.markdown.read.node.AstMediaImage
import com.norrirel.core.compose.components.markdown.read.node.AstMediaType
import com.norrirel.core.compose.components.markdown.read.node.AstMediaVideo
import com.norrirel.core.compose.components.markdown.read.node.AstMentionDocumnet
import com.norrirel.core.compose.components.markdown.read.node.AstMentionProject
import com.norrirel.core.compose.components.markdown.read.node.AstMentionUser
import com.norrirel.core.compose.components.markdown.read.node.AstNode
import com.norrirel.core.compose.components.markdown.read.node.AstNodeType
import com.norrirel.core.compose.components.markdown.read.node.AstOrderedList
import com.norrirel.core.compose.components.markdown.read.node.AstParagraph
import com.norrirel.core.compose.components.markdown.read.node.AstSoftLineBreak
import com.norrirel.core.compose.components.markdown.read.node.AstStrikethrough
import com.norrirel.core.compose.components.markdown.read.node.AstStrongEmphasis
import com.norrirel.core.compose.components.markdown.read.node.AstTableBody
import com.norrirel.core.compose.components.markdown.read.node.AstTableCell
import com.norrirel.core.compose.components.markdown.read.node.AstTableHeader
import com.norrirel.core.compose.components.markdown.read.node.AstTableRoot
import com.norrirel.core.compose.components.markdown.read.node.AstTableRow
import com.norrirel.core.compose.components.markdown.read.node.AstText
import com.norrirel.core.compose.components.markdown.read.node.AstThematicBreak
import com.norrirel.core.compose.components.markdown.read.node.AstUnderline
import com.norrirel.core.compose.components.markdown.read.node.AstUnorderedList
import com.norrirel.core.compose.components.markdown.read.node.AstVideo
import com.norrirel.core.compose.components.markdown.read.utils.MarkdownParseOptions
import org.commonmark.ext.gfm.strikethrough.Strikethrough
import org.commonmark.ext.gfm.strikethrough.StrikethroughExtension
import org.commonmark.ext.gfm.tables.TableBlock
import org.commonmark.ext.gfm.tables.TableBody
import org.commonmark.ext.gfm.tables.TableCell
import org.commonmark.ext.gfm.tables.TableHead
import org.commonmark.ext.gfm.tables.TableRow
import org.commonmark.ext.gfm.tables.TablesExtension
import org.commonmark.ext.ins.Ins
import org.commonmark.ext.ins.InsExtension
import org.commonmark.node.BlockQuote
import org.commonmark.node.BulletList
import org.commonmark.node.Code
import org.commonmark.node.Document
import org.commonmark.node.Emphasis
import org.commonmark.node.FencedCodeBlock
import org.commonmark.node.HardLineBreak
import org.commonmark.node.Heading
import org.commonmark.node.HtmlBlock
import org.commonmark.node.HtmlInline
import org.commonmark.node.Image
import org.commonmark.node.IndentedCodeBlock
import org.commonmark.node.Link
import org.commonmark.node.LinkReferenceDefinition
import org.commonmark.node.ListItem
import org.commonmark.node.Node
import org.commonmark.node.OrderedList
import org.commonmark.node.Paragraph
import org.commonmark.node.SoftLineBreak
import org.commonmark.node.StrongEmphasis
import org.commonmark.node.Text
import org.commonmark.node.ThematicBreak
import org.commonmark.parser.Parser

/**
 * Parses markdown into the AstNode tree and lists its images and videos in document order.
 *
 * Beside plain CommonMark: `[@Name](mention:user/ID)`, `[Title](mention:document/ID)` and
 * `[Title](mention:project/ID)` are mentions, `[Name](file:ID)` is an attached file,
 * `![Name](video:ID)` a video and `![Name](emoji:ID)` a custom emoji.
 */
internal class CommonmarkAstNodeParser(options: MarkdownParseOptions = MarkdownParseOptions.Default) {

    /**
     * Extensions turned off in options become null and are dropped by listOfNotNull. Their syntax
     * then stays plain text, and the matching branches in nodeType are never reached.
     */
    private val parser: Parser = Parser.builder()
        .extensions(
            listOfNotNull(
                TablesExtension.create().takeIf { options.tables },
                StrikethroughExtension.create().takeIf { options.strikethrough },
                InsExtension.create().takeIf { options.underline }
            )
        )
        .build()

    /**
     * One media list is shared across the whole walk, so nested images and videos are collected
     * too.
     */
    fun parse(content: String): Pair<AstNode, List<AstMediaType>> {
        val medias = mutableListOf<AstMediaType>()
        // AstNode(AstDocument) stands in for the root only if convert returns null.
        val root = convert(parser.parse(content), null, medias) ?: AstNode(AstDocument)
        return root to medias
    }

    /**
     * Recursion depth follows the nesting depth of the markdown.
     */
    private fun convert(node: Node, parent: AstNode?, medias: MutableList<AstMediaType>): AstNode? {
        // A node with no mapped type returns null, and its whole subtree is dropped with it,
        // children included.
        val type = nodeType(node, medias) ?: return null
        val astNode = AstNode(type)
        astNode.links.parent = parent
        var child = node.firstChild
        while (child != null) {
            // Each converted child is appended at the end. For children A, B and C this gives
            // firstChild A, A.next B, B.previous A, and so on, with lastChild C. Children that
            // return null leave no gap in the chain.
            convert(child, astNode, medias)?.let { converted ->
                val last = astNode.links.lastChild
                if (last == null) {
                    astNode.links.firstChild = converted
                } else {
                    last.links.next = converted
                    converted.links.previous = last
                }
                astNode.links.lastChild = converted
            }
            // commonmark's own sibling link drives the loop. convert only reads that tree and
            // never changes it.
            child = child.next
        }
        return astNode
    }

    /**
     * Only the listed commonmark types are kept, and any other node gives null. The Image branch
     * has a side effect, since imageType appends to medias, so this must run once per node in walk
     * order.
     */
    private fun nodeType(node: Node, medias: MutableList<AstMediaType>): AstNodeType? = when (node) {
        is Document -> AstDocument
        is BlockQuote -> AstBlockQuote
        is BulletList -> AstUnorderedList(node.bulletMarker)
        is OrderedList -> AstOrderedList(node.startNumber, node.delimiter)
        is ListItem -> AstListItem
        is Paragraph -> AstParagraph
        is Heading -> AstHeading(node.level)
        is FencedCodeBlock -> AstFencedCodeBlock(node.info.orEmpty(), node.literal.orEmpty())
        is IndentedCodeBlock -> AstIndentedCodeBlock(node.literal.orEmpty())
        is HtmlBlock -> AstHtmlBlock(node.literal.orEmpty())
        is ThematicBreak -> AstThematicBreak
        is LinkReferenceDefinition -> AstLinkReferenceDefinition(
            node.label.orEmpty(), node.destination.orEmpty(), node.title.orEmpty()
        )
        is TableBlock -> AstTableRoot
        is TableHead -> AstTableHeader
        is TableBody -> AstTableBody
        is TableRow -> AstTableRow
        is TableCell -> AstTableCell(node.isHeader)
        is Text -> AstText(node.literal.orEmpty())
        is Code -> AstCode(node.literal.orEmpty())
        is Emphasis -> AstEmphasis(node.openingDelimiter.orEmpty())
        is StrongEmphasis -> AstStrongEmphasis(node.openingDelimiter.orEmpty())
        is Strikethrough -> AstStrikethrough("~~")
        is Ins -> AstUnderline("++")
        is HtmlInline -> AstHtmlInline(node.literal.orEmpty())
        is SoftLineBreak -> AstSoftLineBreak
        is HardLineBreak -> AstHardLineBreak
        is Link -> linkType(node)
        is Image -> imageType(node, medias)
        else -> null
    }

    private fun linkType(link: Link): AstNodeType {
        val destination = link.destination.orEmpty()
        // Prefixes are tested in order and the first match wins. "mention:user/17" becomes
        // AstMentionUser("17"), and a destination with no prefix stays an AstLink with its title.
        return when {
            destination.startsWith(MENTION_USER) -> AstMentionUser(destination.removePrefix(MENTION_USER))
            destination.startsWith(MENTION_DOCUMENT) -> AstMentionDocumnet(destination.removePrefix(MENTION_DOCUMENT))
            destination.startsWith(MENTION_PROJECT) -> AstMentionProject(destination.removePrefix(MENTION_PROJECT))
            // The link text is flattened into a string here, while its text children are still
            // converted below the node. [report.pdf](file:9) becomes AstFile("9", "report.pdf").
            destination.startsWith(FILE) -> AstFile(destination.removePrefix(FILE), plainText(link))
            else -> AstLink(destination, link.title.orEmpty())
        }
    }

    private fun imageType(image: Image, medias: MutableList<AstMediaType>): AstNodeType {
        val destination = image.destination.orEmpty()
        // The alt text, flattened to a string, is the title for all three image kinds.
        val title = plainText(image)
        return when {
            // Emoji are not added to medias, so only images and videos reach the media list.
            destination.startsWith(EMOJI) -> AstEmoji(destination.removePrefix(EMOJI), title)
            destination.startsWith(VIDEO) -> {
                // ![clip](video:5) adds AstMediaVideo("5") and becomes AstVideo("5", "clip").
                val fileId = destination.removePrefix(VIDEO)
                medias.add(AstMediaVideo(fileId))
                AstVideo(fileId, title)
            }
            else -> {
                // Any other destination, including an ordinary URL, counts as an image, and its
                // full destination is recorded.
                medias.add(AstMediaImage(destination))
                AstImage(title, destination)
            }
        }
    }

    /**
     * Flattens inline children depth-first. Alt text such as *big* `x` gives "big x", because
     * emphasis is descended into and the code literal is appended. Nodes with no children, such as
     * line breaks, add nothing.
     */
    private fun plainText(node: Node): String = buildString {
        var child = node.firstChild
        while (child != null) {
            when (child) {
                is Text -> append(child.literal)
                is Code -> append(child.literal)
                else -> append(plainText(child))
            }
            child = child.next
        }
    }

    /**
     * Each prefix is removed whole, so the id is everything after it, slashes included:
     * "mention:user/a/b" gives "a/b".
     */
    private companion object {
        const val MENTION_USER = "mention:user/"
        const val MENTION_DOCUMENT = "mention:document/"
        const val MENTION_PROJECT = "mention:project/"
        const val FILE = "file:"
        const val VIDEO = "video:"
        const val EMOJI = "emoji:"
    }
}
