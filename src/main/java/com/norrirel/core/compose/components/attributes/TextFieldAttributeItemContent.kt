/*
 * Draws a rounded, clickable row that shows a leading slot, by default a small outlined icon,
 * followed by a label. The label shows the value, or the placeholder when the value is null. The
 * whole row is the click target and calls onClickListener.
 */
package com.norrirel.core.compose.components.attributes

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The default modifier sets a 32dp height, so a caller who passes its own modifier loses that
 * height unless it adds one.
 */
@Composable
fun TextFieldAttributeItemContent(
    modifier: Modifier = Modifier.height(32.dp),
    value: String? = null,
    backgroundColor: Color = Color.Transparent,
    textColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
    content: @Composable () -> Unit = {
        Icon(
            imageVector = NorrirelIcon.Structure12Outline,
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .padding(end = 2.dp),
            tint = MaterialTheme.colorScheme.outline
        )
    },
    placeholder: String = "",
    onClickListener: () -> Unit
) {
    // The background and the clip read this same shape, so the fill and the clipped area always
    // match.
    val shape = MaterialTheme.shapes.medium

    // Modifier order matters here: the background is drawn in the shape first, clip then bounds
    // the click ripple to it, and padding comes last so it insets the content while the click area
    // stays full size.
    Row(
        modifier = modifier
            .background(
                color = backgroundColor,
                shape = shape
            )
            .clip(shape)
            .clickable { onClickListener() }
            .padding(horizontal = 4.dp, vertical = 0.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        content()
        // Only a null value switches to the placeholder in the outline color; any non-null value,
        // even a blank one, is shown in textColor.
        Text(
            text = value ?: placeholder,
            color = if (value != null) textColor else MaterialTheme.colorScheme.outline,
            style = MaterialTheme.typography.labelMedium
        )
    }
}
