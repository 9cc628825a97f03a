package com.norrirel.core.compose.components.markdown.ui

/**
 * Receiver of the markdown composables; it carries no state.
 */
object RichTextScope
