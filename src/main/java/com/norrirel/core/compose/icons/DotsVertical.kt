/*
 * Builds a 20 by 20 column of three filled dots centred on x ≈ 10, cached per color by remember.
 * Each dot is its own path: the middle one is at half opacity, and the top and bottom ones are
 * fully opaque. The dots are circles of radius about 1.667, spaced 5.833 apart at y 4.1667, 10 and
 * 15.8333, and each is drawn with four cubic curves.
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
fun vectorIconDotsVertical(color: Color): ImageVector {
    // Keyed on color, so the three paths are built once per color and reused across
    // recompositions.
    return remember(color) {
        ImageVector.Builder(
            name = "vector_icon_dots_veritcal",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f,
        ).apply {
            path(
                fill = SolidColor(color),
                fillAlpha = 0.5f,
                stroke = null,
                strokeAlpha = 0.5f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Middle dot at (10, 10). The control points sit 0.9167 from each end, about 0.55
                // of the radius, which approximates a circle. EvenOdd and NonZero paint it the
                // same, since the contour does not cross itself.
                moveTo(9.99967f, 8.33301f)
                curveTo(9.083f, 8.333f, 8.333f, 9.083f, 8.333f, 9.9997f)
                curveTo(8.333f, 10.9163f, 9.083f, 11.6663f, 9.9997f, 11.6663f)
                curveTo(10.9163f, 11.6663f, 11.6663f, 10.9163f, 11.6663f, 9.9997f)
                curveTo(11.6663f, 9.083f, 10.9163f, 8.333f, 9.9997f, 8.333f)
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
                pathFillType = PathFillType.NonZero,
            ) {
                // Top dot, centred at (10, 4.1667), 5.8333 above the middle one.
                moveTo(11.6663f, 4.16667f)
                curveTo(11.6663f, 5.0833f, 10.9163f, 5.8333f, 9.9997f, 5.8333f)
                curveTo(9.083f, 5.8333f, 8.333f, 5.0833f, 8.333f, 4.1667f)
                curveTo(8.333f, 3.25f, 9.083f, 2.5f, 9.9997f, 2.5f)
                curveTo(10.9163f, 2.5f, 11.6663f, 3.25f, 11.6663f, 4.1667f)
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
                pathFillType = PathFillType.NonZero,
            ) {
                // Bottom dot, centred at (10, 15.8333), which mirrors the top one about y = 10. It
                // starts at its left-most point rather than its right-most one.
                moveTo(8.33301f, 15.8333f)
                curveTo(8.333f, 14.9167f, 9.083f, 14.1667f, 9.9997f, 14.1667f)
                curveTo(10.9163f, 14.1667f, 11.6663f, 14.9167f, 11.6663f, 15.8333f)
                curveTo(11.6663f, 16.75f, 10.9163f, 17.5f, 9.9997f, 17.5f)
                curveTo(9.083f, 17.5f, 8.333f, 16.75f, 8.333f, 15.8333f)
                close()
            }
        }.build()
    }
}
