/*
 * Builds rich text and draws it later, keeping formatting as tags until then. Builder appends text
 * and wraps ranges in a string annotation under FORMAT_TAG. The annotation's value is a key into
 * the format map, and inline composables sit behind inline ids; toRichTextString freezes the text
 * and copies both maps. Text turns every tagged range into a SpanStyle using the current theme's
 * primary and surfaceContainerHigh colours. It also turns each InlineContent into a placeholder
 * sized in sp, so a theme change restyles the same string.
 */
package com.norrirel.core.compose.components.markdown.ui.string

import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

/**
 * Density for sizing inline content; roundToPx turns dp into whole pixels.
 */
class InlineContentDensity(density: Density) : Density by density {
    /**
     * Gives the JVM method its own name so it does not clash with the inherited Density
     * Dp.roundToPx, which the body calls. For example, 24.dp at density 2.5 gives 60.
     */
    @JvmName("roundDpToPx")
    fun roundToPx(dp: Dp): Int = dp.roundToPx()
}

/**
 * A composable laid inside text in a slot of requiredSize.
 */
class InlineContent(
    val requiredSize: InlineContentDensity.() -> IntSize,
    val content: @Composable () -> Unit
)

/**
 * Text with format ranges and inline slots; styles take the theme's colours when drawn.
 */
class RichTextString internal constructor(
    internal val taggedString: AnnotatedString,
    internal val formats: Map<String, Format>,
    internal val inlineContents: Map<String, InlineContent>
) {
    sealed class Format {
        data object Italic : Format()
        data object Bold : Format()
        data object Strikethrough : Format()
        data object Underline : Format()
        data object Code : Format()

        /** A link; an empty destination only styles the text. */
        data class Link(val destination: String) : Format()
    }

    class Builder {
        private val builder = AnnotatedString.Builder()
        private val formats = mutableMapOf<String, Format>()
        private val inlineContents = mutableMapOf<String, InlineContent>()

        fun append(text: String) = builder.append(text)

        /** Returns the index that pop takes to close this format. */
        fun pushFormat(format: Format): Int {
            // Keys come from the map size at push time, so they run format:0, format:1 and stay
            // unique. The same Format pushed twice gets two keys.
            val tag = "format:${formats.size}"
            formats[tag] = format
            // The returned stack index is what pop needs; popping it also closes any format pushed
            // later.
            return builder.pushStringAnnotation(FORMAT_TAG, tag)
        }

        /** Closes the format opened at index and any opened after it. */
        fun pop(index: Int) = builder.pop(index)

        fun appendInlineContent(alternateText: String = "\uFFFD", inlineContent: InlineContent) {
            // Ids follow the same counting as format keys. alternateText fills the slot's position
            // in the string.
            val id = "inline:${inlineContents.size}"
            inlineContents[id] = inlineContent
            builder.appendInlineContent(id, alternateText)
        }

        /**
         * toMap copies the maps, so later use of this builder leaves the built string unchanged.
         */
        fun toRichTextString(): RichTextString =
            RichTextString(builder.toAnnotatedString(), formats.toMap(), inlineContents.toMap())
    }

    internal companion object {
        const val FORMAT_TAG = "richtext-format"
    }
}

@Composable
fun Text(text: RichTextString, color: Color, modifier: Modifier = Modifier) {
    val primary = MaterialTheme.colorScheme.primary
    val codeBackground = MaterialTheme.colorScheme.surfaceContainerHigh
    // The span pass reruns only when the string or either theme colour changes.
    val annotated = remember(text, primary, codeBackground) {
        AnnotatedString.Builder(text.taggedString).apply {
            // Every annotation under FORMAT_TAG is read over the whole text; its item is the key
            // looked up in formats.
            text.taggedString.getStringAnnotations(RichTextString.FORMAT_TAG, 0, text.taggedString.length)
                .forEach { range ->
                    when (val format = text.formats[range.item]) {
                        RichTextString.Format.Italic -> SpanStyle(fontStyle = FontStyle.Italic)
                        RichTextString.Format.Bold -> SpanStyle(fontWeight = FontWeight.Bold)
                        RichTextString.Format.Strikethrough -> SpanStyle(textDecoration = TextDecoration.LineThrough)
                        RichTextString.Format.Underline -> SpanStyle(textDecoration = TextDecoration.Underline)
                        RichTextString.Format.Code -> SpanStyle(fontFamily = FontFamily.Monospace, background = codeBackground)
                        is RichTextString.Format.Link -> {
                            // An empty destination gets only the primary colour and no clickable
                            // link.
                            if (format.destination.isNotEmpty()) {
                                addLink(LinkAnnotation.Url(format.destination), range.start, range.end)
                            }
                            SpanStyle(color = primary)
                        }
                        // A key missing from formats gets no style.
                        null -> null
                    }?.let { addStyle(it, range.start, range.end) }
                }
        }.toAnnotatedString()
    }
    val density = LocalDensity.current
    // Sizes are recomputed only when text or density changes. requiredSize returns pixels, and
    // toSp converts them back: 48 px at density 2 and font scale 1 gives 24.sp.
    val inlineContent = remember(text, density) {
        text.inlineContents.mapValues { (_, inline) ->
            val size = inline.requiredSize.invoke(InlineContentDensity(density))
            with(density) {
                InlineTextContent(
                    Placeholder(size.width.toSp(), size.height.toSp(), PlaceholderVerticalAlign.Center)
                ) { inline.content() }
            }
        }
    }
    // Setting color on the base style colours the plain text; spans that set their own colour,
    // such as links, keep it.
    BasicText(
        text = annotated,
        modifier = modifier,
        style = LocalTextStyle.current.copy(color = color),
        inlineContent = inlineContent
    )
}
