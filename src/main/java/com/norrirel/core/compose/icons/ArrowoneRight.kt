/*
 * Builds a 20×20 dp right-pointing chevron as an ImageVector filled with the caller's color. The
 * vector is remembered in composition, so it is rebuilt only when that color changes.
 */
package com.norrirel.core.compose.icons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

@Composable
public fun vectorIconArrowoneRight(color: Color): ImageVector {
    // remember is keyed on color, so the builder runs on first composition and after a color
    // change, and each recomposition with an equal color gets the same ImageVector back.
    return remember(color) {
        ImageVector.Builder(
            name = "vector_icon_arrowone_right",
            defaultWidth = 20.0.dp,
            defaultHeight = 20.0.dp,
            viewportWidth = 20.0f,
            viewportHeight = 20.0f,
        ).apply {
            // Only a fill brush is passed, so nothing is stroked and the stroke settings draw
            // nothing.
            path(
                fill = SolidColor(color),
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // One contour traces the band: along the lower outer edge to the rounded tip at
                // x=12.5, y=10, back along the upper outer edge, then in along the inner edges,
                // which meet at about x=10.5.
                moveTo(6.8795f, 14.4554f)
                curveTo(6.5452f, 14.7885f, 6.6287f, 15.3716f, 6.963f, 15.6214f)
                curveTo(7.2973f, 15.9545f, 7.8824f, 15.8711f, 8.1331f, 15.538f)
                lineTo(12.312f, 10.5413f)
                curveTo(12.5627f, 10.2082f, 12.5627f, 9.7918f, 12.312f, 9.4587f)
                lineTo(8.1331f, 4.462f)
                curveTo(7.7988f, 4.1289f, 7.2973f, 4.0457f, 6.963f, 4.3789f)
                curveTo(6.6287f, 4.712f, 6.5452f, 5.2116f, 6.8795f, 5.5447f)
                lineTo(10.4733f, 9.7919f)
                curveTo(10.5568f, 9.8752f, 10.5568f, 10.125f, 10.4733f, 10.2083f)
                lineTo(6.8795f, 14.4554f)
                close()
            }
        }.build()
    }
}
