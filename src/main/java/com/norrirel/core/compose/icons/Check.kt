/*
 * Builds a 24 by 24 check mark filled with the given colour. The ImageVector is remembered per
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
 * A plain check mark.
 */
@Composable
fun vectorIconCheck(color: Color): ImageVector {
    return remember(color) {
        ImageVector.Builder(
            name = "icon_check",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(fill = SolidColor(color)) {
                // The outline is a stroke 2 units wide: the upper edge goes from (6,10.5) down to
                // the notch at (10,14.5) and up to (18,6.5). The lower edge returns from (20,8.5)
                // to the bottom corner at (10,18.5).
                moveTo(4f, 12.5f)
                lineTo(6f, 10.5f)
                lineTo(10f, 14.5f)
                lineTo(18f, 6.5f)
                lineTo(20f, 8.5f)
                lineTo(10f, 18.5f)
                close()
            }
        }.build()
    }
}
