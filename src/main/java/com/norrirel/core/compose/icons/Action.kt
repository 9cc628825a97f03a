/*
 * Builds a 24 by 24 lightning bolt filled with the given colour. The ImageVector is remembered per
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
 * A plain lightning bolt.
 */
@Composable
fun vectorIconAction(color: Color): ImageVector {
    return remember(color) {
        ImageVector.Builder(
            name = "icon_action",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(fill = SolidColor(color)) {
                // Outline: from the top at (13,2) down-left to (5,14), across to (11,14), down to
                // the tip at (10,22), up-right to (19,10), back to (13,10); close returns to the
                // top.
                moveTo(13f, 2f)
                lineTo(5f, 14f)
                lineTo(11f, 14f)
                lineTo(10f, 22f)
                lineTo(19f, 10f)
                lineTo(13f, 10f)
                close()
            }
        }.build()
    }
}
