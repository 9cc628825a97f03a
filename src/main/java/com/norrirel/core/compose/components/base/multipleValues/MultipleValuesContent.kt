/*
 * Draws a horizontal row of item logos, capped at maxVisible, followed by a same-sized "+N" tile
 * when some items do not fit. Each logo goes through AppAsyncImage, with the item's logo as path
 * and its title as hint. The tile reuses the logos' shape and background.
 */
package com.norrirel.core.compose.components.base.multipleValues

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norrirel.core.compose.components.image.AppAsyncImage

@Composable
fun MultipleValuesContent(
    size: Dp,
    spacing: Dp,
    maxVisible: Int,
    shape: Shape = CircleShape,
    labelSize: TextUnit = 8.sp,
    items: List<MultipleItemModel>,
) {
    // The spacing applies between every child, including the gap before the overflow tile.
    Row(
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.Top
    ) {
        // The cap applies only to a longer list; for example, 5 items with maxVisible 3 keep the
        // first three.
        val visibleItems = if (items.size > maxVisible) {
            // coerceAtLeast keeps take from throwing on a negative maxVisible.
            items.take(maxVisible.coerceAtLeast(0))
        } else {
            items
        }
        // Clip comes last, so the loaded image is cut to the shape while the background and border
        // are drawn with that same shape.
        visibleItems.forEach { item ->
            AppAsyncImage(
                modifier = Modifier
                    .size(size)
                    .background(MaterialTheme.colorScheme.surfaceContainerLow, shape)
                    .border(1.dp, Color.White.copy(alpha = 0.1f), shape)
                    .clip(shape),
                path = item.logo,
                hint = item.title,
                sizeLoading = size / 2,
            )
        }
        // This is the same test as the cap, so the tile appears exactly when items were dropped; 5
        // items with maxVisible 3 show "+2".
        if (items.size > maxVisible) {
            Box(
                modifier = Modifier
                    .size(size)
                    .background(MaterialTheme.colorScheme.surfaceContainerLow, shape),
                contentAlignment = Alignment.Center
            ) {
                // labelSize replaces only the font size, keeping the rest of bodySmall.
                Text(
                    text = "+${items.size - maxVisible}",
                    color = MaterialTheme.colorScheme.outline,
                    style = MaterialTheme.typography.bodySmall.copy(fontSize = labelSize),
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
