/*
 * Builds a 24 dp dot vector icon filled with one color, remembered per color so recompositions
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
 * A plain round dot.
 */
@Composable
fun vectorIconListDot(color: Color): ImageVector {
    return remember(color) {
        ImageVector.Builder(
            name = "icon_list_dot",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(fill = SolidColor(color)) {
                moveTo(12f, 7f)
                // Two half-circle arcs of radius 5 run from the top point (12,7) down to (12,17)
                // and back, giving a 10-unit disc centered in the viewport.
                arcToRelative(5f, 5f, 0f, true, true, 0f, 10f)
                arcToRelative(5f, 5f, 0f, true, true, 0f, -10f)
                close()
            }
        }.build()
    }
}
