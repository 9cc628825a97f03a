/*
 * Builds a 24 by 24 face icon in one caller-chosen color as a Compose ImageVector, cached per
 * color by remember. Four opaque filled paths are drawn in order: a bent nose stroke, a left and a
 * right eye dot, and a round outline ring. Every rounded part is built from cubic curves.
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

/**
 * The remember key is color alone, so the returned instance stays the same across recompositions
 * until a different color is passed.
 */
@Composable
fun vectorIconFace(color: Color): ImageVector = remember(color) {
    ImageVector.Builder("vector_icon_face", 24.dp, 24.dp, 24f, 24f).apply {
        path(
            pathFillType = PathFillType.NonZero,
            fill = SolidColor(color),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1f,
        ) {
            // The nose is a 1.5-unit-wide stroke that slants down-left from about y 9.3, then runs
            // right between y 14.25 and 15.75. Its right end is rounded with radius 0.75, reaching
            // from x 13.5 to 14.25.
            moveTo(12.7785f, 9.3036f)
            curveTo(13.1631f, 9.4574f, 13.3502f, 9.8939f, 13.1964f, 10.2785f)
            lineTo(11.6078f, 14.25f)
            horizontalLineTo(13.5f)
            curveTo(13.9142f, 14.25f, 14.25f, 14.5857f, 14.25f, 15.0f)
            curveTo(14.25f, 15.4142f, 13.9142f, 15.75f, 13.5f, 15.75f)
            horizontalLineTo(10.5f)
            curveTo(10.2511f, 15.75f, 10.0185f, 15.6265f, 9.8789f, 15.4204f)
            curveTo(9.7394f, 15.2143f, 9.7112f, 14.9525f, 9.8036f, 14.7214f)
            lineTo(11.8036f, 9.72141f)
            curveTo(11.9575f, 9.3368f, 12.394f, 9.1498f, 12.7785f, 9.3036f)
            close()
        }
        path(
            pathFillType = PathFillType.NonZero,
            fill = SolidColor(color),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1f,
        ) {
            // The left eye is a circle of radius 1.5 around (7.5, 11.5), drawn as four
            // quarter-circle cubics. Each control point sits 0.825 = 1.5 × 0.55 from its end
            // point, the usual factor for approximating a quarter circle.
            moveTo(6.0f, 11.5f)
            curveTo(6.0f, 10.675f, 6.675f, 10.0f, 7.5f, 10.0f)
            curveTo(8.325f, 10.0f, 9.0f, 10.675f, 9.0f, 11.5f)
            curveTo(9.0f, 12.325f, 8.325f, 13.0f, 7.5f, 13.0f)
            curveTo(6.675f, 13.0f, 6.0f, 12.325f, 6.0f, 11.5f)
            close()
        }
        path(
            pathFillType = PathFillType.NonZero,
            fill = SolidColor(color),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1f,
        ) {
            // The right eye is the same circle moved to (16.5, 11.5). It runs counterclockwise
            // while the left eye runs clockwise, which does not matter for a single contour.
            // close() joins the start at y 9.99997 to the end at y 10, a difference far below one
            // pixel.
            moveTo(16.5f, 9.99997f)
            curveTo(15.675f, 10.0f, 15.0f, 10.675f, 15.0f, 11.5f)
            curveTo(15.0f, 12.325f, 15.675f, 13.0f, 16.5f, 13.0f)
            curveTo(17.325f, 13.0f, 18.0f, 12.325f, 18.0f, 11.5f)
            curveTo(18.0f, 10.675f, 17.325f, 10.0f, 16.5f, 10.0f)
            close()
        }
        // EvenOdd counts crossings, so the inner circle is a hole whichever way it runs. That
        // leaves a ring 2 units wide between radius 10 and radius 8.
        path(
            pathFillType = PathFillType.EvenOdd,
            fill = SolidColor(color),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1f,
        ) {
            // This is the outer circle of radius 10 around (12, 12), with control offset 12 −
            // 6.4771 = 5.5229 = 10 × 0.55229.
            moveTo(12.0f, 2.0f)
            curveTo(6.4771f, 2.0f, 2.0f, 6.4771f, 2.0f, 12.0f)
            curveTo(2.0f, 17.5228f, 6.4771f, 22.0f, 12.0f, 22.0f)
            curveTo(17.5228f, 22.0f, 22.0f, 17.5228f, 22.0f, 12.0f)
            curveTo(22.0f, 6.4771f, 17.5228f, 2.0f, 12.0f, 2.0f)
            close()
            // This is the inner circle of radius 8, with control offset 12 − 7.5817 = 4.4183 = 8 ×
            // 0.5523.
            moveTo(4.0f, 12.0f)
            curveTo(4.0f, 7.5817f, 7.5817f, 4.0f, 12.0f, 4.0f)
            curveTo(16.4183f, 4.0f, 20.0f, 7.5817f, 20.0f, 12.0f)
            curveTo(20.0f, 16.4183f, 16.4183f, 20.0f, 12.0f, 20.0f)
            curveTo(7.5817f, 20.0f, 4.0f, 16.4183f, 4.0f, 12.0f)
            close()
        }
    }.build()
}
