/*
 * Builds a 24 by 24 left arrow filled with the given colour. The ImageVector is remembered per
 * colour, so it is rebuilt only when the colour changes.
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
 * A plain left-pointing arrow.
 */
@Composable
fun vectorIconArrowNarrowLeft(color: Color): ImageVector {
    return remember(color) {
        ImageVector.Builder(
            name = "icon_arrow_narrow_left",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(fill = SolidColor(color)) {
                // The tip is at (4,12) and the head's back corners at (10,6) and (10,18). The
                // shaft runs from x 10 to 20 between y 11 and 13, so it is 2 units thick.
                moveTo(4f, 12f)
                lineTo(10f, 6f)
                lineTo(10f, 11f)
                lineTo(20f, 11f)
                lineTo(20f, 13f)
                lineTo(10f, 13f)
                lineTo(10f, 18f)
                close()
            }
        }.build()
    }
}
