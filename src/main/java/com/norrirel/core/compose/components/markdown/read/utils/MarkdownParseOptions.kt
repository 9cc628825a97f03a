package com.norrirel.core.compose.components.markdown.read.utils

/**
 * Parser settings: tables, ~~strikethrough~~ and ++underline++ are on unless turned off.
 */
data class MarkdownParseOptions(
    val tables: Boolean = true,
    val strikethrough: Boolean = true,
    val underline: Boolean = true
) {
    companion object {
        val Default = MarkdownParseOptions()
    }
}
