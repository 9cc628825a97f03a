/*
 * Builds a 22 by 22 vector icon of a document sheet with a folded top-right corner and a dark
 * label band across it carrying three white glyphs, shaped T, X and T. A single Builder holds
 * eight filled paths. Compose paints them in the order they are added, so each later path covers
 * the earlier ones: first the sheet, then the fold and its shadow, then the band, then the glyphs
 * on the band, and last the band's drop strip.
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
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

@Composable
public fun vectorIconTxt(): ImageVector = remember {
        // The viewport matches the 22dp default size, so one path unit is one dp at default size;
        // other sizes scale every coordinate proportionally.
        Builder(name = "vector_icon_txt", defaultWidth = 22.0.dp,
                defaultHeight = 22.0.dp, viewportWidth = 22.0f, viewportHeight = 22.0f).apply {
            // The sheet runs from x 4.125 to 20.625 over the full height. Its corners are rounded
            // with radius 1.375, for example 5.5 minus 4.125. The top-right corner is cut
            // diagonally from (15.125, 0) to (20.625, 5.5), leaving room for the fold.
            path(fill = SolidColor(Color(0xFFE2E5E7)), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 1.0f,
                    pathFillType = NonZero) {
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
            // The fold flap fills the triangle left by the cut corner. Its inner corner is rounded
            // with radius 1.375, from (15.125, 4.125) to (16.5, 5.5).
            path(fill = SolidColor(Color(0xFFB0B7BD)), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 1.0f,
                    pathFillType = NonZero) {
                moveTo(16.5f, 5.5f)
                horizontalLineTo(20.625f)
                lineTo(15.125f, 0.0f)
                verticalLineTo(4.125f)
                curveTo(15.125f, 4.8812f, 15.7437f, 5.5f, 16.5f, 5.5f)
                close()
            }
            // This darker triangle under the fold drops 4.125 units, from y 5.5 to 9.625, along
            // the sheet's right edge.
            path(fill = SolidColor(Color(0xFFCAD1D8)), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 1.0f,
                    pathFillType = NonZero) {
                moveTo(20.625f, 9.625f)
                lineTo(16.5f, 5.5f)
                horizontalLineTo(20.625f)
                verticalLineTo(9.625f)
                close()
            }
            // The band spans x 1.375 to 17.875, so it overhangs the sheet's left edge at 4.125 by
            // 2.75 units. Its corners have radius 0.6875, for example 2.0625 minus 1.375.
            path(fill = SolidColor(Color(0xFF576D7E)), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 1.0f,
                    pathFillType = NonZero) {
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
            // This T glyph has a crossbar from about x 4.27 to 7.81 at y 12.68 to 13.38. Its stem
            // is about 0.725 wide and reaches y 16.16. The bar ends and the stem foot are rounded
            // by curves rather than square corners.
            path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 1.0f,
                    pathFillType = NonZero) {
                moveTo(5.70576f, 13.383f)
                horizontalLineTo(4.74395f)
                curveTo(4.2655f, 13.383f, 4.2655f, 12.6797f, 4.7439f, 12.6797f)
                horizontalLineTo(7.34407f)
                curveTo(7.8336f, 12.6797f, 7.8336f, 13.383f, 7.3441f, 13.383f)
                horizontalLineTo(6.43107f)
                verticalLineTo(16.1584f)
                curveTo(6.4311f, 16.6363f, 5.7051f, 16.6479f, 5.7051f, 16.1584f)
                verticalLineTo(13.383f)
                horizontalLineTo(5.70576f)
                close()
            }
            // The X glyph is one closed outline of two crossing strokes, with the crossing near
            // (9.64, 14.5). Each of the four stroke ends is a short curve that rounds the tip.
            path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 1.0f,
                    pathFillType = NonZero) {
                moveTo(9.64298f, 14.0152f)
                lineTo(10.6f, 12.8169f)
                curveTo(10.886f, 12.4436f, 11.4408f, 12.9214f, 11.128f, 13.2789f)
                curveTo(10.798f, 13.6694f, 10.4522f, 14.0929f, 10.1215f, 14.5261f)
                lineTo(11.2435f, 15.9224f)
                curveTo(11.5453f, 16.3349f, 10.941f, 16.7309f, 10.644f, 16.3239f)
                lineTo(9.63267f, 15.0266f)
                lineTo(8.63785f, 16.3514f)
                curveTo(8.3574f, 16.7522f, 7.7359f, 16.3019f, 8.05f, 15.9279f)
                lineTo(9.15416f, 14.5261f)
                curveTo(8.8084f, 14.0922f, 8.4728f, 13.6694f, 8.1373f, 13.2789f)
                curveTo(7.7908f, 12.8664f, 8.4344f, 12.4436f, 8.6867f, 12.8286f)
                lineTo(9.64298f, 14.0152f)
                close()
            }
            // This T repeats the first T's outline shifted right by about 7.11 units, as the bar
            // starts show: 11.8561 minus 4.74395.
            path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 1.0f,
                    pathFillType = NonZero) {
                moveTo(12.8173f, 13.383f)
                horizontalLineTo(11.8561f)
                curveTo(11.3776f, 13.383f, 11.3776f, 12.6797f, 11.8561f, 12.6797f)
                horizontalLineTo(14.4556f)
                curveTo(14.9451f, 12.6797f, 14.9451f, 13.383f, 14.4556f, 13.383f)
                horizontalLineTo(13.5433f)
                verticalLineTo(16.1584f)
                curveTo(13.5433f, 16.6363f, 12.8173f, 16.6479f, 12.8173f, 16.1584f)
                verticalLineTo(13.383f)
                close()
            }
            // This strip lies under the band's bottom edge, 0.6875 tall, from y 18.5625 to 19.25.
            // It starts at x 4.125, the sheet's left edge, so it shows only over the sheet and not
            // under the overhang.
            path(fill = SolidColor(Color(0xFFCAD1D8)), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 1.0f,
                    pathFillType = NonZero) {
                moveTo(17.1875f, 18.5625f)
                horizontalLineTo(4.125f)
                verticalLineTo(19.25f)
                horizontalLineTo(17.1875f)
                curveTo(17.5656f, 19.25f, 17.875f, 18.9406f, 17.875f, 18.5625f)
                verticalLineTo(17.875f)
                curveTo(17.875f, 18.2531f, 17.5656f, 18.5625f, 17.1875f, 18.5625f)
                close()
            }
        }
        .build()
    }
