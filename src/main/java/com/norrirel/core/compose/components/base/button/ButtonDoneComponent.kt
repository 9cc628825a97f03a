/*
 * Draws a compact 32dp pill that wraps its content: an icon, an 8dp gap, then the title, over
 * backgroundColor. The icon is built by calling imageVector with contentColor, so the icon and the
 * text share one tint. Callers therefore pass a factory rather than a fixed vector. Every tap
 * calls onClickListener, with no enabled check.
 */
package com.norrirel.core.compose.components.base.button

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

@Composable
fun ButtonDoneComponent(
    contentColor: Color,
    backgroundColor: Color,
    title: String,
    imageVector: @Composable (Color) -> ImageVector,
    onClickListener: () -> Unit
) {
    // The background is drawn with the shape before clip, and clip comes before clickable so the
    // ripple stays inside the rounded shape. Padding comes last, so the tap area also covers the
    // 10dp start and 14dp end insets.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .wrapContentWidth()
            .height(32.dp)
            .background(
                color = backgroundColor,
                shape = MaterialTheme.shapes.medium
            )
            .clip(MaterialTheme.shapes.medium)
            .clickable {
                onClickListener()
            }
            .padding(start = 10.dp, end = 14.dp)
    ) {
        // contentDescription is null, so the icon is treated as decorative and the title text
        // carries the meaning.
        Image(
            imageVector = imageVector(contentColor),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = title,
            style = MaterialTheme.typography.labelMedium,
            color = contentColor
        )
    }
}
