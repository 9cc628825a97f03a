/*
 * Builds a 24 dp check mark vector icon filled with one color, remembered per color so
 * recompositions reuse the same vector and a new color rebuilds it.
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
 * A plain check mark, heavier than vectorIconCheck.
 */
@Composable
fun vectorIconCheque(color: Color): ImageVector {
    return remember(color) {
        ImageVector.Builder(
            name = "icon_cheque",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(fill = SolidColor(color)) {
                // Both strokes are one closed polygon: the inner edge runs (6,9), (10,13), (18,5),
                // and the outer edge runs (21,8), (10,19), (3,12), so each arm is 6/√2, about 4.2
                // units thick.
                moveTo(3f, 12f)
                lineTo(6f, 9f)
                lineTo(10f, 13f)
                lineTo(18f, 5f)
                lineTo(21f, 8f)
                lineTo(10f, 19f)
                close()
            }
        }.build()
    }
}
