/*
 * Builds a 22 by 22 dp vector icon of a document page with a folded top-right corner and a
 * coloured label band carrying three white glyph shapes. vectorIconMov assembles eight filled
 * paths in one Builder. Each path is painted over the ones before it, so reordering the path calls
 * changes what is visible. The viewport matches the default size, so one path unit is one dp at
 * default size.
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
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

@Composable
fun vectorIconMov(): ImageVector = remember {
    Builder(
        name = "vector_icon_mov",
        defaultWidth = 22.dp,
        defaultHeight = 22.dp,
        viewportWidth = 22f,
        viewportHeight = 22f,
    ).apply {
        // Every path sets stroke to null, so the strokeLine parameters have no visible effect and
        // only the fill colour and shape matter.
        path(
            fill = SolidColor(Color(0xffe2e5e7)),
            stroke = null,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1f,
            pathFillType = PathFillType.NonZero,
        ) {
            // Page outline: corners are rounded with radius 1.375, e.g. the curve from (5.5, 0)
            // ends at (4.125, 1.375), and the page spans x 4.125 to 20.625.
            moveTo(5.5f, 0f)
            curveTo(4.7438f, 0f, 4.125f, 0.6188f, 4.125f, 1.375f)
            verticalLineTo(20.625f)
            curveTo(4.125f, 21.3813f, 4.7438f, 22f, 5.5f, 22f)
            horizontalLineTo(19.25f)
            curveTo(20.0063f, 22f, 20.625f, 21.3813f, 20.625f, 20.625f)
            verticalLineTo(5.5f)
            // The diagonal from (20.625, 5.5) back to (15.125, 0) cuts off the top-right corner,
            // leaving room for the fold drawn next.
            lineTo(15.125f, 0f)
            horizontalLineTo(5.5f)
            close()
        }
        path(
            fill = SolidColor(Color(0xffb0b7bd)),
            stroke = null,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1f,
            pathFillType = PathFillType.NonZero,
        ) {
            // The fold flap fills the cut triangle, with its inner corner at (15.125, 5.5) rounded
            // back to (16.5, 5.5).
            moveTo(16.5f, 5.5f)
            horizontalLineTo(20.625f)
            lineTo(15.125f, 0f)
            verticalLineTo(4.125f)
            curveTo(15.125f, 4.8812f, 15.7437f, 5.5f, 16.5f, 5.5f)
            close()
        }
        path(
            fill = SolidColor(Color(0xffcad1d8)),
            stroke = null,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1f,
            pathFillType = PathFillType.NonZero,
        ) {
            // This triangle from (16.5, 5.5) down to (20.625, 9.625) shades the page just under
            // the flap, in a darker grey than the page fill.
            moveTo(20.625f, 9.625f)
            lineTo(16.5f, 5.5f)
            horizontalLineTo(20.625f)
            verticalLineTo(9.625f)
            close()
        }
        path(
            fill = SolidColor(Color(0xff50bee8)),
            stroke = null,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1f,
            pathFillType = PathFillType.NonZero,
        ) {
            // The band rectangle has corner radius 0.6875 and spans x 1.375 to 17.875, so it
            // overhangs the page's left edge at 4.125 by 2.75 units. It is drawn before the white
            // shapes so they sit on top of it.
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
            fill = SolidColor(Color(0xffffffff)),
            stroke = null,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1f,
            pathFillType = PathFillType.NonZero,
        ) {
            // The first white glyph is a single closed outline lying inside the band's vertical
            // range of 10.3125 to 18.5625.
            moveTo(4.1646f, 14.087f)
            verticalLineTo(16.1206f)
            curveTo(4.1646f, 16.3633f, 3.9666f, 16.5001f, 3.7686f, 16.5001f)
            curveTo(3.5926f, 16.5001f, 3.4386f, 16.3633f, 3.4386f, 16.1206f)
            verticalLineTo(13.0262f)
            curveTo(3.4386f, 12.7402f, 3.6806f, 12.646f, 3.7686f, 12.646f)
            curveTo(3.9274f, 12.646f, 4.0209f, 12.7402f, 4.1151f, 12.8447f)
            lineTo(5.32372f, 14.4768f)
            lineTo(6.57704f, 12.7835f)
            curveTo(6.7592f, 12.5587f, 7.204f, 12.646f, 7.204f, 13.0262f)
            verticalLineTo(16.1206f)
            curveTo(7.204f, 16.3633f, 7.0507f, 16.5001f, 6.8747f, 16.5001f)
            curveTo(6.6767f, 16.5001f, 6.5227f, 16.3633f, 6.5227f, 16.1206f)
            verticalLineTo(14.087f)
            lineTo(5.60972f, 15.2413f)
            curveTo(5.4124f, 15.484f, 5.1649f, 15.484f, 4.9834f, 15.2413f)
            lineTo(4.1646f, 14.087f)
            close()
        }
        path(
            fill = SolidColor(Color(0xffffffff)),
            stroke = null,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1f,
            pathFillType = PathFillType.NonZero,
        ) {
            // The outer contour runs clockwise on screen, visiting bottom, left, top, then right.
            moveTo(10.0583f, 16.555f)
            curveTo(9.0415f, 16.599f, 7.9855f, 15.9225f, 7.9855f, 14.5757f)
            curveTo(7.9855f, 13.2234f, 9.0408f, 12.5586f, 10.0583f, 12.5586f)
            curveTo(11.0201f, 12.6074f, 12.0259f, 13.2729f, 12.0259f, 14.5757f)
            curveTo(12.0259f, 15.8792f, 11.0201f, 16.555f, 10.0583f, 16.555f)
            close()

            // The inner contour runs the opposite way, visiting top, left, bottom, then right.
            // Under NonZero fill the two windings cancel, so it cuts a hole; reversing its
            // direction would fill the hole in.
            moveTo(9.99779f, 13.2736f)
            curveTo(9.3818f, 13.2736f, 8.7115f, 13.7081f, 8.7115f, 14.5764f)
            curveTo(8.7115f, 15.4399f, 9.3825f, 15.8799f, 9.9978f, 15.8799f)
            curveTo(10.6303f, 15.8799f, 11.3061f, 15.4399f, 11.3061f, 14.5764f)
            curveTo(11.3061f, 13.7074f, 10.6303f, 13.2736f, 9.9978f, 13.2736f)
            close()
        }
        path(
            fill = SolidColor(Color(0xffffffff)),
            stroke = null,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1f,
            pathFillType = PathFillType.NonZero,
        ) {
            // The third white glyph is one closed outline that ends back at its start point
            // (13.907, 16.2533).
            moveTo(13.907f, 16.2533f)
            lineTo(12.4557f, 13.2132f)
            curveTo(12.2412f, 12.7787f, 12.8902f, 12.4219f, 13.1315f, 12.8777f)
            lineTo(13.621f, 13.9825f)
            lineTo(14.2528f, 15.4338f)
            lineTo(14.8736f, 13.9825f)
            lineTo(15.3631f, 12.8777f)
            curveTo(15.5831f, 12.4604f, 16.2204f, 12.7237f, 16.0341f, 13.1802f)
            lineTo(14.6323f, 16.2533f)
            curveTo(14.5058f, 16.5998f, 14.1153f, 16.6816f, 13.907f, 16.2533f)
            close()
        }
        path(
            fill = SolidColor(Color(0xffcad1d8)),
            stroke = null,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1f,
            pathFillType = PathFillType.NonZero,
        ) {
            // This strip is 0.6875 units tall and sits under the band, running from the page's
            // left edge at 4.125 to the band's right corner. Its final curve retraces the band's
            // bottom-right corner, so the strip joins the band without a gap. It is drawn last,
            // over the page.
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
