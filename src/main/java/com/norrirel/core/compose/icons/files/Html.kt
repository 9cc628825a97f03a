/*
 * Builds a 22 by 22 vector image from nine solid-filled paths and caches it for the composition.
 * The paths draw in order, so each later path covers earlier ones where they overlap. The later
 * paths sit on a rounded rectangle and are laid out to fit inside it. Every path passes stroke =
 * null, so the stroke width, cap, join and miter arguments have no visible effect and only the
 * fills render.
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
 * Must be called from composable code because it uses remember. Each call site keeps its own
 * cached instance, tied to that call's position in the composition.
 */
@Composable
fun vectorIconHtml(): ImageVector {
    // remember has no keys, so the builder lambda runs only on the first composition and later
    // recompositions get the same ImageVector back. Any path value edited here takes effect only
    // where the call site is freshly composed.
    return remember {
        // The viewport matches the default size, so one path unit equals one dp at 22.dp. At any
        // other size the whole drawing scales in proportion.
        ImageVector.Builder(
            name = "vector_icon_html",
            defaultWidth = 22.dp,
            defaultHeight = 22.dp,
            viewportWidth = 22f,
            viewportHeight = 22f
        ).apply {
            // Body shape spanning x 4.125 to 20.625 over the full height. Three corners are
            // rounded, and the top right is cut by a diagonal from (15.125, 0) to (20.625, 5.5).
            path(
                fill = SolidColor(Color(4293060071)),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(5.5f, 0f)
                // Each curveTo of this kind has its control points on the corner, giving a rounded
                // corner of radius 1.375. For example, it goes from (4.125, 1.375) to (5.5, 0)
                // around the corner (4.125, 0).
                curveTo(4.7438f, 0f, 4.125f, 0.6188f, 4.125f, 1.375f)
                verticalLineTo(20.625f)
                curveTo(4.125f, 21.3813f, 4.7438f, 22f, 5.5f, 22f)
                horizontalLineTo(19.25f)
                curveTo(20.0063f, 22f, 20.625f, 21.3813f, 20.625f, 20.625f)
                verticalLineTo(5.5f)
                lineTo(15.125f, 0f)
                horizontalLineTo(5.5f)
                close()
            }
            // Fills the triangle under the diagonal, bounded by (15.125, 0), (20.625, 5.5) and
            // (15.125, 4.125), with a rounded inner corner at (16.5, 5.5). It shares the diagonal
            // edge with the body, so no gap or overhang appears along the cut.
            path(
                fill = SolidColor(Color(4289771453)),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(16.5f, 5.5f)
                horizontalLineTo(20.625f)
                lineTo(15.125f, 0f)
                verticalLineTo(4.125f)
                curveTo(15.125f, 4.8812f, 15.7437f, 5.5f, 16.5f, 5.5f)
                close()
            }
            // Triangle (16.5, 5.5), (20.625, 5.5), (20.625, 9.625), directly below the previous
            // shape. Its right edge lies on the body's right edge at x 20.625.
            path(
                fill = SolidColor(Color(4291482072)),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(20.625f, 9.625f)
                lineTo(16.5f, 5.5f)
                horizontalLineTo(20.625f)
                verticalLineTo(9.625f)
                close()
            }
            // Rounded rectangle from x 1.375 to 17.875 and y 10.3125 to 18.5625, with corner
            // radius 0.6875. Its left part extends 2.75 units beyond the body's left edge at
            // 4.125, so that part is drawn outside the body.
            path(
                fill = SolidColor(Color(4286889306)),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(17.875f, 17.875f)
                curveTo(17.875f, 18.2531f, 17.5656f, 18.5625f, 17.1875f, 18.5625f)
                horizontalLineTo(2.0625f)
                curveTo(1.6844f, 18.5625f, 1.375f, 18.2531f, 1.375f, 17.875f)
                verticalLineTo(11f)
                curveTo(1.375f, 10.6219f, 1.6844f, 10.3125f, 2.0625f, 10.3125f)
                horizontalLineTo(17.1875f)
                curveTo(17.5656f, 10.3125f, 17.875f, 10.6219f, 17.875f, 11f)
                verticalLineTo(17.875f)
                close()
            }
            // The next four paths share one fill value and all fall within y 12.646 to 16.5002,
            // inside the rectangle, so they paint on top of it.
            path(
                fill = SolidColor(Color(4294967295)),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                // Two vertical strokes, at x 2.39 to 3.12 and x 4.91 to 5.62, joined by a bar from
                // y 14.2356 to 14.9561. The curveTo pairs round the top and bottom of each stroke.
                moveTo(2.39246f, 16.1592f)
                verticalLineTo(13.0373f)
                curveTo(2.3925f, 12.8393f, 2.5355f, 12.6963f, 2.7823f, 12.6963f)
                curveTo(2.9748f, 12.6963f, 3.1178f, 12.8393f, 3.1178f, 13.0373f)
                verticalLineTo(14.2356f)
                horizontalLineTo(4.90939f)
                verticalLineTo(13.0373f)
                curveTo(4.9094f, 12.8393f, 5.0854f, 12.6963f, 5.2834f, 12.6963f)
                curveTo(5.4759f, 12.6963f, 5.6244f, 12.8393f, 5.6244f, 13.0373f)
                verticalLineTo(16.1592f)
                curveTo(5.6244f, 16.3517f, 5.4759f, 16.5002f, 5.2834f, 16.5002f)
                curveTo(5.0854f, 16.5002f, 4.9094f, 16.3517f, 4.9094f, 16.1592f)
                verticalLineTo(14.9561f)
                horizontalLineTo(3.11777f)
                verticalLineTo(16.1592f)
                curveTo(3.1178f, 16.3517f, 2.9748f, 16.5002f, 2.7823f, 16.5002f)
                curveTo(2.5355f, 16.5002f, 2.3925f, 16.3517f, 2.3925f, 16.1592f)
                close()
            }
            path(
                fill = SolidColor(Color(4294967295)),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                // Horizontal bar from y 12.6804 to 13.3837 with rounded ends near x 6.0 and 9.55.
                // A stem from x 7.42 to 8.15 drops from the bar to a rounded foot at y 16.16.
                moveTo(7.4242f, 13.3837f)
                horizontalLineTo(6.46239f)
                curveTo(5.9839f, 13.3837f, 5.9839f, 12.6804f, 6.4624f, 12.6804f)
                horizontalLineTo(9.06183f)
                curveTo(9.5513f, 12.6804f, 9.5513f, 13.3837f, 9.0618f, 13.3837f)
                horizontalLineTo(8.14952f)
                verticalLineTo(16.1592f)
                curveTo(8.1495f, 16.637f, 7.4235f, 16.6487f, 7.4235f, 16.1592f)
                verticalLineTo(13.3837f)
                horizontalLineTo(7.4242f)
                close()
            }
            path(
                fill = SolidColor(Color(4294967295)),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                // Two stems, at x 9.96 to 10.69 and x 13.04 to 13.73. From the left stem's top the
                // outline runs straight to (11.8462, 14.4768), then up to the right stem. Coming
                // back, the edge dips to about y 15.48 between (12.1315, 15.2413) and (11.5052,
                // 15.2413), then returns to the start. The result is a band about 0.75 units thick
                // hanging between the stems.
                moveTo(10.6857f, 14.087f)
                verticalLineTo(16.1206f)
                curveTo(10.6857f, 16.3633f, 10.4877f, 16.5001f, 10.2904f, 16.5001f)
                curveTo(10.1144f, 16.5001f, 9.9604f, 16.3633f, 9.9604f, 16.1206f)
                verticalLineTo(13.0262f)
                curveTo(9.9604f, 12.7402f, 10.2031f, 12.646f, 10.2904f, 12.646f)
                curveTo(10.4492f, 12.646f, 10.5427f, 12.7402f, 10.6362f, 12.8447f)
                lineTo(11.8462f, 14.4768f)
                lineTo(13.0988f, 12.7835f)
                curveTo(13.281f, 12.5587f, 13.7258f, 12.646f, 13.7258f, 13.0262f)
                verticalLineTo(16.1206f)
                curveTo(13.7258f, 16.3633f, 13.5711f, 16.5001f, 13.3958f, 16.5001f)
                curveTo(13.1985f, 16.5001f, 13.0438f, 16.3633f, 13.0438f, 16.1206f)
                verticalLineTo(14.087f)
                lineTo(12.1315f, 15.2413f)
                curveTo(11.9342f, 15.484f, 11.6867f, 15.484f, 11.5052f, 15.2413f)
                lineTo(10.6857f, 14.087f)
                close()
            }
            path(
                fill = SolidColor(Color(4294967295)),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                // Stem from x 14.49 to 15.16 that runs down to y 15.7803. From there a foot
                // extends right to 16.66 and is rounded off at y 16.5001.
                moveTo(14.4918f, 13.0262f)
                curveTo(14.4918f, 12.8447f, 14.6458f, 12.6907f, 14.8383f, 12.6907f)
                curveTo(15.0143f, 12.6907f, 15.1628f, 12.8454f, 15.1628f, 13.0262f)
                verticalLineTo(15.7803f)
                horizontalLineTo(16.6581f)
                curveTo(17.1965f, 15.7803f, 17.2082f, 16.5001f, 16.6581f, 16.5001f)
                horizontalLineTo(14.839f)
                curveTo(14.6465f, 16.5001f, 14.4925f, 16.3633f, 14.4925f, 16.1646f)
                verticalLineTo(13.0262f)
                horizontalLineTo(14.4918f)
                close()
            }
            // Strip under the rectangle from x 4.125 to 17.875 and y 18.5625 to 19.25, using the
            // same fill value as the triangle at 61. Its final curve retraces the rectangle's
            // bottom-right corner, so the strip's right end follows that rounded edge.
            path(
                fill = SolidColor(Color(4291482072)),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(17.1875f, 18.5625f)
                horizontalLineTo(4.125f)
                verticalLineTo(19.25f)
                horizontalLineTo(17.1875f)
                curveTo(17.5656f, 19.25f, 17.875f, 18.9406f, 17.875f, 18.5625f)
                verticalLineTo(17.875f)
                curveTo(17.875f, 18.2531f, 17.5656f, 18.5625f, 17.1875f, 18.5625f)
                close()
            }
        }.build()
    }
}
