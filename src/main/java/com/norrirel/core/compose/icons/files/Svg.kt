/*
 * Builds a 22-by-22 dp vector icon of a page with a folded corner and a band across its lower part
 * holding three white shapes. Eight filled paths are added in order to one builder. Each later
 * path paints over the earlier ones, so their order decides what stays visible. No path has a
 * stroke, so the whole look comes from the fill colours.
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
public fun vectorIconSvg(): ImageVector = remember {
    // The viewport matches the default size (22 units to 22 dp), so each coordinate below is a dp
    // offset at default size. Drawing at another size scales all paths together.
    ImageVector.Builder(
        name = "vector_icon_svg",
        defaultWidth = 22.0.dp,
        defaultHeight = 22.0.dp,
        viewportWidth = 22f,
        viewportHeight = 22f,
    ).apply {
        // This is the page outline. Its left corners and bottom-right corner are rounded with
        // radius 1.375. A diagonal from (20.625, 5.5) to (15.125, 0) cuts off the top-right
        // corner, which the next path fills.
        path(
            fill = SolidColor(Color(4293060071)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1.0f,
            pathFillType = PathFillType.NonZero,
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
        // This is the fold flap. It shares the diagonal edge from (15.125, 0) to (20.625, 5.5)
        // with the page, so no gap opens between them. Its inner corner at (16.5, 5.5) is rounded
        // by the curve back from (15.125, 4.125).
        path(
            fill = SolidColor(Color(4289771453)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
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
        // A right triangle under the flap, from (16.5, 5.5) down to (20.625, 9.625). Both legs are
        // 4.125 long, so its slanted edge runs at 45 degrees. It uses the same fill as the last
        // path.
        path(
            fill = SolidColor(Color(4291482072)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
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
        // The band spans x 1.375 to 17.875, so it overhangs the page's left edge at 4.125 by 2.75.
        // It stops 2.75 short of the page's right edge at 20.625. Its corner radius is 2.0625 −
        // 1.375 = 0.6875.
        path(
            fill = SolidColor(Color(4294424654)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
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
        // This path and the next two share one fill and sit inside the band, roughly x 3.99 to
        // 15.14 and y 12.26 to 16.85. They must stay after the band in order to show on top of it.
        path(
            fill = SolidColor(Color(4294967295)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(4.16029f, 13.5205f)
            curveTo(4.2868f, 12.4542f, 5.8969f, 12.2624f, 6.6559f, 12.8454f)
            curveTo(7.0299f, 13.1472f, 6.6339f, 13.6257f, 6.3039f, 13.3837f)
            curveTo(5.8969f, 13.1252f, 4.9736f, 13.0042f, 4.8581f, 13.5755f)
            curveTo(4.7096f, 14.4775f, 7.1007f, 13.9612f, 7.0629f, 15.4228f)
            curveTo(7.0244f, 16.8191f, 5.0011f, 16.8521f, 4.2421f, 16.2251f)
            curveTo(4.0606f, 16.0773f, 4.0661f, 15.836f, 4.1651f, 15.6868f)
            curveTo(4.3081f, 15.5445f, 4.4676f, 15.495f, 4.6546f, 15.6483f)
            curveTo(5.1049f, 15.9563f, 6.2654f, 16.1873f, 6.3472f, 15.4056f)
            curveTo(6.2764f, 14.593f, 3.9898f, 15.0825f, 4.1603f, 13.5205f)
            close()
        }
        path(
            fill = SolidColor(Color(4294967295)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // A single closed outline of straight legs with rounded tips. The inner legs meet at
            // their lowest point, (9.33146, 15.4338).
            moveTo(8.98564f, 16.2533f)
            lineTo(7.53433f, 13.2132f)
            curveTo(7.3198f, 12.7787f, 7.9688f, 12.4219f, 8.2101f, 12.8777f)
            lineTo(8.69964f, 13.9825f)
            lineTo(9.33146f, 15.4338f)
            lineTo(9.95227f, 13.9825f)
            lineTo(10.4418f, 12.8777f)
            curveTo(10.6618f, 12.4604f, 11.2991f, 12.7237f, 11.1128f, 13.1802f)
            lineTo(9.71096f, 16.2533f)
            curveTo(9.5845f, 16.5998f, 9.1946f, 16.6816f, 8.9856f, 16.2533f)
            close()
        }
        path(
            fill = SolidColor(Color(4294967295)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // One subpath traces the outer contour and then returns along an inner contour. The
            // horizontal bar from (14.9942, 14.6102) back to x 13.5051 is part of that same
            // outline, not a separate shape.
            moveTo(14.8574f, 16.0773f)
            curveTo(14.4669f, 16.4011f, 13.9884f, 16.5393f, 13.5051f, 16.5393f)
            curveTo(12.3501f, 16.5393f, 11.5312f, 15.8793f, 11.5312f, 14.571f)
            curveTo(11.5312f, 13.4607f, 12.3948f, 12.5979f, 13.5539f, 12.5979f)
            curveTo(13.9884f, 12.5979f, 14.4662f, 12.7464f, 14.8072f, 13.0819f)
            curveTo(15.142f, 13.4112f, 14.6587f, 13.9007f, 14.3294f, 13.6099f)
            curveTo(14.1259f, 13.4112f, 13.8399f, 13.2634f, 13.5539f, 13.2634f)
            curveTo(12.8891f, 13.2634f, 12.2463f, 13.7962f, 12.2463f, 14.571f)
            curveTo(12.2463f, 15.385f, 12.7846f, 15.8793f, 13.5051f, 15.8793f)
            curveTo(13.8399f, 15.8793f, 14.1259f, 15.7803f, 14.3294f, 15.6318f)
            verticalLineTo(14.9567f)
            horizontalLineTo(13.5051f)
            curveTo(13.0156f, 14.9567f, 13.0651f, 14.285f, 13.5051f, 14.285f)
            horizontalLineTo(14.6044f)
            curveTo(14.8079f, 14.285f, 14.9942f, 14.4397f, 14.9942f, 14.6102f)
            verticalLineTo(15.781f)
            curveTo(14.9949f, 15.8793f, 14.9509f, 15.9721f, 14.8574f, 16.0773f)
            close()
        }
        // A strip under the band, from the page's left edge at x 4.125 to x 17.1875, and from y
        // 18.5625 to 19.25. It uses the same fill as the triangle below the flap.
        path(
            fill = SolidColor(Color(4291482072)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(17.1875f, 18.5625f)
            horizontalLineTo(4.125f)
            // The strip is 19.25 − 18.5625 = 0.6875 deep, equal to the band's corner radius.
            verticalLineTo(19.25f)
            horizontalLineTo(17.1875f)
            curveTo(17.5656f, 19.25f, 17.875f, 18.9406f, 17.875f, 18.5625f)
            verticalLineTo(17.875f)
            curveTo(17.875f, 18.2531f, 17.5656f, 18.5625f, 17.1875f, 18.5625f)
            close()
        }
    }.build()
}
