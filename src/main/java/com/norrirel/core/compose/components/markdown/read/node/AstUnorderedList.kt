/*
 * Container-block node kind holding its bullet marker; equal markers compare equal.
 */
package com.norrirel.core.compose.components.markdown.read.node

internal data class AstUnorderedList(
    val bulletMarker: Char,
) : AstContainerBlockNodeType()
