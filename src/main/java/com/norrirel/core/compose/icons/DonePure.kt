/*
 * Builds a 20 by 20 ring with a check mark inside it, both fully opaque in the given color, and
 * caches the result per color with remember. The ring is two concentric circle contours in one
 * path filled with EvenOdd, so only the band between them is painted. The check is a separate
 * closed outline whose arms are as thick as the ring.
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
fun vectorIconDonePure(color: Color): ImageVector {
    return remember(color) {
        ImageVector.Builder(
            name = "vector_icon_done_pure",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f,
        ).apply {
            path(
                fill = SolidColor(color),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Inner circle, radius 6.6667 around (10, 10). Each quarter is a cubic whose
                // control points sit 3.6819 = 6.6667 × 0.5523 from its ends, the usual Bézier
                // circle approximation.
                moveTo(10f, 16.6667f)
                curveTo(13.6819f, 16.6667f, 16.6667f, 13.6819f, 16.6667f, 10f)
                curveTo(16.6667f, 6.3181f, 13.6819f, 3.3333f, 10f, 3.3333f)
                curveTo(6.3181f, 3.3333f, 3.3333f, 6.3181f, 3.3333f, 10f)
                curveTo(3.3333f, 13.6819f, 6.3181f, 16.6667f, 10f, 16.6667f)
                close()
                // Outer circle, radius 8.3333, with a control offset of 4.6024 = 8.3333 × 0.5523.
                // EvenOdd turns the inner contour into a hole, leaving a ring 1.6667 wide.
                moveTo(10f, 18.3333f)
                curveTo(14.6024f, 18.3333f, 18.3333f, 14.6024f, 18.3333f, 10f)
                curveTo(18.3333f, 5.3976f, 14.6024f, 1.6667f, 10f, 1.6667f)
                curveTo(5.3976f, 1.6667f, 1.6667f, 5.3976f, 1.6667f, 10f)
                curveTo(1.6667f, 14.6024f, 5.3976f, 18.3333f, 10f, 18.3333f)
                close()
            }
            path(
                fill = SolidColor(color),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The check outline starts at the upper end of the long arm. The arm is 1.6667
                // thick, e.g. from (13.9226, 8.0893) to (12.7441, 6.9108) is 1.1785 × √2.
                moveTo(13.9226f, 8.08926f)
                curveTo(14.248f, 7.7638f, 14.248f, 7.2362f, 13.9226f, 6.9108f)
                curveTo(13.5972f, 6.5853f, 13.0695f, 6.5853f, 12.7441f, 6.9108f)
                // Inner corner of the check, where the long arm meets the short arm.
                lineTo(8.33333f, 11.3215f)
                lineTo(7.25592f, 10.2441f)
                curveTo(6.9305f, 9.9186f, 6.4028f, 9.9186f, 6.0774f, 10.2441f)
                curveTo(5.752f, 10.5695f, 5.752f, 11.0972f, 6.0774f, 11.4226f)
                lineTo(7.74408f, 13.0893f)
                curveTo(8.0695f, 13.4147f, 8.5971f, 13.4147f, 8.9226f, 13.0893f)
                lineTo(13.9226f, 8.08926f)
                close()
            }
        }.build()
    }
}
