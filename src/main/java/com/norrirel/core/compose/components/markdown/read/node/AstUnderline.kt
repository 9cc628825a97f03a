/*
 * Inline node kind keeping its delimiter string; equality compares that delimiter.
 */
package com.norrirel.core.compose.components.markdown.read.node

internal data class AstUnderline(
    val delimiter: String,
) : AstInlineNodeType()
