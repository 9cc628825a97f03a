/*
 * Draws a 16 by 16 magnifier glyph as an ImageVector tinted with the given color, made of a
 * half-alpha handle path and a fully opaque lens ring. The result is cached with remember until
 * the color changes.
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
fun vectorIconSearch(color: Color): ImageVector {
    return remember(color) {
        ImageVector.Builder(
            name = "vector_icon_search",
            defaultWidth = 16.dp,
            defaultHeight = 16.dp,
            viewportWidth = 16f,
            viewportHeight = 16f
        ).apply {
            // The handle is a rounded bar that runs from the lens's lower right edge at (10.9,
            // 12.1) diagonally to about (14.5, 14.5). It is filled at half alpha, so it shows
            // lighter than the ring.
            path(
                fill = SolidColor(color),
                fillAlpha = 0.5f,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(10.9336f, 12.1333f)
                curveTo(11.4003f, 11.8f, 11.8003f, 11.4f, 12.1336f, 10.9333f)
                lineTo(14.4669f, 13.2667f)
                curveTo(14.8003f, 13.6f, 14.8003f, 14.1333f, 14.4669f, 14.4667f)
                curveTo(14.1336f, 14.8f, 13.6003f, 14.8f, 13.2669f, 14.4667f)
                lineTo(10.9336f, 12.1333f)
                close()
            }

            // The lens ring is an outer circle of radius 6 around (7.33, 7.33) plus an inner
            // circle of radius about 4.67 with the same center.
            path(
                fill = SolidColor(color),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(7.3335f, 13.3333f)
                curveTo(4.0002f, 13.3333f, 1.3335f, 10.6666f, 1.3335f, 7.3332f)
                curveTo(1.3335f, 3.9999f, 4.0002f, 1.3333f, 7.3335f, 1.3333f)
                curveTo(10.6668f, 1.3333f, 13.3335f, 3.9999f, 13.3335f, 7.3332f)
                curveTo(13.3335f, 10.6666f, 10.6668f, 13.3333f, 7.3335f, 13.3333f)
                close()

                // The inner circle is traced bottom, right, top, left, which is the opposite
                // direction to the outer circle's bottom, left, top, right. Under the NonZero rule
                // the winding numbers cancel inside it, so the disc becomes a ring with a clear
                // center.
                moveTo(7.3335f, 11.9999f)
                curveTo(9.9335f, 11.9999f, 12.0002f, 9.9332f, 12.0002f, 7.3332f)
                curveTo(12.0002f, 4.7332f, 9.9335f, 2.6666f, 7.3335f, 2.6666f)
                curveTo(4.7335f, 2.6666f, 2.6668f, 4.7332f, 2.6668f, 7.3332f)
                curveTo(2.6668f, 9.9332f, 4.7335f, 11.9999f, 7.3335f, 11.9999f)
                close()
            }
        }.build()
    }
}
