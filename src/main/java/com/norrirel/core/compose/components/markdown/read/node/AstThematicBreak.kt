/*
 * Singleton leaf-block node kind with no data, shared by every occurrence.
 */
package com.norrirel.core.compose.components.markdown.read.node

internal object AstThematicBreak : AstLeafBlockNodeType()
