package com.norrirel.core.compose.components.markdown.edit

import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.ImageSpan
import android.text.style.URLSpan

import java.util.SortedSet
import java.util.TreeSet

/**
 * Rebuilds Markdown text from a Spanned by walking its paragraphs and, within each paragraph, its
 * character spans in sorted order. All output goes into the shared markdownText builder, which
 * convert resets before each run. Plain text between spans is copied with every newline doubled. A
 * URL span or image span is written as its url or source in place of the text it covers. Any other
 * span writes its covered text without markup.
 */
class ConverterSpannedToMarkdown {
    var markdownText: StringBuilder = StringBuilder()

    fun convert(text: Spanned): String {
        markdownText = StringBuilder()
        convertParagraphs(text)
        return markdownText.toString()
    }

    private fun convertParagraphs(text: Spanned) {
        val layout = RTLayout(text)
        val paragraphs = layout.paragraphs
        for (i in paragraphs.indices) {
            val paragraph = paragraphs[i]
            // The separator goes only between paragraphs that follow written output, so no leading
            // blank line appears.
            if (markdownText.isNotEmpty()) {
                markdownText.append("\n\n")
            }
            withinParagraph(
                text = text,
                start = paragraph.start(),
                end = paragraph.end()
            )
        }
    }

    private fun withinParagraph(text: Spanned, start: Int, end: Int) {
        // Orders spans by start, then longer spans first, then by class name
        val spanComparator = Comparator<CharacterStyle> { s1, s2 ->
            val s1start: Int = text.getSpanStart(s1)
            val s2start: Int = text.getSpanStart(s2)
            // For example, spans [2,5) and [2,8) share a start, so [2,8) sorts first because 8 >
            // 5.
            if (s1start != s2start) {
                return@Comparator s1start - s2start
            }

            val s1end: Int = text.getSpanEnd(s1)
            val s2end: Int = text.getSpanEnd(s2)
            if (s1end != s2end) {
                return@Comparator s2end - s1end
            }

            s1.javaClass.name.compareTo(s2.javaClass.name)
        }

        // A TreeSet treats a comparator result of 0 as a duplicate. Two spans of the same class
        // over the same range therefore keep only one entry.
        val spans = TreeSet<CharacterStyle>(spanComparator)
        spans.addAll(text.getSpans(start, end, CharacterStyle::class.java).toList())

        convertText(text, start, end, spans)
    }

    private fun convertText(text: Spanned, now: Int, end: Int, spans: SortedSet<CharacterStyle>) {
        var now = now
        while (now < end) {
            val span = if (spans.isEmpty()) null else spans.first()

            // With no spans left, next becomes Int.MAX_VALUE. The plain-text branch then copies up
            // to end and moves now past it, which ends the loop.
            val next = span?.let { text.getSpanStart(it) } ?: Int.MAX_VALUE
            val spanEnd = span?.let { text.getSpanEnd(it) } ?: Int.MAX_VALUE

            if (now < next) {
                val limit = minOf(end, next)
                val subText = buildString {
                    for (i in now..<limit) {
                        if (text[i] == '\n') {
                            append("\n\n")
                        } else {
                            append(text[i])
                        }
                    }
                }

                markdownText.append(subText)
                now = next
                continue
            }

            // A span that starts at or before now is consumed here, including one that starts
            // before the paragraph or is nested inside an earlier span.
            spans.remove(span)

            when (span) {
                is URLSpan -> {
                    markdownText.append(span.url.toString())
                }

                is ImageSpan -> {
                    markdownText.append(span.source.toString())
                }

                else -> {
                    if (now < spanEnd) {
                        text.subSequence(now, spanEnd).toString()
                            .let(markdownText::append)
                    }
                }
            }

            // maxOf keeps now from moving backwards when a nested span ends before text already
            // written.
            now = maxOf(now, spanEnd)
        }
    }
}
