/*
 * Builds a 24 by 24 vector filter icon in the given color and caches it per color. It has two
 * filled paths drawn in order on the same canvas: a full-opacity outline, then a small faded
 * rectangle near the top. Neither path has a stroke, so the stroke settings and stroke alpha have
 * no visible effect.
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
fun vectorIconFilter(
    color: Color
): ImageVector {
    // Keyed on color, so the builder runs again only when a different Color is passed in.
    // Otherwise the earlier ImageVector is returned.
    return remember(color) {
        ImageVector.Builder(
            name = "icon_filter",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // NonZero fill is used, and the contour does not cross itself, so the whole area it
            // encloses is filled with the color at full alpha.
            path(
                fill = SolidColor(color),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero,
                fillAlpha = 1f,
                strokeAlpha = 1f,
            ) {
                // The trace goes down the left side of a funnel shape, across the bottom of a
                // narrow stem, and up the right side. It then returns along an inner edge, so the
                // filled band stays about 2 units thick.
                moveTo(9.00009f, 4.59985f)
                verticalLineTo(3.3999f)
                curveTo(9.0001f, 3.1999f, 8.8001f, 2.9999f, 8.7001f, 2.8999f)
                horizontalLineTo(6.1001f)
                curveTo(5.5001f, 2.8999f, 5.1001f, 3.2999f, 5.1001f, 3.8999f)
                verticalLineTo(4.8999f)
                curveTo(5.1001f, 5.0999f, 5.2001f, 5.2999f, 5.3001f, 5.4999f)
                lineTo(8.80008f, 10.6999f)
                curveTo(9.0001f, 10.9999f, 9.1001f, 11.3999f, 9.1001f, 11.7999f)
                verticalLineTo(17.8999f)
                curveTo(9.1001f, 18.2999f, 9.4001f, 18.5999f, 9.7001f, 18.7999f)
                lineTo(13.7001f, 20.7999f)
                curveTo(13.8001f, 20.8999f, 13.9001f, 20.8999f, 14.1001f, 20.8999f)
                curveTo(14.7001f, 20.8999f, 15.1001f, 20.4999f, 15.1001f, 19.8999f)
                verticalLineTo(11.7999f)
                curveTo(15.1001f, 11.3999f, 15.2001f, 10.9999f, 15.4001f, 10.6999f)
                // This is the right end of the wide top part. The coordinates from here back up to
                // y about 2.9 mirror the left side, which starts near x 5.1.
                lineTo(18.9001f, 5.49988f)
                curveTo(19.0001f, 5.2999f, 19.1001f, 5.0998f, 19.1001f, 4.8999f)
                verticalLineTo(3.8999f)
                curveTo(19.1001f, 3.2999f, 18.7001f, 2.8999f, 18.1001f, 2.8999f)
                horizontalLineTo(15.5001f)
                curveTo(15.3001f, 2.8999f, 15.1001f, 3.0999f, 15.1001f, 3.2999f)
                verticalLineTo(4.49988f)
                curveTo(15.1001f, 4.6999f, 15.3001f, 4.8999f, 15.5001f, 4.8999f)
                horizontalLineTo(16.2001f)
                curveTo(16.2501f, 4.8999f, 16.2751f, 4.9249f, 16.3001f, 4.9499f)
                curveTo(16.3251f, 4.9749f, 16.3501f, 4.9999f, 16.4001f, 4.9999f)
                // Here the path starts the inner edge, which runs back down toward the stem at
                // about x 13.1 to 11.0.
                curveTo(16.6001f, 5.1999f, 16.6001f, 5.3998f, 16.5001f, 5.5998f)
                lineTo(13.8001f, 9.69989f)
                curveTo(13.3001f, 10.2999f, 13.1001f, 11.0999f, 13.1001f, 11.8999f)
                verticalLineTo(18.1999f)
                curveTo(13.0001f, 18.2999f, 12.9001f, 18.2999f, 12.8002f, 18.2999f)
                lineTo(11.6001f, 17.6999f)
                curveTo(11.2001f, 17.4999f, 11.0001f, 17.1999f, 11.0001f, 16.7999f)
                verticalLineTo(11.8999f)
                curveTo(11.0001f, 11.0999f, 10.7001f, 10.3999f, 10.3001f, 9.6999f)
                lineTo(7.6001f, 5.59985f)
                curveTo(7.5001f, 5.5998f, 7.5001f, 5.4999f, 7.5001f, 5.3999f)
                curveTo(7.5001f, 5.1999f, 7.7001f, 4.9999f, 7.9001f, 4.9999f)
                horizontalLineTo(8.6001f)
                curveTo(8.8001f, 4.9999f, 9.0001f, 4.7999f, 9.0001f, 4.5998f)
                close()
            }
            // At fillAlpha 0.39, an opaque color makes this rectangle about 39% opaque. The
            // strokeAlpha of 1 changes nothing because the stroke is null.
            path(
                fill = SolidColor(color),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero,
                fillAlpha = 0.39f,
                strokeAlpha = 1f,
            ) {
                // The rectangle spans x 10.0001 to 14.0001 and y 2.99988 to 4.99988, which is 4
                // units wide and 2 tall, or 4dp by 2dp at the default size. It sits in the gap
                // between the two top pieces of the outline.
                moveTo(10.0001f, 2.99988f)
                horizontalLineTo(14.0001f)
                verticalLineTo(4.99988f)
                horizontalLineTo(10.0001f)
                verticalLineTo(2.99988f)
                close()
            }
        }.build()
    }
}
