/*
 * Inline node kind holding a file id and title, compared by both.
 */
package com.norrirel.core.compose.components.markdown.read.node

internal data class AstVideo(
    val fileId: String,
    val title: String,
) : AstInlineNodeType()
