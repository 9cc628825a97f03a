/*
 * Builds a 24 dp card vector icon filled with one color, remembered per color so recompositions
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
 * A plain card shape.
 */
@Composable
fun vectorIconPay(color: Color): ImageVector {
    return remember(color) {
        ImageVector.Builder(
            name = "icon_pay",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(fill = SolidColor(color)) {
                // A single filled rectangle from (3,6) to (21,18), 18 by 12 units.
                moveTo(3f, 6f)
                lineTo(21f, 6f)
                lineTo(21f, 18f)
                lineTo(3f, 18f)
                close()
            }
        }.build()
    }
}
