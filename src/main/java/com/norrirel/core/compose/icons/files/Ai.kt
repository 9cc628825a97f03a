/*
 * Builds a 22 by 22 vector icon from seven filled paths and caches it across recompositions. Paths
 * paint in the order they are added, so each later one covers the earlier ones: a page with a cut
 * top-right corner, the flap and shadow in that corner, a rounded band reaching past the page's
 * left edge, two white shapes on the band, and a thin strip under the band. Every path passes
 * stroke = null, so the stroke width, cap, join and miter arguments have no visible effect.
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
 * remember has no keys, so the ImageVector is built on the first composition at this call site and
 * the same instance comes back on later recompositions; each separate call site builds its own.
 */
@Composable
fun vectorIconAi(): ImageVector = remember {
        // Viewport and default size are both 22, so at the default size one path unit is one dp;
        // other sizes scale every coordinate alike.
        ImageVector.Builder(
            name = "vector_icon_ai",
            defaultWidth = 22.dp,
            defaultHeight = 22.dp,
            viewportWidth = 22f,
            viewportHeight = 22f
        ).apply {
            // Page outline: left side at x = 4.125, right side at x = 20.625, corner radius 1.375
            // at three corners, with the top-right corner cut by the diagonal from (15.125, 0) to
            // (20.625, 5.5).
            path(
                fill = SolidColor(Color(0xFFE2E5E7)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(5.5f, 0.0f)
                curveTo(4.7438f, 0.0f, 4.125f, 0.6188f, 4.125f, 1.375f)
                verticalLineTo(20.625f)
                curveTo(4.125f, 21.3813f, 4.7438f, 22.0f, 5.5f, 22.0f)
                horizontalLineTo(19.25f)
                curveTo(20.0063f, 22.0f, 20.625f, 21.3813f, 20.625f, 20.625f)
                verticalLineTo(5.5f)
                lineTo(15.125f, 0.0f)
                horizontalLineTo(5.5f)
                close()
            }
            // Flap filling the cut corner: it runs along the same diagonal, down to y = 4.125, and
            // curves to (16.5, 5.5), closing along y = 5.5 to the page's right edge.
            path(
                fill = SolidColor(Color(0xFFB0B7BD)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(16.5f, 5.5f)
                horizontalLineTo(20.625f)
                lineTo(15.125f, 0.0f)
                verticalLineTo(4.125f)
                curveTo(15.125f, 4.8812f, 15.7437f, 5.5f, 16.5f, 5.5f)
                close()
            }
            // Triangle just under the flap, (16.5, 5.5) to (20.625, 5.5) to (20.625, 9.625), in
            // its own fill.
            path(
                fill = SolidColor(Color(0xFFCAD1D8)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(20.625f, 9.625f)
                lineTo(16.5f, 5.5f)
                horizontalLineTo(20.625f)
                verticalLineTo(9.625f)
                close()
            }
            // Band with corner radius 0.6875 (2.0625 − 1.375), spanning x 1.375 to 17.875 and y
            // 10.3125 to 18.5625; its left part lies outside the page, which starts at x = 4.125.
            path(
                fill = SolidColor(Color(0xFFF7B84E)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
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
            // White shape; it must be added after the band, or the band would paint over it.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(7.05653f, 16.5f)
                curveTo(6.8805f, 16.4003f, 6.7705f, 16.203f, 6.8805f, 15.972f)
                lineTo(8.45765f, 12.8885f)
                curveTo(8.6061f, 12.597f, 9.0022f, 12.586f, 9.1396f, 12.8885f)
                lineTo(10.6893f, 15.972f)
                curveTo(10.9148f, 16.4003f, 10.2493f, 16.7413f, 10.052f, 16.313f)
                lineTo(9.80927f, 15.829f)
                horizontalLineTo(7.78115f)
                lineTo(7.54465f, 16.313f)
                curveTo(7.4573f, 16.5f, 7.2538f, 16.5392f, 7.0565f, 16.5f)
                close()
                // Second subpath: a triangle traced right, top, left, the opposite direction to
                // the outer outline, so under NonZero filling it stays unfilled as a hole.
                moveTo(9.41946f, 15.1037f)
                lineTo(8.79865f, 13.7459f)
                lineTo(8.12284f, 15.1037f)
                horizontalLineTo(9.41946f)
                close()
            }
            // Upright bar 0.726 wide (11.346 to 12.072) with curved ends, from y 13.0261 to
            // 16.1639.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(11.346f, 13.0261f)
                curveTo(11.346f, 12.5751f, 12.072f, 12.5586f, 12.072f, 13.0261f)
                verticalLineTo(16.1639f)
                curveTo(12.072f, 16.6204f, 11.346f, 16.6314f, 11.346f, 16.1639f)
                verticalLineTo(13.0261f)
                close()
            }
            // Strip 0.6875 tall from the page's left edge to the band's right side, directly under
            // the band; its right end follows the band's lower-right corner curve so the two meet
            // without a gap.
            path(
                fill = SolidColor(Color(0xFFCAD1D8)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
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
