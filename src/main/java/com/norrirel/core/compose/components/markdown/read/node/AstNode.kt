package com.norrirel.core.compose.components.markdown.read.node

/**
 * A node of the parsed markdown tree; links ties it to its parent, siblings and children.
 */
class AstNode(val type: AstNodeType, val links: AstNodeLinks = AstNodeLinks())

class AstNodeLinks(
    var parent: AstNode? = null,
    var firstChild: AstNode? = null,
    var lastChild: AstNode? = null,
    var previous: AstNode? = null,
    var next: AstNode? = null
)

sealed class AstNodeType

sealed class AstBlockNodeType : AstNodeType()

/** A block that holds other blocks. */
abstract class AstContainerBlockNodeType : AstBlockNodeType()

/** A block that holds inline content only. */
abstract class AstLeafBlockNodeType : AstBlockNodeType()

abstract class AstInlineNodeType : AstNodeType()

/** Media shown in the grid above a comment's text. */
sealed class AstMediaType

data class AstMediaImage(val destination: String) : AstMediaType()

data class AstMediaVideo(val fileId: String) : AstMediaType()
