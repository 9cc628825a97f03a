/*
 * Builds a 22 by 22 file-type icon as a Compose ImageVector: a grey page with a folded top-right
 * corner, a purple badge that sticks out past the page's left edge, the white letters I, N, D, D
 * on the badge, and a shadow strip under the badge. Paths are painted in the order they are
 * declared, so each one covers those before it. The badge therefore overlaps the page, and the
 * letters sit on top of the badge. Every path has a null stroke, so only its fill colour is drawn.
 */
package com.norrirel.core.compose.icons.files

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
 * remember has no keys, so the vector is built on the first composition and reused on every
 * recomposition until the call leaves the composition.
 */
@Composable
fun vectorIconIndd(): ImageVector = remember {
    // The viewport matches the 22 dp default size, so one path unit is one dp at default size; any
    // other size scales all coordinates together.
    ImageVector.Builder(
        name = "vector_icon_indd",
        defaultWidth = 22.dp,
        defaultHeight = 22.dp,
        viewportWidth = 22f,
        viewportHeight = 22f,
    ).apply{
        // Background
        path(
            fill = SolidColor(Color(0xFFE2E5E7)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // The page runs from x 4.125 to 20.625 and from y 0 to 22. The left corners are
            // rounded with a radius of 1.375, and the top-right corner is cut off.
            moveTo(5.5f, 0.0f)
            curveTo(4.7438f, 0.0f, 4.125f, 0.6188f, 4.125f, 1.375f)
            verticalLineTo(20.625f)
            curveTo(4.125f, 21.3819f, 4.7438f, 22.0f, 5.5f, 22.0f)
            horizontalLineTo(19.25f)
            curveTo(20.0063f, 22.0f, 20.625f, 21.3819f, 20.625f, 20.625f)
            verticalLineTo(5.5f)
            // This diagonal cuts 5.5 units off the top and off the right side. The fold path below
            // reuses the same two end points, (15.125, 0) and (20.625, 5.5), so the fold exactly
            // fills the cut.
            lineTo(15.125f, 0.0f)
            horizontalLineTo(5.5f)
            close()
        }
        // Corner fold
        path(
            fill = SolidColor(Color(0xFFB0B7BD)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // The fold is a triangle along that diagonal. Its inner corner, between (15.125,
            // 4.125) and (16.5, 5.5), is rounded with a radius of 1.375.
            moveTo(16.5f, 5.5f)
            horizontalLineTo(20.625f)
            lineTo(15.125f, 0.0f)
            verticalLineTo(4.125f)
            curveTo(15.125f, 4.8812f, 15.7437f, 5.5f, 16.5f, 5.5f)
            close()
        }
        // Fold shadow
        path(
            fill = SolidColor(Color(0xFFCAD1D8)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // This right triangle has two 4.125-unit sides and hangs below the fold's bottom edge,
            // with its right side on the page's right edge.
            moveTo(20.625f, 9.625f)
            lineTo(16.5f, 5.5f)
            horizontalLineTo(20.625f)
            verticalLineTo(9.625f)
            close()
        }
        // Badge rectangle
        path(
            fill = SolidColor(Color(0xFFA066AA)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // The badge spans x from 1.375 to 17.875 and y from 10.3125 to 18.5625, with a corner
            // radius of 0.6875. Its left edge at 1.375 lies 2.75 units left of the page edge at
            // 4.125, so the badge sticks out of the page.
            moveTo(17.875f, 17.875f)
            curveTo(17.875f, 18.2531f, 17.5656f, 18.5625f, 17.1875f, 18.5625f)
            horizontalLineTo(2.0625f)
            curveTo(1.6844f, 18.5625f, 1.375f, 18.2531f, 1.375f, 17.875f)
            verticalLineTo(11.0f)
            curveTo(1.375f, 10.6219f, 1.6844f, 10.3125f, 2.0625f, 10.3125f)
            horizontalLineTo(17.1875f)
            curveTo(17.5656f, 10.3125f, 17.875f, 10.6219f, 17.875f, 11.0f)
            verticalLineTo(17.875f)
            close()
        }
        // "I" вертикальная палочка
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // The bar is about 0.725 wide (from 2.8531 to 3.5784) and runs from y 13.0259 to
            // 16.1643. The curves round off both ends.
            moveTo(2.85309f, 13.0259f)
            curveTo(2.8531f, 12.5749f, 3.5784f, 12.5584f, 3.5784f, 13.0259f)
            verticalLineTo(16.1643f)
            curveTo(3.5784f, 16.6201f, 2.8531f, 16.6318f, 2.8531f, 16.1643f)
            verticalLineTo(13.0259f)
            close()
        }
        // Буква N
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // The outline goes up the left stem, down the diagonal to (7.09222, 15.1586), up the
            // right stem, and back along a second diagonal. The gap between the two diagonals
            // gives the stroke its thickness.
            moveTo(4.55328f, 13.081f)
            curveTo(4.5533f, 12.883f, 4.5973f, 12.6905f, 4.8826f, 12.6905f)
            curveTo(5.0806f, 12.6905f, 5.1246f, 12.74f, 5.2731f, 12.883f)
            lineTo(7.09222f, 15.1586f)
            verticalLineTo(13.026f)
            curveTo(7.0922f, 12.8445f, 7.251f, 12.6465f, 7.4387f, 12.6465f)
            curveTo(7.636f, 12.6465f, 7.8285f, 12.8445f, 7.8285f, 13.026f)
            verticalLineTo(16.1204f)
            curveTo(7.8285f, 16.3631f, 7.68f, 16.4559f, 7.537f, 16.4999f)
            curveTo(7.3452f, 16.4999f, 7.251f, 16.4566f, 7.0922f, 16.3081f)
            lineTo(5.2731f, 13.9988f)
            verticalLineTo(16.1204f)
            curveTo(5.2731f, 16.3631f, 5.1246f, 16.4999f, 4.9266f, 16.4999f)
            curveTo(4.7286f, 16.4999f, 4.5533f, 16.3631f, 4.5533f, 16.1204f)
            verticalLineTo(13.081f)
            close()
        }
        // Первая буква D
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // The first contour is the outer shape of the D and the second is its hole. The two
            // contours wind in opposite directions, so under NonZero filling the hole's winding
            // count is zero. The hole stays unfilled and the purple badge shows through it.
            moveTo(9.16295f, 16.4997f)
            curveTo(8.9815f, 16.4997f, 8.7835f, 16.4007f, 8.7835f, 16.1594f)
            verticalLineTo(13.0368f)
            curveTo(8.7835f, 12.8388f, 8.9815f, 12.6958f, 9.163f, 12.6958f)
            horizontalLineTo(10.4218f)
            curveTo(12.9339f, 12.6958f, 12.8789f, 16.4997f, 10.4713f, 16.4997f)
            horizontalLineTo(9.16295f)
            close()
            moveTo(9.50945f, 13.3661f)
            verticalLineTo(15.8287f)
            horizontalLineTo(10.4218f)
            curveTo(11.9061f, 15.8287f, 11.9721f, 13.3661f, 10.4218f, 13.3661f)
            horizontalLineTo(9.50945f)
            close()
        }
        // Вторая буква D
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // Every x value here is the first D's x value plus about 4.2687. For example, 13.4317
            // minus 9.16295 and 14.6905 minus 10.4218 both give this offset.
            moveTo(13.4317f, 16.4997f)
            curveTo(13.2502f, 16.4997f, 13.0522f, 16.4007f, 13.0522f, 16.1594f)
            verticalLineTo(13.0368f)
            curveTo(13.0522f, 12.8388f, 13.2502f, 12.6958f, 13.4317f, 12.6958f)
            horizontalLineTo(14.6905f)
            curveTo(17.2026f, 12.6958f, 17.1476f, 16.4997f, 14.74f, 16.4997f)
            horizontalLineTo(13.4317f)
            close()
            moveTo(13.7782f, 13.3661f)
            verticalLineTo(15.8287f)
            horizontalLineTo(14.6905f)
            curveTo(16.1748f, 15.8287f, 16.2408f, 13.3661f, 14.6905f, 13.3661f)
            horizontalLineTo(13.7782f)
            close()
        }
        // Нижняя полоса тени
        path(
            fill = SolidColor(Color(0xFFCAD1D8)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // The strip is 0.6875 tall, from y 18.5625 to 19.25. It runs from the page's left edge
            // at x 4.125 to the badge's right edge at 17.875.
            moveTo(17.1875f, 18.5625f)
            horizontalLineTo(4.125f)
            verticalLineTo(19.25f)
            horizontalLineTo(17.1875f)
            curveTo(17.5656f, 19.25f, 17.875f, 18.9406f, 17.875f, 18.5625f)
            verticalLineTo(17.875f)
            // This curve retraces the badge's bottom-right corner curve in reverse, so the strip's
            // top edge meets the badge's bottom edge with no gap.
            curveTo(17.875f, 18.2531f, 17.5656f, 18.5625f, 17.1875f, 18.5625f)
            close()
        }
    }.build()
}
