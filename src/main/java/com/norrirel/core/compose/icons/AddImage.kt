/*
 * Draws a 25 by 24 icon from two filled paths in the given color, rebuilt only when the color
 * changes. The first path, at 39% alpha, is a rounded L-shaped corner at the top right. The
 * second, opaque path is a rounded frame with a back card's edges along its top and right, and
 * holes in it leave a diagonal band and a dot inside. Neither path gets a stroke brush, so the
 * stroke settings show nothing.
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
fun vectorIconAddImage(color: Color): ImageVector {
    return remember(color)
    {
        ImageVector.Builder(
            "vector_icon_addimage",
            defaultWidth = 25.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 25.0f,
            viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(color),
                fillAlpha = 0.39f,
                strokeAlpha = 0.39f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero
            )
            {
                // The corner piece is 2 units thick. Its top arm runs along y 3 to 5 from x 16.5,
                // and its right arm runs along x 20.5 to 22.5 down to y 9. The outer bend has
                // radius 3 around (19.5,6) and the inner bend radius 1.
                moveTo(16.5005f, 4.3999f)
                verticalLineTo(3.6001f)
                curveTo(16.5005f, 3.3001f, 16.8005f, 3.0f, 17.1005f, 3.0f)
                horizontalLineTo(19.5005f)
                curveTo(21.2005f, 3.0f, 22.5005f, 4.3f, 22.5005f, 6.0f)
                verticalLineTo(8.3999f)
                curveTo(22.5005f, 8.6999f, 22.2005f, 9.0f, 21.9005f, 9.0f)
                horizontalLineTo(21.1005f)
                curveTo(20.8005f, 9.0f, 20.5005f, 8.6999f, 20.5005f, 8.3999f)
                verticalLineTo(6.0f)
                curveTo(20.5005f, 5.4f, 20.1005f, 5.0f, 19.5005f, 5.0f)
                horizontalLineTo(17.1005f)
                curveTo(16.8005f, 5.0f, 16.5005f, 4.6999f, 16.5005f, 4.3999f)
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
            )
            {
                // The outer contour is the front frame (x 2.5 to 18.5, y 7 to 21) joined to a top
                // strip (y 3 to 5, from x 6.5 to 15.5) and a right strip (x 18.5 to 22.5, y 10 to
                // 17). The one-unit gaps at x 15.5 to 16.5 and y 9 to 10 keep it apart from the
                // faded corner.
                moveTo(18.5005f, 17.0f)
                verticalLineTo(18.0f)
                curveTo(18.5005f, 19.7f, 17.2005f, 21.0f, 15.5005f, 21.0f)
                horizontalLineTo(5.50049f)
                curveTo(3.8005f, 21.0f, 2.5005f, 19.7f, 2.5005f, 18.0f)
                verticalLineTo(10.0f)
                curveTo(2.5005f, 8.3f, 3.8005f, 7.0f, 5.5005f, 7.0f)
                horizontalLineTo(6.50049f)
                verticalLineTo(6.0f)
                curveTo(6.5005f, 4.3f, 7.8005f, 3.0f, 9.5005f, 3.0f)
                horizontalLineTo(14.9005f)
                curveTo(15.2005f, 3.0f, 15.5005f, 3.3001f, 15.5005f, 3.6001f)
                verticalLineTo(4.3999f)
                curveTo(15.5005f, 4.6999f, 15.2005f, 5.0f, 14.9005f, 5.0f)
                horizontalLineTo(9.50049f)
                curveTo(8.9005f, 5.0f, 8.5005f, 5.4f, 8.5005f, 6.0f)
                verticalLineTo(7.0f)
                horizontalLineTo(15.5005f)
                curveTo(17.2005f, 7.0f, 18.5005f, 8.3f, 18.5005f, 10.0f)
                verticalLineTo(15.0f)
                horizontalLineTo(19.5005f)
                curveTo(20.1005f, 15.0f, 20.5005f, 14.6f, 20.5005f, 14.0f)
                verticalLineTo(10.6001f)
                curveTo(20.5005f, 10.3001f, 20.8005f, 10.0f, 21.1005f, 10.0f)
                horizontalLineTo(21.9005f)
                curveTo(22.2005f, 10.0f, 22.5005f, 10.3001f, 22.5005f, 10.6001f)
                verticalLineTo(14.0f)
                curveTo(22.5005f, 15.7f, 21.2005f, 17.0f, 19.5005f, 17.0f)
                horizontalLineTo(18.5005f)
                close()
                // This contour winds opposite to the outer one, so under NonZero the winding
                // cancels to zero. That leaves empty the frame's interior above the edge running
                // from (9.3,12.8) to (15.5,19).
                moveTo(15.5005f, 19.0f)
                curveTo(16.1005f, 19.0f, 16.5005f, 18.6f, 16.5005f, 18.0f)
                verticalLineTo(10.0f)
                curveTo(16.5005f, 9.4f, 16.1005f, 9.0f, 15.5005f, 9.0f)
                horizontalLineTo(5.50049f)
                curveTo(4.9005f, 9.0f, 4.5005f, 9.4f, 4.5005f, 10.0f)
                verticalLineTo(12.2f)
                curveTo(6.0005f, 11.3f, 8.0005f, 11.5f, 9.3005f, 12.8f)
                lineTo(15.5005f, 19.0f)
                close()
                // This is a circle of radius 1.5 centred on (14,12.5), wound the same way as the
                // outer contour. Inside the hole its winding goes back to one, so it shows as a
                // filled dot.
                moveTo(14.0005f, 14.0f)
                curveTo(13.2005f, 14.0f, 12.5005f, 13.3f, 12.5005f, 12.5f)
                curveTo(12.5005f, 11.7f, 13.2005f, 11.0f, 14.0005f, 11.0f)
                curveTo(14.8005f, 11.0f, 15.5005f, 11.7f, 15.5005f, 12.5f)
                curveTo(15.5005f, 13.3f, 14.8005f, 14.0f, 14.0005f, 14.0f)
                close()
                // A second hole, wound like the first, is cut below the line from (12.7,19) to
                // (7.9,14.2). The filled strip left between the two holes forms the diagonal band.
                moveTo(5.50049f, 19.0f)
                horizontalLineTo(12.7005f)
                lineTo(7.90048f, 14.2f)
                curveTo(7.1005f, 13.4f, 5.7005f, 13.2f, 4.5005f, 14.5f)
                verticalLineTo(18.0f)
                curveTo(4.5005f, 18.6f, 4.9005f, 19.0f, 5.5005f, 19.0f)
                close()
            }
        }.build()
    }
}
