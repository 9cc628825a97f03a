/*
 * Builds a 24 dp pause vector icon filled with one color, remembered per color so recompositions
 * reuse the same vector and a new color rebuilds it.
 */
package com.norrirel.core.compose.icons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Two plain pause bars.
 */
@Composable
fun vectorIconPause(color: Color): ImageVector {
    return remember(color) {
        ImageVector.Builder(
            name = "icon_pause",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(fill = SolidColor(color)) {
                // One path holds two closed rectangles. Each bar is 4 units wide and 14 tall, at x
                // 6..10 and x 14..18, which leaves a 4-unit gap between them.
                moveTo(6f, 5f)
                lineTo(10f, 5f)
                lineTo(10f, 19f)
                lineTo(6f, 19f)
                close()
                moveTo(14f, 5f)
                lineTo(18f, 5f)
                lineTo(18f, 19f)
                lineTo(14f, 19f)
                close()
            }
        }.build()
    }
}
