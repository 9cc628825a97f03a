/*
 * Draws a one-line tag chip from a single color: the title uses the full color and the background
 * uses the same color made transparent. Selection raises the background opacity and adds a
 * trailing close icon in that color. A tap calls onClick, and a long press calls onLongClick if
 * one is given.
 */
package com.norrirel.core.compose.components.chips

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norrirel.core.compose.icons.vectorIconClose

/**
 * The default modifier sets the height to 32dp and wraps the width. Passing any modifier replaces
 * both, so callers must size the chip themselves.
 */
@Composable
fun TagChipComponent(
    modifier: Modifier = Modifier
        .wrapContentWidth()
        .height(32.dp),
    title: String,
    fontSize: TextUnit = 12.sp,
    color: Color,
    isSelected: Boolean,
    onLongClick: (() -> Unit)? = null,
    onClick: () -> Unit,
) {
    // This value replaces the color's own alpha rather than scaling it. For example, an opaque red
    // gives a background at 25% opacity when selected and 10% when not.
    val alpha = when (isSelected) {
        true -> {
            0.25f
        }

        false -> {
            0.1f
        }
    }

    // Only the font size differs from the theme's labelSmall style.
    val typography = MaterialTheme.typography.labelSmall.copy(
        fontSize = fontSize
    )

    // Clipping comes before clickable so the ripple stays inside the rounded shape. Padding comes
    // after it, so the padding area still responds to touches.
    Row(
        modifier = modifier
            .clip(MaterialTheme.shapes.medium)
            .background(
                color = color.copy(alpha = alpha),
                shape = MaterialTheme.shapes.medium
            )
            .combinedClickable(
                onLongClick = { onLongClick?.invoke() },
                onClick = onClick
            )
            .padding(horizontal = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // With softWrap off and one line at most, a long title is cut off with an ellipsis when
        // the width is bounded.
        Text(
            text = title,
            color = color,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = typography
        )

        // The close icon has no content description, so accessibility services skip it. An
        // unselected chip shows only the title.
        when (isSelected) {
            true -> {
                Image(
                    imageVector = vectorIconClose(color = color),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
            }

            false -> {

            }
        }
    }
}
