/*
 * Builds a 24 dp icon in the given color, remembered per color so the captured SolidColor brushes
 * are rebuilt only when the color changes. It uses two filled paths: faded hands meeting at
 * (12,12), and at full alpha an open ring whose gap on the left ends in an arrowhead.
 */
package com.norrirel.core.compose.icons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

@Composable
fun vectorIconRecents(color: Color): ImageVector {
    return remember(color) {
        ImageVector.Builder(
            name = "vector_icon_recents",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // At fillAlpha 0.39 the hands draw fainter than the ring. One L-shaped outline 2 units
            // thick forms both hands: the upright one spans x 11 to 13 from y 7 to 12, and the
            // level one spans y 11 to 13 from x 11 to 16. Their outer ends are rounded with radius
            // 1.
            path(
                fill = SolidColor(color),
                fillAlpha = 0.39f,
                stroke = null,
                strokeAlpha = 0.39f,
                strokeLineWidth = 1f,
                strokeLineMiter = 1f
            ) {
                moveTo(13.2f, 11f)
                horizontalLineTo(16f)
                curveTo(16.6f, 11f, 17f, 11.4f, 17f, 12f)
                curveTo(17f, 12.6f, 16.6f, 13f, 16f, 13f)
                horizontalLineTo(12f)
                curveTo(11.4f, 13f, 11f, 12.6f, 11f, 12f)
                verticalLineTo(8f)
                curveTo(11f, 7.4f, 11.4f, 7f, 12f, 7f)
                curveTo(12.6f, 7f, 13f, 7.4f, 13f, 8f)
                verticalLineTo(10.8f)
                curveTo(13f, 10.9f, 13.1f, 11f, 13.2f, 11f)
                close()
            }
            // The outer edge has radius 9 about (12,12) and runs clockwise from (12,3) to about
            // (3.7,15.4). A rounded cap turns onto the radius-7 inner edge, which runs back to
            // (7.1,7.2). The arrowhead triangle has corners near (9,9.1), (3.2,10.1) and
            // (3.2,4.3), and it rejoins the outer edge at (5.7,5.8).
            path(
                fill = SolidColor(color),
                strokeLineWidth = 1f,
                strokeLineMiter = 1f
            ) {
                moveTo(12f, 3f)
                curveTo(17f, 3f, 21f, 7f, 21f, 12f)
                curveTo(21f, 17f, 17f, 21f, 12f, 21f)
                curveTo(8.3f, 21f, 5f, 18.7f, 3.7f, 15.4f)
                curveTo(3.5f, 14.9f, 3.7f, 14.3f, 4.3f, 14.1f)
                curveTo(4.8f, 13.9f, 5.4f, 14.1f, 5.6f, 14.7f)
                curveTo(6.7f, 17.3f, 9.2f, 19.1f, 12.1f, 19.1f)
                curveTo(16f, 19.1f, 19.1f, 16f, 19.1f, 12.1f)
                curveTo(19.1f, 8.2f, 16f, 5.1f, 12.1f, 5.1f)
                curveTo(10.2f, 5.1f, 8.4f, 5.9f, 7.1f, 7.2f)
                lineTo(9f, 9.09998f)
                curveTo(9.1f, 9.2f, 9.2f, 9.4f, 9.2f, 9.5f)
                curveTo(9.2f, 9.8f, 8.9f, 10.1f, 8.6f, 10.1f)
                horizontalLineTo(3.79999f)
                curveTo(3.5f, 10.1f, 3.2f, 9.8f, 3.2f, 9.5f)
                verticalLineTo(4.70001f)
                curveTo(3.2f, 4.5f, 3.3f, 4.4f, 3.4f, 4.3f)
                curveTo(3.6f, 4.1f, 4f, 4.1f, 4.2f, 4.3f)
                lineTo(5.70001f, 5.79999f)
                curveTo(7.2f, 4f, 9.5f, 3f, 12f, 3f)
                close()
            }
        }.build()
    }
}
