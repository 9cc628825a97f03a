/*
 * Builds and caches a 22 by 22 vector image: a page with a folded top-right corner, a coloured
 * label band across it, and three white letter shapes on the band. The one composable wraps an
 * ImageVector.Builder in remember, so the image is built on first composition and the same
 * instance is returned when the composable recomposes. Paths are painted in the order they are
 * added, so each later path covers the earlier ones. The band is drawn over the page, and the
 * letters are drawn over the band.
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

@Composable
public fun vectorIconTif(): ImageVector = remember {
        // The viewport size equals the default size, so one path unit is one dp. For example, the
        // page's left edge at 4.125 lies 4.125 dp from the left.
        ImageVector.Builder(
            name = "vector_icon_tif",
            defaultWidth = 22.dp,
            defaultHeight = 22.dp,
            viewportWidth = 22f,
            viewportHeight = 22f,
        ).apply {
            // Every path passes stroke settings but no stroke brush, so only its fill is painted.
            path(
                fill = SolidColor(Color(0xFFE2E5E7)),
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1.0f,
                pathFillType = NonZero,
            ) {
                // This outlines the page from x 4.125 to 20.625 over the full height. Three
                // corners are rounded with radius 1.375, and the control points sit about 0.55 of
                // the radius from each corner.
                moveTo(5.5f, 0.0f)
                curveTo(4.7438f, 0.0f, 4.125f, 0.6188f, 4.125f, 1.375f)
                verticalLineTo(20.625f)
                curveTo(4.125f, 21.3813f, 4.7438f, 22.0f, 5.5f, 22.0f)
                horizontalLineTo(19.25f)
                curveTo(20.0063f, 22.0f, 20.625f, 21.3813f, 20.625f, 20.625f)
                verticalLineTo(5.5f)
                // The top-right corner is cut on a diagonal from (20.625, 5.5) to (15.125, 0),
                // which leaves room for the fold.
                lineTo(15.125f, 0.0f)
                horizontalLineTo(5.5f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFB0B7BD)),
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1.0f,
                pathFillType = NonZero,
            ) {
                // The fold flap fills the cut corner. It runs down from (15.125, 0) to y 4.125,
                // rounds to (16.5, 5.5), and meets the page's right edge at 20.625.
                moveTo(16.5f, 5.5f)
                horizontalLineTo(20.625f)
                lineTo(15.125f, 0.0f)
                verticalLineTo(4.125f)
                curveTo(15.125f, 4.8812f, 15.7437f, 5.5f, 16.5f, 5.5f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFCAD1D8)),
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1.0f,
                pathFillType = NonZero,
            ) {
                // This right triangle with legs of 4.125 lies under the flap and shades the page
                // just below the fold.
                moveTo(20.625f, 9.625f)
                lineTo(16.5f, 5.5f)
                horizontalLineTo(20.625f)
                verticalLineTo(9.625f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFA066AA)),
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1.0f,
                pathFillType = NonZero,
            ) {
                // The band spans x 1.375 to 17.875 and y 10.3125 to 18.5625, with corner radius
                // 0.6875. Its left edge sits 2.75 left of the page edge, so it sticks out past the
                // page.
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
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1.0f,
                pathFillType = NonZero,
            ) {
                // This T-shaped glyph has a round-ended crossbar from about x 5.73 to 8.33 at y
                // 12.68 to 13.38.
                moveTo(6.69547f, 13.3835f)
                horizontalLineTo(5.73366f)
                curveTo(5.2558f, 13.3835f, 5.2558f, 12.6802f, 5.7337f, 12.6802f)
                horizontalLineTo(8.33378f)
                curveTo(8.8226f, 12.6802f, 8.8226f, 13.3835f, 8.3338f, 13.3835f)
                horizontalLineTo(7.42147f)
                // The stem is 0.726 wide, from 6.6955 to 7.4215, and runs down to y 16.16.
                verticalLineTo(16.1589f)
                curveTo(7.4215f, 16.6367f, 6.6955f, 16.6484f, 6.6955f, 16.1589f)
                verticalLineTo(13.3835f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1.0f,
                pathFillType = NonZero,
            ) {
                // This single round-capped bar is 0.726 wide, from x 9.3471 to 10.0731, and runs
                // from y 13.03 to 16.16.
                moveTo(9.34711f, 13.0259f)
                curveTo(9.3471f, 12.5749f, 10.0731f, 12.5584f, 10.0731f, 13.0259f)
                verticalLineTo(16.1636f)
                curveTo(10.0731f, 16.6201f, 9.3471f, 16.6311f, 9.3471f, 16.1636f)
                verticalLineTo(13.0259f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1.0f,
                pathFillType = NonZero,
            ) {
                // This F-shaped glyph has a stem from x 11.04 to 11.76. Its middle bar ends at
                // 13.5583, and its top bar reaches 13.7459.
                moveTo(11.7611f, 13.4103f)
                verticalLineTo(14.2841f)
                horizontalLineTo(13.1623f)
                curveTo(13.3603f, 14.2841f, 13.5583f, 14.4821f, 13.5583f, 14.6746f)
                curveTo(13.5583f, 14.8561f, 13.3603f, 15.0039f, 13.1623f, 15.0039f)
                horizontalLineTo(11.7611f)
                verticalLineTo(16.1582f)
                curveTo(11.7611f, 16.3507f, 11.6236f, 16.4992f, 11.4311f, 16.4992f)
                curveTo(11.1891f, 16.4992f, 11.0413f, 16.3507f, 11.0413f, 16.1582f)
                verticalLineTo(13.0363f)
                curveTo(11.0413f, 12.8383f, 11.1898f, 12.6953f, 11.4311f, 12.6953f)
                horizontalLineTo(13.3609f)
                curveTo(13.6029f, 12.6953f, 13.7459f, 12.8383f, 13.7459f, 13.0363f)
                curveTo(13.7459f, 13.2123f, 13.6029f, 13.4096f, 13.3609f, 13.4096f)
                horizontalLineTo(11.7611f)
                // This closes a 0.0007 gap between the top bar's end at y 13.4096 and the start
                // point at 13.4103.
                verticalLineTo(13.4103f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFCAD1D8)),
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1.0f,
                pathFillType = NonZero,
            ) {
                // This strip of 0.6875 height runs under the band from the page edge at x 4.125 to
                // the band's rounded right end. It starts at the page edge, so it never shows
                // where the band overhangs.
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
