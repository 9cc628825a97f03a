/*
 * Builds a 22 by 22 file-type icon as a Compose ImageVector: a page with a cut top-right corner
 * and a folded flap, a rounded band across its lower half, and three white glyph shapes on that
 * band. The paths are added in order and each one paints over the ones before it, so the page
 * comes first and the shapes on the band come last. All paths share the same fill settings and
 * have no stroke.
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
 * Because the builder runs inside remember with no keys, the vector is built once per call site in
 * the composition and then reused on recomposition.
 */
@Composable
fun vectorIconPsd(): ImageVector {
    return remember {
        // Default size and viewport are both 22, so one path unit maps to one dp at the default
        // size; drawing it at another size scales every coordinate evenly.
        ImageVector.Builder(
            name = "vector_icon_psd",
            defaultWidth = 22.dp,
            defaultHeight = 22.dp,
            viewportWidth = 22f,
            viewportHeight = 22f,
        ).apply {
            // This is the page body, and every later path is drawn on top of it.
            path(
                fill = SolidColor(Color(0xFFE2E5E7)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(5.5f, 0.0f)
                // Each corner curve spans 1.375 units on each axis, for example from (5.5, 0) to
                // (4.125, 1.375), which gives the page rounded corners of that radius.
                curveTo(4.7438f, 0.0f, 4.125f, 0.6188f, 4.125f, 1.375f)
                verticalLineTo(20.625f)
                curveTo(4.125f, 21.3813f, 4.7438f, 22.0f, 5.5f, 22.0f)
                horizontalLineTo(19.25f)
                curveTo(20.0063f, 22.0f, 20.625f, 21.3813f, 20.625f, 20.625f)
                // The right edge stops at y 5.5 instead of reaching the top, and the next line
                // runs diagonally to (15.125, 0), cutting off the top-right corner where the flap
                // sits.
                verticalLineTo(5.5f)
                lineTo(15.125f, 0.0f)
                horizontalLineTo(5.5f)
                close()
            }
            // The folded flap fills the cut corner. Its corners are (15.125, 0), (20.625, 5.5) and
            // (16.5, 5.5), and its lower-left corner is rounded back to (15.125, 4.125).
            path(
                fill = SolidColor(Color(0xFFB0B7BD)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(16.5f, 5.5f)
                horizontalLineTo(20.625f)
                lineTo(15.125f, 0.0f)
                verticalLineTo(4.125f)
                curveTo(15.125f, 4.8812f, 15.7437f, 5.5f, 16.5f, 5.5f)
                close()
            }
            // This triangle sits directly under the flap, from (16.5, 5.5) to (20.625, 5.5) and
            // down to (20.625, 9.625), and shades the page there.
            path(
                fill = SolidColor(Color(0xFFCAD1D8)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(20.625f, 9.625f)
                lineTo(16.5f, 5.5f)
                horizontalLineTo(20.625f)
                verticalLineTo(9.625f)
                close()
            }
            // The band is a rounded rectangle spanning x 1.375 to 17.875 and y 10.3125 to 18.5625,
            // with corner radius 0.6875. Because the page starts at x 4.125, the band sticks out
            // past the page's left edge.
            path(
                fill = SolidColor(Color(0xFF50BEE8)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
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
            // The three white paths sit inside the band's y range, roughly 12.26 to 16.85, so they
            // stay on top of it.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The outer subpath is a vertical stem from y 13.0262 to 16.1206 with a rounded
                // bowl on its upper right, between x 5.94 and 7.2985.
                moveTo(4.29688f, 13.0262f)
                curveTo(4.2969f, 12.8447f, 4.4399f, 12.646f, 4.6702f, 12.646f)
                horizontalLineTo(5.94f)
                curveTo(6.655f, 12.646f, 7.2985f, 13.1245f, 7.2985f, 14.0423f)
                curveTo(7.2985f, 14.9113f, 6.655f, 15.3946f, 5.94f, 15.3946f)
                horizontalLineTo(5.02219f)
                verticalLineTo(16.1206f)
                curveTo(5.0222f, 16.3633f, 4.8682f, 16.5001f, 4.6702f, 16.5001f)
                curveTo(4.4887f, 16.5001f, 4.2969f, 16.3633f, 4.2969f, 16.1206f)
                verticalLineTo(13.0262f)
                close()
                // This second subpath traces the inside of the bowl, from x 5.02219 to about 6.6
                // and y 13.339 to 14.7078, so the filled area is an outline around it.
                moveTo(5.02219f, 13.339f)
                verticalLineTo(14.7078f)
                horizontalLineTo(5.94f)
                curveTo(6.3085f, 14.7078f, 6.6f, 14.3833f, 6.6f, 14.0423f)
                curveTo(6.6f, 13.6573f, 6.3085f, 13.339f, 5.94f, 13.339f)
                horizontalLineTo(5.02219f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // This shape is a single closed run of cubic curves, so it has no inner subpath.
                moveTo(7.92003f, 13.5205f)
                curveTo(8.0465f, 12.4542f, 9.6567f, 12.2624f, 10.4156f, 12.8454f)
                curveTo(10.7896f, 13.1472f, 10.3936f, 13.6257f, 10.0636f, 13.3837f)
                curveTo(9.6567f, 13.1252f, 8.7333f, 13.0042f, 8.6178f, 13.5755f)
                curveTo(8.4693f, 14.4775f, 10.8605f, 13.9612f, 10.822f, 15.4228f)
                curveTo(10.7835f, 16.8191f, 8.7608f, 16.8521f, 8.0018f, 16.2251f)
                curveTo(7.8197f, 16.0773f, 7.8258f, 15.836f, 7.9248f, 15.6868f)
                curveTo(8.0678f, 15.5445f, 8.2266f, 15.495f, 8.4143f, 15.6483f)
                curveTo(8.8646f, 15.9563f, 10.0251f, 16.1873f, 10.107f, 15.4056f)
                curveTo(10.0361f, 14.593f, 7.7488f, 15.0825f, 7.92f, 13.5205f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The outer subpath is a stem at x about 11.58 to 11.96, joined to a single wide
                // curve that bulges right to about x 15.7.
                moveTo(11.9557f, 16.5002f)
                curveTo(11.7742f, 16.5002f, 11.5762f, 16.4005f, 11.5762f, 16.1592f)
                verticalLineTo(13.0373f)
                curveTo(11.5762f, 12.8393f, 11.7742f, 12.6963f, 11.9557f, 12.6963f)
                horizontalLineTo(13.2145f)
                curveTo(15.7266f, 12.6963f, 15.6716f, 16.5002f, 13.264f, 16.5002f)
                horizontalLineTo(11.9557f)
                close()
                // This inner subpath, from y 13.3666 to 15.8292, traces the hollow inside the
                // outer shape.
                moveTo(12.3022f, 13.3666f)
                verticalLineTo(15.8292f)
                horizontalLineTo(13.2145f)
                curveTo(14.6988f, 15.8292f, 14.7648f, 13.3666f, 13.2145f, 13.3666f)
                horizontalLineTo(12.3022f)
                close()
            }
            // The strip runs under the band from y 18.5625 to 19.25 and covers only x 4.125 to
            // 17.875, so it shows over the page and not over the band's overhang on the left.
            path(
                fill = SolidColor(Color(0xFFCAD1D8)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(17.1875f, 18.5625f)
                horizontalLineTo(4.125f)
                verticalLineTo(19.25f)
                horizontalLineTo(17.1875f)
                curveTo(17.5656f, 19.25f, 17.875f, 18.9406f, 17.875f, 18.5625f)
                verticalLineTo(17.875f)
                // This last curve follows the band's bottom-right corner back to the start point,
                // so the top of the strip lines up exactly with the band's rounded edge.
                curveTo(17.875f, 18.2531f, 17.5656f, 18.5625f, 17.1875f, 18.5625f)
                close()
            }
        }.build()
    }
}
