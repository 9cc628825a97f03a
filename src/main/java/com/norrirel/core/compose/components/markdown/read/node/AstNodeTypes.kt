/*
 * Defines the concrete node kinds of the markdown tree. They fall into three groups: container
 * blocks that hold blocks (document, quote, ordered list, list item, table parts), leaf blocks
 * that hold inline content or a literal, and inline kinds. Kinds without payload are singleton
 * objects, matched with is or by identity. Kinds with fields are data classes, so two nodes with
 * equal fields compare equal. BasicMarkdown and isRichTextTerminal choose their rendering by
 * matching on these types.
 */
package com.norrirel.core.compose.components.markdown.read.node

internal object AstDocument : AstContainerBlockNodeType()

internal object AstBlockQuote : AstContainerBlockNodeType()

/**
 * BasicMarkdown adds each item's index, counted from 0, to startNumber and appends delimiter:
 * start 3 with '.' gives "3.", "4.", "5.".
 */
internal data class AstOrderedList(val startNumber: Int, val delimiter: Char) : AstContainerBlockNodeType()

internal object AstListItem : AstContainerBlockNodeType()

internal object AstTableRoot : AstContainerBlockNodeType()

internal object AstTableHeader : AstContainerBlockNodeType()

internal object AstTableBody : AstContainerBlockNodeType()

internal data class AstTableCell(val header: Boolean) : AstContainerBlockNodeType()

internal object AstParagraph : AstLeafBlockNodeType()

/**
 * BasicMarkdown gives level 1 titleLarge, level 2 titleMedium and every other value titleSmall.
 */
internal data class AstHeading(val level: Int) : AstLeafBlockNodeType()

internal data class AstFencedCodeBlock(val info: String, val literal: String) : AstLeafBlockNodeType()

internal data class AstIndentedCodeBlock(val literal: String) : AstLeafBlockNodeType()

internal data class AstHtmlBlock(val literal: String) : AstLeafBlockNodeType()

/**
 * BasicMarkdown draws nothing for this node.
 */
internal data class AstLinkReferenceDefinition(
    val label: String,
    val destination: String,
    val title: String
) : AstLeafBlockNodeType()

internal data class AstCode(val literal: String) : AstInlineNodeType()

internal data class AstEmphasis(val delimiter: String) : AstInlineNodeType()

internal data class AstStrongEmphasis(val delimiter: String) : AstInlineNodeType()

internal data class AstStrikethrough(val delimiter: String) : AstInlineNodeType()

internal data class AstLink(val destination: String, val title: String) : AstInlineNodeType()

/**
 * Fields run title then destination, the reverse of AstLink, so named arguments avoid swapping
 * them.
 */
internal data class AstImage(val title: String, val destination: String) : AstInlineNodeType()

internal data class AstHtmlInline(val literal: String) : AstInlineNodeType()

internal object AstSoftLineBreak : AstInlineNodeType()

internal object AstHardLineBreak : AstInlineNodeType()

/** Its children hold the shown text, e.g. "@Anna". */
internal data class AstMentionUser(val userId: String) : AstInlineNodeType()

internal data class AstMentionDocumnet(val documentId: String) : AstInlineNodeType()

internal data class AstMentionProject(val projectId: String) : AstInlineNodeType()

internal data class AstEmoji(val emojiId: String, val title: String) : AstInlineNodeType()

internal data class AstFile(val fileId: String, val title: String) : AstInlineNodeType()
