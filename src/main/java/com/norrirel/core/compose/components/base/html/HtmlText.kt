/*
 * Shows styled Spanned text in Compose by hosting a classic TextView through AndroidView. The
 * factory creates the view once with scrolling and a click listener, and the update block then
 * sets the text, font, color, spacing and size each time it runs.
 */
package com.norrirel.core.compose.components.base.html

import android.text.Spanned
import android.text.method.ScrollingMovementMethod
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import com.norrirel.core.compose.R

@Composable
fun HtmlText(
    htmlDescription: Spanned,
    color: Color,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {

    // In update, setLineSpacing(3f, 1f) adds 3 px between lines with a multiplier of 1, and
    // textSize 15f is read as sp.
    AndroidView(
        factory = { context ->
            TextView(context).apply {
                // Lets the TextView scroll its own text when the content is taller than its
                // bounds.
                movementMethod = ScrollingMovementMethod()
                setOnClickListener { onClick() }
            }
        },
        modifier = modifier,
        update = { htmlTextView ->
            htmlTextView.text = htmlDescription
            htmlTextView.typeface =
                ResourcesCompat.getFont(htmlTextView.context, R.font.inter_regular)
            htmlTextView.setTextColor(color.toArgb())
            htmlTextView.setLineSpacing(3f, 1f)
            htmlTextView.textSize = 15f
        }
    )
}
