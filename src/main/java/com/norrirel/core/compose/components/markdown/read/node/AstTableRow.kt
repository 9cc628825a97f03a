/*
 * Declares the table row node kind as a stateless singleton container-block type.
 */
package com.norrirel.core.compose.components.markdown.read.node

internal object AstTableRow : AstContainerBlockNodeType()
