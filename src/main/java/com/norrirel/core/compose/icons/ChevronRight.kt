/*
 * Builds a 24 dp chevron vector icon filled with one color, remembered per color so recompositions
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
 * A plain right-pointing chevron.
 */
@Composable
fun vectorIconChevronRight(color: Color): ImageVector {
    return remember(color) {
        ImageVector.Builder(
            name = "icon_chevron_right",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(fill = SolidColor(color)) {
                // The outer edge runs (9,5), then the tip (16,12), then (9,19), and the inner edge
                // comes back through (13,12), so each arm is 3/√2, about 2.1 units thick.
                moveTo(9f, 5f)
                lineTo(16f, 12f)
                lineTo(9f, 19f)
                lineTo(7.5f, 17.5f)
                lineTo(13f, 12f)
                lineTo(7.5f, 6.5f)
                close()
            }
        }.build()
    }
}
