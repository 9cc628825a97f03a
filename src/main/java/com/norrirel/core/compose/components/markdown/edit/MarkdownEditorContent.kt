/*
 * Builds a comment editor on a platform EditText, together with the spans it inserts. A mention is
 * "@name" text covered by a URLSpan, and a file is one object-replacement character covered by an
 * ImageSpan. Each span carries the markdown link text that ConverterSpannedToMarkdown writes out.
 * The composable reports every edit upward and pushes text and selection back into the view only
 * when the caller's values change.
 */
package com.norrirel.core.compose.components.markdown.edit

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.util.TypedValue
import android.widget.EditText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Density
import androidx.compose.ui.viewinterop.AndroidView

/**
 * "@name" that ConverterSpannedToMarkdown writes as a user mention link.
 */
fun getMentionBuilder(id: String, name: String): CharSequence {
    // The span covers the whole "@name". For id 42 and name Ann the text is "@Ann" and the span
    // URL is "[@Ann](mention:user/42)".
    val text = "@$name"
    return SpannableString(text).apply {
        setSpan(URLSpan("[$text](mention:user/$id)"), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * One character drawn as a chip with the file name, written to markdown as a file link. The chip
 * is at most 60% of the screen wide.
 */
fun getFileBuilder(
    context: Context,
    configuration: Configuration,
    density: Density,
    textColor: Color,
    fileId: String,
    name: String
): CharSequence {
    val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = textColor.toArgb()
        // 14 sp is converted to pixels, so the chip text follows the user's font scale.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, context.resources.displayMetrics)
    }
    // 8 dp in pixels. It serves both as the inner margin and as the corner radius.
    val padding = 8f * density.density
    // On a 400 dp screen at density 2, maxWidth is 400 * 2 * 0.6 = 480 px. That leaves 480 - 2 *
    // 16 = 448 px for the name before it is ellipsized.
    val maxWidth = configuration.screenWidthDp * density.density * 0.6f
    val label = TextUtils.ellipsize(name, paint, maxWidth - padding * 2, TextUtils.TruncateAt.END).toString()
    // createBitmap needs both sides to be at least 1, and an empty label would otherwise give only
    // the padding.
    val width = (paint.measureText(label) + padding * 2).toInt().coerceAtLeast(1)
    // Height is one line of text plus the padding, split between the top and the bottom.
    val height = (paint.fontSpacing + padding).toInt().coerceAtLeast(1)
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    Canvas(bitmap).apply {
        val background = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = textColor.copy(alpha = 0.1f).toArgb() }
        drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), padding, padding, background)
        // ascent is negative, so this baseline centers the text's ascent-to-descent box vertically
        // in the bitmap.
        drawText(label, padding, height / 2f - (paint.descent() + paint.ascent()) / 2f, paint)
    }
    val drawable = BitmapDrawable(context.resources, bitmap).apply { setBounds(0, 0, width, height) }
    // One character stands in for the whole chip, so the file moves and deletes as a single
    // character. The ImageSpan's source string holds its markdown.
    return SpannableString("\uFFFC").apply {
        setSpan(ImageSpan(drawable, "[$name](file:$fileId)"), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * The comment editor. text and selection are applied whenever either changes; every edit is
 * reported through onTextChanged. Typing "@" reports the position after it through
 * onShowMentions, any other edit calls onHideMentions.
 */
@Composable
fun MarkdownEditorContent(
    modifier: Modifier,
    textColor: Int,
    hintColor: Int,
    hint: String,
    text: Editable,
    selection: Int,
    onTextChanged: (Editable) -> Unit,
    onHideMentions: () -> Unit,
    onShowMentions: (Int) -> Unit
) {
    // The listener is created once in factory. rememberUpdatedState lets it call the latest
    // callbacks without being rebuilt.
    val textChanged by rememberUpdatedState(onTextChanged)
    val hideMentions by rememberUpdatedState(onHideMentions)
    val showMentions by rememberUpdatedState(onShowMentions)
    // Remembers the last text instance and selection pushed into the view. Slot 0 is compared by
    // identity and slot 1 by value.
    val applied = remember { arrayOfNulls<Any>(2) }
    AndroidView(
        modifier = modifier,
        factory = { context ->
            EditText(context).apply {
                // Removing the background drops the platform underline. maxLines caps the visible
                // height, and longer text scrolls inside the view.
                background = null
                maxLines = 6
                addTextChangedListener(object : TextWatcher {
                    // The position right after an '@' that was just typed, or -1. It is set in
                    // onTextChanged and read in afterTextChanged during the same edit.
                    private var mentionAt = -1

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // Only a one-character insert of '@' counts. Typing "@" at index 3 gives
                        // mentionAt 4, while pasting "@x" has count 2 and hides mentions.
                        mentionAt = if (count == 1 && s?.getOrNull(start) == '@') start + 1 else -1
                    }

                    override fun afterTextChanged(s: Editable?) {
                        if (s == null) return
                        // This fires for every change, including the setText done in update.
                        textChanged(s)
                        if (mentionAt >= 0) showMentions(mentionAt) else hideMentions()
                    }
                })
            }
        },
        update = { editText ->
            editText.setTextColor(textColor)
            editText.setHintTextColor(hintColor)
            editText.hint = hint
            if (applied[0] !== text || applied[1] != selection) {
                // Text and selection are applied only when the caller's values differ from the
                // last applied ones. An unchanged recomposition therefore does not reset the
                // cursor.
                applied[0] = text
                applied[1] = selection
                // setText is skipped when the view already holds this same Editable instance.
                if (editText.text !== text) editText.setText(text)
                // The selection is clamped to the current length, so an index past the end lands
                // at the end instead of making setSelection throw.
                editText.setSelection(selection.coerceIn(0, editText.text.length))
            }
        }
    )
}
