/*
 * Builds a 22 by 22 dp file-style icon and caches it for the composition with remember. It shows a
 * light page with a folded top-right corner, a purple band across it and three white shapes on the
 * band. ImageVector.Builder receives eight filled paths in painting order and is then built once.
 * Later paths paint over earlier ones, so reordering the path calls changes what stays visible.
 * Every path has a solid fill and a null stroke, so the stroke width, cap, join and miter
 * arguments have no visible effect.
 */
package com.norrirel.core.compose.icons.files

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * remember has no keys, so the vector is built on the first composition and the same instance is
 * returned on every recomposition; it is only rebuilt after the call leaves composition and enters
 * it again.
 */
@Composable
public fun vectorIconGif(): ImageVector =
    remember {
        // The viewport matches the default size, so one path unit is one dp at the default size;
        // drawn at 44 dp, each unit becomes 2 dp.
        ImageVector.Builder(
            name = "vector_icon_gif",
            defaultWidth = 22.0.dp,
            defaultHeight = 22.0.dp,
            viewportWidth = 22.0f,
            viewportHeight = 22.0f
        ).apply {
            // Page body. It runs from x 4.125 to 20.625 and from y 0 to 22, with 1.375-unit
            // rounded corners at the top left and both bottom corners, and a diagonal cut at the
            // top right.
            path(
                fill = SolidColor(Color(0xFFE2E5E7)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1.0f,
                pathFillType = NonZero
            ) {
                moveTo(5.5f, 0.0f)
                curveTo(4.7438f, 0.0f, 4.125f, 0.6188f, 4.125f, 1.375f)
                verticalLineTo(20.625f)
                curveTo(4.125f, 21.3813f, 4.7438f, 22.0f, 5.5f, 22.0f)
                horizontalLineTo(19.25f)
                curveTo(20.0063f, 22.0f, 20.625f, 21.3813f, 20.625f, 20.625f)
                verticalLineTo(5.5f)
                // The diagonal from (20.625, 5.5) back to (15.125, 0) leaves a 5.5-unit triangle
                // of the corner unfilled, which the next path covers.
                lineTo(15.125f, 0.0f)
                horizontalLineTo(5.5f)
                close()
            }
            // Fold flap in a darker grey. It shares the page's diagonal edge, and its inner corner
            // is rounded from (15.125, 4.125) to (16.5, 5.5), so no gap shows between flap and
            // page.
            path(
                fill = SolidColor(Color(0xFFB0B7BD)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1.0f,
                pathFillType = NonZero
            ) {
                moveTo(16.5f, 5.5f)
                horizontalLineTo(20.625f)
                lineTo(15.125f, 0.0f)
                verticalLineTo(4.125f)
                curveTo(15.125f, 4.8812f, 15.7437f, 5.5f, 16.5f, 5.5f)
                close()
            }
            // Shadow triangle under the flap, with corners (16.5, 5.5), (20.625, 5.5) and (20.625,
            // 9.625). Both legs are 4.125 units, and it lies on the page fill because it is
            // painted after it.
            path(
                fill = SolidColor(Color(0xFFCAD1D8)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1.0f,
                pathFillType = NonZero
            ) {
                moveTo(20.625f, 9.625f)
                lineTo(16.5f, 5.5f)
                horizontalLineTo(20.625f)
                verticalLineTo(9.625f)
                close()
            }
            // Purple band. It is a rounded rectangle from x 1.375 to 17.875 and y 10.3125 to
            // 18.5625, with a 0.6875 corner radius. Its left side starts 2.75 units left of the
            // page edge at x 4.125, so it overhangs the page.
            path(
                fill = SolidColor(Color(0xFFA066AA)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1.0f,
                pathFillType = NonZero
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
            // The three white paths must follow the band so they paint on top of it; together they
            // stay within x 5.26 to 14.07 and y 12.56 to 16.64.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1.0f,
                pathFillType = NonZero
            ) {
                // Open curved shape whose inner bar runs from x 7.23 to 8.72 between y 14.285 and
                // 14.957. It closes back to its own start at (8.587, 16.077).
                moveTo(8.58674f, 16.0773f)
                curveTo(8.1962f, 16.4011f, 7.7177f, 16.5393f, 7.2344f, 16.5393f)
                curveTo(6.0794f, 16.5393f, 5.2606f, 15.8793f, 5.2606f, 14.571f)
                curveTo(5.2606f, 13.4607f, 6.1241f, 12.5979f, 7.2832f, 12.5979f)
                curveTo(7.7177f, 12.5979f, 8.1956f, 12.7464f, 8.5366f, 13.0819f)
                curveTo(8.872f, 13.4112f, 8.388f, 13.9007f, 8.0587f, 13.6099f)
                curveTo(7.8552f, 13.4112f, 7.5692f, 13.2634f, 7.2832f, 13.2634f)
                curveTo(6.6184f, 13.2634f, 5.9756f, 13.7962f, 5.9756f, 14.571f)
                curveTo(5.9756f, 15.385f, 6.5139f, 15.8793f, 7.2344f, 15.8793f)
                curveTo(7.5692f, 15.8793f, 7.8552f, 15.7803f, 8.0587f, 15.6318f)
                verticalLineTo(14.9567f)
                horizontalLineTo(7.23443f)
                curveTo(6.7449f, 14.9567f, 6.7944f, 14.285f, 7.2344f, 14.285f)
                horizontalLineTo(8.33374f)
                curveTo(8.5372f, 14.285f, 8.7235f, 14.4397f, 8.7235f, 14.6102f)
                verticalLineTo(15.781f)
                curveTo(8.7235f, 15.8793f, 8.6802f, 15.9721f, 8.5867f, 16.0773f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1.0f,
                pathFillType = NonZero
            ) {
                // Vertical bar from x 9.665 to 10.391. Its ends are rounded by curves that
                // overshoot y 13.026 and 16.164 slightly.
                moveTo(9.66516f, 13.0261f)
                curveTo(9.6652f, 12.5751f, 10.3912f, 12.5586f, 10.3912f, 13.0261f)
                verticalLineTo(16.1639f)
                curveTo(10.3912f, 16.6204f, 9.6652f, 16.6314f, 9.6652f, 16.1639f)
                verticalLineTo(13.0261f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1.0f,
                pathFillType = NonZero
            ) {
                // Stem at x 11.36 to 12.08 with two arms. The top arm reaches x 14.064 at y 12.70
                // to 13.41, and the middle arm reaches x 13.876 at y 14.28 to 15.00.
                moveTo(12.0792f, 13.4106f)
                verticalLineTo(14.2844f)
                horizontalLineTo(13.4803f)
                curveTo(13.6783f, 14.2844f, 13.8763f, 14.4824f, 13.8763f, 14.6749f)
                curveTo(13.8763f, 14.8564f, 13.6783f, 15.0042f, 13.4803f, 15.0042f)
                horizontalLineTo(12.0792f)
                verticalLineTo(16.1585f)
                curveTo(12.0792f, 16.351f, 11.9417f, 16.4995f, 11.7492f, 16.4995f)
                curveTo(11.5072f, 16.4995f, 11.3594f, 16.351f, 11.3594f, 16.1585f)
                verticalLineTo(13.0366f)
                curveTo(11.3594f, 12.8386f, 11.5079f, 12.6956f, 11.7492f, 12.6956f)
                horizontalLineTo(13.679f)
                curveTo(13.921f, 12.6956f, 14.064f, 12.8386f, 14.064f, 13.0366f)
                curveTo(14.064f, 13.2126f, 13.921f, 13.4099f, 13.679f, 13.4099f)
                horizontalLineTo(12.0792f)
                verticalLineTo(13.4106f)
                close()
            }
            // Shade strip under the band, 0.6875 units tall (y 18.5625 to 19.25). It runs from the
            // page's left edge at x 4.125 to the band's right end, and the closing curve retraces
            // the band's lower-right corner so the strip meets that corner exactly.
            path(
                fill = SolidColor(Color(0xFFCAD1D8)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1.0f,
                pathFillType = NonZero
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
