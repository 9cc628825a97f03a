/*
 * Builds a 24 dp square vector icon filled with one color, remembered per color so recompositions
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
 * A plain filled square.
 */
@Composable
fun vectorIconCheckboxFill(color: Color): ImageVector {
    return remember(color) {
        ImageVector.Builder(
            name = "icon_checkbox_fill",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(fill = SolidColor(color)) {
                // The square is inset 4 units on every side of the 24-unit viewport, leaving 16 by
                // 16 units filled.
                moveTo(4f, 4f)
                lineTo(20f, 4f)
                lineTo(20f, 20f)
                lineTo(4f, 20f)
                close()
            }
        }.build()
    }
}
