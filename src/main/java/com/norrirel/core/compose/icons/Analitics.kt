/*
 * Draws a 16 by 17 icon, one dp per viewport unit at default size, from two filled paths in the
 * given color, cached until the color changes. The faded first path is a short rounded column
 * above the left axis. The opaque second path holds one contour made of an axis, four columns and
 * a baseline, plus a separate band that dips, rises and ends in a triangular head.
 */
package com.norrirel.core.compose.icons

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
fun vectorIconAnalitics(color: Color): ImageVector {
    return remember(color) {
        ImageVector.Builder(
            "Analytics",
            defaultWidth = 16.dp,
            defaultHeight = 17.dp,
            viewportWidth = 16f,
            viewportHeight = 17f
        ).apply {
            // At 0.39 alpha, this column (x 1.33 to 2.67, y 2.86 to 5.53) sits about 0.67 above
            // the opaque axis, which starts at y 6.2. It continues the axis upward in a fainter
            // tone.
            path(
                fill = SolidColor(color),
                fillAlpha = 0.39f,
                strokeAlpha = .39f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                // The top is a half round of radius 0.67, made of two curves that meet at
                // (2,2.86). The bottom corners are rounded with radius 0.27.
                moveTo(1.99992f, 2.86328f)
                curveTo(2.3999f, 2.8633f, 2.6666f, 3.13f, 2.6666f, 3.5299f)
                verticalLineTo(5.26335f)
                curveTo(2.6666f, 5.3967f, 2.5333f, 5.53f, 2.3999f, 5.53f)
                horizontalLineTo(1.59991f)
                curveTo(1.4666f, 5.53f, 1.3333f, 5.3967f, 1.3333f, 5.2633f)
                verticalLineTo(3.52995f)
                curveTo(1.3333f, 3.13f, 1.5999f, 2.8633f, 1.9999f, 2.8633f)
                close()
            }
            path(
                fill = SolidColor(color),
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Starts on the top edge of the baseline at x 8 and walks right, rising into each
                // column and back down. The columns span x 9.33 to 10.67 (top 8.86) and 12 to
                // 13.33 (top 7.53). The baseline then runs from y 13.53 to 14.86 out to x 14.67
                // and ends in a round right end.
                moveTo(7.99992f, 13.5297f)
                horizontalLineTo(9.33325f)
                verticalLineTo(9.12961f)
                curveTo(9.3332f, 8.9963f, 9.4666f, 8.863f, 9.5999f, 8.863f)
                horizontalLineTo(10.3999f)
                curveTo(10.5333f, 8.863f, 10.6666f, 8.9963f, 10.6666f, 9.1296f)
                verticalLineTo(13.5297f)
                horizontalLineTo(11.9999f)
                verticalLineTo(7.79628f)
                curveTo(11.9999f, 7.663f, 12.1332f, 7.5297f, 12.2666f, 7.5297f)
                horizontalLineTo(13.0666f)
                curveTo(13.1999f, 7.5297f, 13.3333f, 7.663f, 13.3333f, 7.7963f)
                verticalLineTo(13.5297f)
                horizontalLineTo(13.9999f)
                curveTo(14.3999f, 13.5297f, 14.6666f, 13.7963f, 14.6666f, 14.1963f)
                curveTo(14.6666f, 14.5963f, 14.3999f, 14.863f, 13.9999f, 14.863f)
                // Returns left along the bottom of the baseline to the axis, whose left edge at x
                // 1.33 rises to y 6.2. The remaining columns span x 4 to 5.33 (top 8.86) and 6.67
                // to 8 (top 10.2), and the contour closes back at its start.
                horizontalLineTo(1.73326f)
                curveTo(1.5333f, 14.863f, 1.3333f, 14.6629f, 1.3333f, 14.4629f)
                verticalLineTo(6.46295f)
                curveTo(1.3333f, 6.3296f, 1.4666f, 6.1963f, 1.5999f, 6.1963f)
                horizontalLineTo(2.39992f)
                curveTo(2.5333f, 6.1963f, 2.6666f, 6.3296f, 2.6666f, 6.463f)
                verticalLineTo(13.5297f)
                horizontalLineTo(3.99992f)
                verticalLineTo(9.12961f)
                curveTo(3.9999f, 8.9963f, 4.1333f, 8.863f, 4.2666f, 8.863f)
                horizontalLineTo(5.06659f)
                curveTo(5.1999f, 8.863f, 5.3332f, 8.9963f, 5.3332f, 9.1296f)
                verticalLineTo(13.5297f)
                horizontalLineTo(6.66659f)
                verticalLineTo(10.4629f)
                curveTo(6.6666f, 10.3296f, 6.7999f, 10.1963f, 6.9333f, 10.1963f)
                horizontalLineTo(7.73326f)
                curveTo(7.8666f, 10.1963f, 7.9999f, 10.3296f, 7.9999f, 10.4629f)
                verticalLineTo(13.5297f)
                verticalLineTo(13.5297f)
                close()
                // This separate subpath starts at a rounded end near (4.33,6.06) and dips to
                // (7.2,6.06). It then climbs to (10.07,4.73) and into a head with corners near
                // (10.33,3.53), (13.07,3.53) and (11.87,6.33). Its lower edge returns through
                // (7.67,7.4) to close the band.
                moveTo(4.33325f, 6.06304f)
                curveTo(3.9999f, 5.863f, 3.8666f, 5.5297f, 4.0666f, 5.1963f)
                curveTo(4.2666f, 4.863f, 4.6666f, 4.7964f, 4.9999f, 4.9297f)
                lineTo(7.19991f, 6.06304f)
                curveTo(7.2666f, 6.1297f, 7.3333f, 6.1297f, 7.4666f, 6.063f)
                lineTo(10.0666f, 4.72971f)
                curveTo(10.1999f, 4.663f, 10.2666f, 4.5297f, 10.1999f, 4.3964f)
                lineTo(9.99992f, 4.06304f)
                curveTo(9.9332f, 3.9964f, 9.9332f, 3.9297f, 9.9332f, 3.863f)
                curveTo(9.9332f, 3.663f, 10.1333f, 3.463f, 10.3333f, 3.5297f)
                horizontalLineTo(13.0666f)
                curveTo(13.1333f, 3.5297f, 13.1332f, 3.5297f, 13.1999f, 3.5964f)
                curveTo(13.3332f, 3.6631f, 13.3999f, 3.7964f, 13.2666f, 3.9297f)
                lineTo(11.8666f, 6.32965f)
                curveTo(11.7999f, 6.3963f, 11.7999f, 6.463f, 11.7333f, 6.463f)
                curveTo(11.5333f, 6.5296f, 11.2666f, 6.463f, 11.1999f, 6.3296f)
                lineTo(10.9999f, 5.99631f)
                curveTo(10.9333f, 5.863f, 10.7999f, 5.7964f, 10.6666f, 5.863f)
                lineTo(7.66659f, 7.39638f)
                curveTo(7.4666f, 7.463f, 7.2666f, 7.463f, 7.0666f, 7.3964f)
                lineTo(4.33325f, 6.06304f)
                close()
            }
        }.build()
    }
}
