/*
 * Inline node kind holding its text; equal literals make equal nodes.
 */
package com.norrirel.core.compose.components.markdown.read.node

internal data class AstText(
    val literal: String,
) : AstInlineNodeType()
