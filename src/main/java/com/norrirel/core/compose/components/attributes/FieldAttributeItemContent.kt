/*
 * Draws one attribute row: a fixed 104 by 32 dp label box on the left, then the caller's content
 * lambda beside it in the same Row. Only the label box reacts to taps, and only while isEnabled is
 * true.
 */
package com.norrirel.core.compose.components.attributes

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun FieldAttributeItemContent(
    title: String,
    isEnabled: Boolean,
    content: @Composable () -> Unit,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                bottom = 4.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Clip comes before clickable so the ripple stays inside the medium shape, and the start
        // padding comes after it, so the whole 104 dp box stays tappable.
        Box(
            modifier = Modifier
                .width(104.dp)
                .height(32.dp)
                .clip(MaterialTheme.shapes.medium)
                .clickable(
                    enabled = isEnabled,
                    onClick = { onClick() },
                )
                .padding(start = 4.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // Long titles end in an ellipsis on one line instead of wrapping.
            Text(
                text = title,
                color = MaterialTheme.colorScheme.outline,
                style = MaterialTheme.typography.labelMedium,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
        }

        // Content gets the width left after the 104 dp label, top-aligned with it.
        content()
    }
}
