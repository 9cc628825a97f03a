package com.norrirel.core.compose.components.markdown.edit

/**
 * Splits text into paragraphs at line breaks; a paragraph's range leaves out its line break.
 */
class RTLayout(text: CharSequence) {
    val paragraphs: List<Paragraph> = buildList {
        var start = 0
        for (i in text.indices) {
            if (text[i] == '\n') {
                add(Paragraph(start, i))
                start = i + 1
            }
        }
        if (start < text.length || isEmpty()) add(Paragraph(start, text.length))
    }

    class Paragraph(private val startIndex: Int, private val endIndex: Int) {
        fun start(): Int = startIndex
        fun end(): Int = endIndex
    }
}
