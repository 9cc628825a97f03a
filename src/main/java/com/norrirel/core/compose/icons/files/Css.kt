/*
 * Builds a 22 by 22 file-type icon as a Compose ImageVector by stacking filled paths in one
 * Builder. The paths are painted in the order they are added, so later shapes cover earlier ones
 * where they overlap. The layers are a page with a cut top-right corner, a flap and a small
 * triangle at that corner, a dark band that runs past the page's left edge, three white glyphs on
 * the band, and a thin strip under the band. Every path sets stroke to null, so only the fill
 * colour and NonZero fill rule affect the drawing.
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
 * Because remember has no keys, the vector is built once per call site in a composition and the
 * same instance is returned on every recomposition after that.
 */
@Composable
fun vectorIconCss(): ImageVector = remember {
        // The default size and the viewport are both 22, so one path unit is 1dp at default size.
        // At any other size, every coordinate below scales by the same factor.
        ImageVector.Builder(
            name = "vector_icon_css",
            defaultWidth = 22f.dp,
            defaultHeight = 22f.dp,
            viewportWidth = 22f,
            viewportHeight = 22f,
        ).apply {
            // The page sheet is the bottom layer. Everything after it paints over it.
            path(
                fill = SolidColor(Color(0xFFE2E5E7)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The page starts after the rounded top-left corner. The curve on the next line
                // has a radius of 1.375, which takes the outline from x 5.5 down to x 4.125.
                moveTo(5.5f, 0f)
                curveTo(4.7438f, 0f, 4.125f, 0.6188f, 4.125f, 1.375f)
                verticalLineTo(20.625f)
                curveTo(4.125f, 21.3813f, 4.7438f, 22f, 5.5f, 22f)
                horizontalLineTo(19.25f)
                curveTo(20.0063f, 22f, 20.625f, 21.3813f, 20.625f, 20.625f)
                verticalLineTo(5.5f)
                // This diagonal cuts the top-right corner, running 5.5 units left and 5.5 units up
                // from (20.625, 5.5) to (15.125, 0).
                lineTo(15.125f, 0f)
                horizontalLineTo(5.5f)
                close()
            }
            // The flap fills the corner cut out of the page. It is bounded by the same diagonal
            // and by the lines x 15.125 and y 5.5.
            path(
                fill = SolidColor(Color(0xFFB0B7BD)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(16.5f, 5.5f)
                horizontalLineTo(20.625f)
                lineTo(15.125f, 0f)
                verticalLineTo(4.125f)
                // The flap's lower-left corner is rounded with a radius of 1.375, the same as the
                // page's corners.
                curveTo(15.125f, 4.8812f, 15.7437f, 5.5f, 16.5f, 5.5f)
                close()
            }
            // This right triangle has two 4.125-unit legs and hangs from the flap's bottom edge
            // along the page's right side. It ends at y 9.625, above where the band starts at y
            // 10.3125, so the two do not overlap.
            path(
                fill = SolidColor(Color(0xFFCAD1D8)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(20.625f, 9.625f)
                lineTo(16.5f, 5.5f)
                horizontalLineTo(20.625f)
                verticalLineTo(9.625f)
                close()
            }
            // The band spans x 1.375 to 17.875 and y 10.3125 to 18.5625, with a corner radius of
            // 0.6875. Its left edge sits 2.75 units outside the page, which starts at x 4.125, but
            // stays inside the viewport.
            path(
                fill = SolidColor(Color(0xFF576D7E)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero,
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
            // Each of the three white glyph paths lies inside the band's bounds. They are added
            // after the band so they paint over it; moving them earlier would hide them under it.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero,
            ) {
                // This glyph is an open, rounded outline about 3.4 units wide, spanning x 4.47 to
                // 7.89 and y 12.6 to 16.54.
                moveTo(4.46594f, 14.5700f)
                curveTo(4.4659f, 13.5092f, 5.1308f, 12.5969f, 6.3957f, 12.5969f)
                curveTo(6.8736f, 12.5969f, 7.2531f, 12.7399f, 7.6546f, 13.0864f)
                curveTo(7.8031f, 13.2232f, 7.8189f, 13.4652f, 7.6704f, 13.6192f)
                curveTo(7.5219f, 13.7505f, 7.2964f, 13.7347f, 7.1651f, 13.6027f)
                curveTo(6.9396f, 13.3662f, 6.7086f, 13.3009f, 6.3957f, 13.3009f)
                curveTo(5.5494f, 13.3009f, 5.1424f, 13.9004f, 5.1424f, 14.5707f)
                curveTo(5.1424f, 15.2527f, 5.5439f, 15.8790f, 6.3957f, 15.8790f)
                curveTo(6.7086f, 15.8790f, 7.0001f, 15.7519f, 7.2531f, 15.5270f)
                curveTo(7.4236f, 15.3950f, 7.6601f, 15.4604f, 7.7584f, 15.5930f)
                curveTo(7.8464f, 15.7140f, 7.8904f, 15.9175f, 7.6979f, 16.1094f)
                curveTo(7.3129f, 16.4675f, 6.8516f, 16.5390f, 6.3951f, 16.5390f)
                curveTo(5.0654f, 16.5390f, 4.4659f, 15.6309f, 4.4659f, 14.5700f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero,
            ) {
                // This glyph's outline is repeated exactly in the next path, shifted right.
                moveTo(8.40941f, 13.5202f)
                curveTo(8.5359f, 12.4539f, 10.146f, 12.2621f, 10.905f, 12.8451f)
                curveTo(11.279f, 13.1469f, 10.883f, 13.6254f, 10.553f, 13.3834f)
                curveTo(10.146f, 13.1249f, 9.2227f, 13.0039f, 9.1072f, 13.5752f)
                curveTo(8.9587f, 14.4772f, 11.3499f, 13.9609f, 11.3114f, 15.4226f)
                curveTo(11.2729f, 16.8189f, 9.2502f, 16.8519f, 8.4912f, 16.2249f)
                curveTo(8.309f, 16.0771f, 8.3152f, 15.8357f, 8.4142f, 15.6866f)
                curveTo(8.5572f, 15.5442f, 8.716f, 15.4947f, 8.9037f, 15.6481f)
                curveTo(9.354f, 15.9561f, 10.5145f, 16.1871f, 10.5964f, 15.4054f)
                curveTo(10.5262f, 14.5927f, 8.2389f, 15.0822f, 8.4094f, 13.5202f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Every x coordinate here is the previous glyph's x plus 3.4705; for example,
                // 11.8799 minus 8.40941 gives 3.4705. The y coordinates are unchanged.
                moveTo(11.8799f, 13.5202f)
                curveTo(12.0064f, 12.4539f, 13.6165f, 12.2621f, 14.3755f, 12.8451f)
                curveTo(14.7495f, 13.1469f, 14.3535f, 13.6254f, 14.0235f, 13.3834f)
                curveTo(13.6165f, 13.1249f, 12.6932f, 13.0039f, 12.5777f, 13.5752f)
                curveTo(12.4292f, 14.4772f, 14.8203f, 13.9609f, 14.7818f, 15.4226f)
                curveTo(14.7433f, 16.8189f, 12.7207f, 16.8519f, 11.9617f, 16.2249f)
                curveTo(11.7802f, 16.0771f, 11.7857f, 15.8357f, 11.8847f, 15.6866f)
                curveTo(12.0277f, 15.5442f, 12.1865f, 15.4947f, 12.3742f, 15.6481f)
                curveTo(12.8245f, 15.9561f, 13.985f, 16.1871f, 14.0675f, 15.4054f)
                curveTo(13.996f, 14.5927f, 11.7094f, 15.0822f, 11.8799f, 13.5202f)
                close()
            }
            // This strip is 0.6875 tall, from y 18.5625 to 19.25. It runs under the band from the
            // page's left edge at x 4.125, not from the band's left edge at x 1.375.
            path(
                fill = SolidColor(Color(0xFFCAD1D8)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(17.1875f, 18.5625f)
                horizontalLineTo(4.125f)
                verticalLineTo(19.25f)
                horizontalLineTo(17.1875f)
                // The strip's bottom-right corner is rounded with the same 0.6875 radius as the
                // band.
                curveTo(17.5656f, 19.25f, 17.875f, 18.9406f, 17.875f, 18.5625f)
                verticalLineTo(17.875f)
                // This curve retraces the band's bottom-right corner in reverse. The strip
                // therefore fills the area outside that rounded corner and meets the band along
                // the curve without painting over the band.
                curveTo(17.875f, 18.2531f, 17.5656f, 18.5625f, 17.1875f, 18.5625f)
                close()
            }
        }.build()
    }
