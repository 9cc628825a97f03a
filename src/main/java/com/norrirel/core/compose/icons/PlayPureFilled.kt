/*
 * Builds a 20 by 20 dp solid, right-pointing triangle with rounded corners as one filled path in
 * the caller's color, rebuilt only when the color changes.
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
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

@Composable
fun vectorIconPlayPureFilled(color: Color): ImageVector =
    remember(color) {
        ImageVector.Builder(
            name = "IcPlayPureFilled",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f,
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // The contour starts just below the tip at (16.67, 11.44) and rounds the tip
                    // with control points at x 17.78. It runs to the top-left corner, goes down
                    // the left edge at x 5.42 from y 4.95 to 15.05, and returns to the start. Each
                    // corner is a cubic curve and each edge is a straight line.
                    moveTo(16.6665f, 11.4436f)
                    curveTo(17.7776f, 10.8021f, 17.7776f, 9.1984f, 16.6665f, 8.5569f)
                    lineTo(7.9165f, 3.5051f)
                    curveTo(6.8054f, 2.8636f, 5.4165f, 3.6655f, 5.4165f, 4.9485f)
                    lineTo(5.4165f, 15.0521f)
                    curveTo(5.4165f, 16.3351f, 6.8054f, 17.137f, 7.9165f, 16.4955f)
                    lineTo(16.6665f, 11.4436f)
                    close()
                }.nodes,
                fill = SolidColor(color),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            )
        }.build()
    }
