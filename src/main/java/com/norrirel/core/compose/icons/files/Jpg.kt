/*
 * Builds a 22-by-22 file icon as a Compose ImageVector: a page with a folded top-right corner and
 * a band across it carrying three white glyphs. The paths are filled in the order they are added,
 * so each later path paints over the earlier ones. No state is shared outside the function, and
 * the vector is cached per call site by remember.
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

@Composable
public fun vectorIconJpg(): ImageVector {
    // remember has no keys, so the builder runs only on the first composition at each call site
    // and recompositions reuse the same ImageVector; a change to the geometry below only shows up
    // once that call site leaves composition and is composed again.
    return remember {
        // The viewport matches the default size (22 units over 22dp), so one path unit draws as
        // one dp at default size and every coordinate below reads directly in dp.
        ImageVector.Builder(
            name = "vector_icon_jpg",
            defaultWidth = 22.dp,
            defaultHeight = 22.dp,
            viewportWidth = 22f,
            viewportHeight = 22f,
        ).apply {
            // stroke is null in every path, so the stroke width, cap, join and miter values have
            // no visible effect; only the fill and fill type shape the result.
            path(
                fill = SolidColor(Color(0xFFE2E5E7)),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Page outline: 1.375-unit rounded corners on the left and bottom, with the
                // top-right corner cut by a straight diagonal from (20.625, 5.5) back to (15.125,
                // 0), a 5.5-unit square cut that the next path fills.
                moveTo(5.5f, 0f)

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
            path(
                fill = SolidColor(Color(0xFFB0B7BD)),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The fold fills the cut-off corner: a triangle from (15.125, 0) to (20.625, 5.5),
                // whose inner corner at (15.125, 5.5) is rounded with a 1.375 radius.
                moveTo(16.5f, 5.5f)

                horizontalLineTo(20.625f)

                lineTo(15.125f, 0f)

                verticalLineTo(4.125f)

                curveTo(15.125f, 4.8812f, 15.7437f, 5.5f, 16.5f, 5.5f)

                close()
            }
            path(
                fill = SolidColor(Color(0xFFCAD1D8)),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Triangle directly under the fold, from (16.5, 5.5) to (20.625, 5.5) down to
                // (20.625, 9.625), a band 4.125 units tall hugging the right edge.
                moveTo(20.625f, 9.625f)

                lineTo(16.5f, 5.5f)

                horizontalLineTo(20.625f)

                verticalLineTo(9.625f)

                close()
            }
            path(
                fill = SolidColor(Color(0xFF50BEE8)),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Band from x 1.375 to 17.875 and y 10.3125 to 18.5625, with 0.6875-radius
                // corners; it starts 2.75 units left of the page edge at 4.125, so it overhangs
                // the page on the left.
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
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero,
            ) {
                // First glyph: a vertical stem from y 13.0262 down to 15.1973, ending in a hook
                // that curls left and back up to about (4.26, 16.02); it is drawn after the band
                // so it sits on top of it.
                moveTo(6.10012f, 13.0262f)

                curveTo(6.1001f, 12.5642f, 6.8261f, 12.5642f, 6.8261f, 13.0262f)

                verticalLineTo(15.1973f)

                curveTo(6.8261f, 16.0608f, 6.4136f, 16.5833f, 5.4628f, 16.5833f)

                curveTo(4.9953f, 16.5833f, 4.6055f, 16.4561f, 4.2645f, 16.0168f)

                curveTo(3.984f, 15.6813f, 4.512f, 15.198f, 4.798f, 15.5493f)

                curveTo(5.0290f, 15.8353f, 5.2765f, 15.9013f, 5.5178f, 15.8903f)

                curveTo(5.8251f, 15.8793f, 6.0953f, 15.7411f, 6.1008f, 15.1973f)

                verticalLineTo(13.0262f)

                horizontalLineTo(6.10012f)

                close()
            }
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Outer outline of the second glyph runs right, down, left and up; with the
                // NonZero fill rule, the inner subpath at 185 must wind the opposite way to be cut
                // out as a hole.
                moveTo(7.79211f, 13.0262f)

                curveTo(7.7921f, 12.8447f, 7.9351f, 12.6467f, 8.1661f, 12.6467f)

                horizontalLineTo(9.43593f)

                curveTo(10.1509f, 12.6467f, 10.7944f, 13.1252f, 10.7944f, 14.0424f)

                curveTo(10.7944f, 14.9114f, 10.1509f, 15.3954f, 9.4359f, 15.3954f)

                horizontalLineTo(8.51811f)

                verticalLineTo(16.1214f)

                curveTo(8.5181f, 16.3634f, 8.3641f, 16.5002f, 8.1661f, 16.5002f)

                curveTo(7.9846f, 16.5002f, 7.7921f, 16.3634f, 7.7921f, 16.1214f)

                verticalLineTo(13.0262f)

                close()

                // Inner counter: it runs down, right, up and left, against the outer outline, so
                // its winding numbers cancel and the area from y 13.339 to 14.7085 stays unfilled.
                moveTo(8.51811f, 13.339f)

                verticalLineTo(14.7085f)

                horizontalLineTo(9.43593f)

                curveTo(9.8044f, 14.7085f, 10.0959f, 14.3834f, 10.0959f, 14.0424f)

                curveTo(10.0959f, 13.658f, 9.8044f, 13.339f, 9.4359f, 13.339f)

                horizontalLineTo(8.51811f)

                close()
            }
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Third glyph: an open curve from about (14.72, 16.08) around the left side and
                // back up to the top right, with a horizontal bar ending at x 13.3677 that reaches
                // back into the shape from the right.
                moveTo(14.72f, 16.0771f)

                curveTo(14.3295f, 16.4016f, 13.851f, 16.5391f, 13.3677f, 16.5391f)

                curveTo(12.2127f, 16.5391f, 11.3939f, 15.8798f, 11.3939f, 14.5708f)

                curveTo(11.3939f, 13.4612f, 12.2574f, 12.5984f, 13.4165f, 12.5984f)

                curveTo(13.851f, 12.5984f, 14.3289f, 12.7462f, 14.6699f, 13.0817f)

                curveTo(15.0047f, 13.411f, 14.5214f, 13.9005f, 14.192f, 13.6097f)

                curveTo(13.9885f, 13.4117f, 13.7025f, 13.2632f, 13.4165f, 13.2632f)

                curveTo(12.7517f, 13.2632f, 12.1089f, 13.796f, 12.1089f, 14.5708f)

                curveTo(12.1089f, 15.3848f, 12.6472f, 15.8798f, 13.3677f, 15.8798f)

                curveTo(13.7025f, 15.8798f, 13.9885f, 15.7801f, 14.192f, 15.6323f)

                verticalLineTo(14.9565f)

                horizontalLineTo(13.3677f)

                curveTo(12.8782f, 14.9565f, 12.9277f, 14.2855f, 13.3677f, 14.2855f)

                horizontalLineTo(14.467f)

                curveTo(14.6705f, 14.2855f, 14.8569f, 14.4395f, 14.8569f, 14.61f)

                verticalLineTo(15.7808f)

                curveTo(14.8569f, 15.8798f, 14.8135f, 15.972f, 14.72f, 16.0771f)

                close()
            }
            path(
                fill = SolidColor(Color(0xFFCAD1D8)),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Strip 0.6875 units tall under the band, from y 18.5625 to 19.25. It spans only
                // from the page edge at x 4.125 to the band's right end, so it appears below the
                // band but not below the overhang.
                moveTo(17.1875f, 18.5625f)

                horizontalLineTo(4.125f)

                verticalLineTo(19.25f)

                horizontalLineTo(17.1875f)

                // This curve and the one at 265 trace the band's rounded bottom-right corner with
                // the same 0.6875 radius, so the strip's right end follows the band's shape.
                curveTo(17.5656f, 19.25f, 17.875f, 18.9406f, 17.875f, 18.5625f)

                verticalLineTo(17.875f)

                curveTo(17.875f, 18.2531f, 17.5656f, 18.5625f, 17.1875f, 18.5625f)

                close()
            }
        }.build()
    }
}
