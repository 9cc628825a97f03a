/*
 * Builds a 20 by 20 vector image in the given color from two filled paths, caches it per
 * composition and rebuilds it only when the color changes. The first path holds two brackets to
 * the right of x 9.75, painted at 39 percent opacity. The second is painted after it at full
 * opacity and holds a frame with an inner hole, a small bar inside that hole and a right-pointing
 * arrow. Both paths use the nonzero rule, so whether an inner subpath becomes a hole depends on
 * which way it is traced.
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
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

@Suppress("LocalVariableName")
@Composable
fun vectorIconExit(
    color: Color,
): ImageVector {


    // Keyed on color, so an unchanged color returns the cached image across recompositions.
    return remember(color) {
        ImageVector.Builder(
            name = "vector_icon_exit",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f
        ).apply {
            // fillAlpha 0.39 dims only these brackets. The stroke settings, including the zero
            // width, do nothing because stroke is null.
            addPath(
                pathData = PathBuilder().apply {
                    // The lower bracket spans y 13.33 to 17.5. It steps from x 10 across to 12.5,
                    // then rises to 14.17 and turns back through a rounded corner.
                    moveTo(9.75f, 17.5f)
                    curveTo(9.9167f, 17.25f, 10f, 17f, 10f, 16.6667f)
                    verticalLineTo(15.8333f)
                    horizontalLineTo(12.5f)
                    verticalLineTo(14.1667f)
                    curveTo(12.5f, 13.6667f, 12.8333f, 13.3333f, 13.3333f, 13.3333f)
                    curveTo(13.8333f, 13.3333f, 14.1667f, 13.6667f, 14.1667f, 14.1667f)
                    verticalLineTo(15.8333f)
                    curveTo(14.1667f, 16.75f, 13.4167f, 17.5f, 12.5f, 17.5f)
                    horizontalLineTo(9.75f)
                    close()
                    // The upper bracket mirrors the lower one about y 10 and spans y 2.5 to 6.67.
                    moveTo(9.75f, 2.5f)
                    horizontalLineTo(12.5f)
                    curveTo(13.4167f, 2.5f, 14.1667f, 3.25f, 14.1667f, 4.1667f)
                    verticalLineTo(5.8333f)
                    curveTo(14.1667f, 6.3333f, 13.8333f, 6.6667f, 13.3333f, 6.6667f)
                    curveTo(12.8333f, 6.6667f, 12.5f, 6.3333f, 12.5f, 5.8333f)
                    verticalLineTo(4.1667f)
                    horizontalLineTo(10f)
                    verticalLineTo(3.3333f)
                    curveTo(10f, 3.25f, 10f, 3.1668f, 10f, 3.0835f)
                    curveTo(9.9167f, 2.9168f, 9.9167f, 2.6667f, 9.75f, 2.5f)
                    close()
                }.nodes,
                fill = SolidColor(color),
                fillAlpha = 0.39f,
                stroke = null,
                strokeAlpha = 0.39f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            )
            addPath(
                pathData = PathBuilder().apply {
                    // The inner rectangle, from x 3.33 to 8.33, is traced down, right and then up.
                    // The outer contour that follows runs right along the top and down the right
                    // side, the opposite direction. Under NonZero their windings sum to 0 inside
                    // the rectangle, so it is a hole; reversing either contour would fill it.
                    moveTo(3.3332f, 3.9995f)
                    verticalLineTo(16.0828f)
                    lineTo(8.3332f, 16.7493f)
                    verticalLineTo(3.416f)
                    lineTo(3.3332f, 3.9995f)
                    close()
                    moveTo(3.0832f, 2.3328f)
                    lineTo(8.0832f, 1.6663f)
                    curveTo(8.9999f, 1.583f, 9.8333f, 2.1665f, 9.9166f, 3.0832f)
                    curveTo(9.9166f, 3.1665f, 9.9166f, 3.2497f, 9.9166f, 3.333f)
                    verticalLineTo(16.6663f)
                    curveTo(9.9166f, 17.583f, 9.1666f, 18.333f, 8.2499f, 18.333f)
                    curveTo(8.1666f, 18.333f, 8.0832f, 18.333f, 7.9999f, 18.333f)
                    lineTo(2.9999f, 17.6665f)
                    curveTo(2.1665f, 17.5832f, 1.5833f, 16.8332f, 1.5833f, 15.9998f)
                    verticalLineTo(3.9165f)
                    curveTo(1.6666f, 3.1665f, 2.2499f, 2.4162f, 3.0832f, 2.3328f)
                    close()
                    // This bar, from x 5.83 to 7.5, lies inside that hole, where the count is
                    // already 0. Its own winding makes the total 1 or -1, so it is filled
                    // whichever way it is traced.
                    moveTo(6.6666f, 9.1663f)
                    curveTo(7.1666f, 9.1663f, 7.4999f, 9.4997f, 7.4999f, 9.9997f)
                    verticalLineTo(10.833f)
                    curveTo(7.4999f, 11.333f, 7.1666f, 11.6663f, 6.6666f, 11.6663f)
                    curveTo(6.1666f, 11.6663f, 5.8332f, 11.333f, 5.8332f, 10.833f)
                    verticalLineTo(9.9997f)
                    curveTo(5.8332f, 9.4997f, 6.1666f, 9.1663f, 6.6666f, 9.1663f)
                    close()
                    // The arrow lies right of the frame, from about x 11.67 to 18.3, and overlaps
                    // no other subpath, so its own winding fills it. Its rounded tip centers near
                    // y 10.
                    moveTo(15.6666f, 9.1663f)
                    lineTo(14.4166f, 8.1662f)
                    curveTo(14.0832f, 7.8328f, 13.9999f, 7.3333f, 14.3332f, 7f)
                    curveTo(14.6666f, 6.6667f, 15.1665f, 6.5828f, 15.4999f, 6.9162f)
                    lineTo(17.6666f, 8.8327f)
                    curveTo(18.4999f, 9.4993f, 18.4999f, 10.666f, 17.6666f, 11.3327f)
                    lineTo(15.4999f, 13.25f)
                    curveTo(15.1665f, 13.5833f, 14.5832f, 13.4995f, 14.3332f, 13.1662f)
                    curveTo(13.9999f, 12.8328f, 14.0832f, 12.25f, 14.4166f, 12f)
                    lineTo(15.6666f, 10.9998f)
                    horizontalLineTo(12.4999f)
                    curveTo(11.9999f, 10.9998f, 11.6666f, 10.6665f, 11.6666f, 10.1665f)
                    curveTo(11.6666f, 9.6665f, 11.9999f, 9.3332f, 12.4999f, 9.3332f)
                    horizontalLineTo(15.6666f)
                    verticalLineTo(9.1663f)
                    close()
                }.nodes,
                fill = SolidColor(color),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            )
        }
            .build()
    }
}
