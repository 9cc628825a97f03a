/*
 * Builds a 20 by 24 filled outline of a page whose top-right corner is cut diagonally, using two
 * paths on one builder. The second, fully opaque path is a single closed band that runs along the
 * inner edge and back along the outer edge, leaving an opening in the left side between y 7.333
 * and 16.6663. The first path fills that opening with a rounded bar at half opacity, so only that
 * stretch of the left edge looks faded. The built vector is cached per color by remember.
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
fun vectorIconDocument(color: Color): ImageVector {
    // Keyed on color only: a new color rebuilds the vector, while recomposing with the same color
    // reuses the cached instance.
    return remember(color) {
        // The viewport matches the default size, so one path unit is one dp.
        ImageVector.Builder(
            name = "vector_icon_document",
            defaultWidth = 20.dp,
            defaultHeight = 24.dp,
            viewportWidth = 20f,
            viewportHeight = 24f,
        ).apply {
            // The bar spans y 8.5 to 15.5, about 1.17 units short of each end of the opening,
            // which leaves a small gap above and below it. Stroke is null, so the stroke settings
            // here and in the next path have no effect.
            path(
                fill = SolidColor(color),
                fillAlpha = 0.5f,
                stroke = null,
                strokeAlpha = 0.5f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(2.03385f, 8.5f)
                curveTo(2.7338f, 8.5f, 3.2005f, 8.9667f, 3.2005f, 9.6667f)
                verticalLineTo(14.3333f)
                curveTo(3.2005f, 15.0333f, 2.7338f, 15.5f, 2.0339f, 15.5f)
                curveTo(1.3338f, 15.5f, 0.8672f, 15.0333f, 0.8672f, 14.3333f)
                verticalLineTo(9.66667f)
                curveTo(0.8672f, 8.9667f, 1.3338f, 8.5f, 2.0339f, 8.5f)
                close()
            }
            path(
                fill = SolidColor(color),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Starts at the lower end of the opening and traces the inner edge down the left,
                // along the bottom and up the right. The band is about 2.33 units thick, e.g. x
                // 0.8672 to 3.2005 on the left.
                moveTo(2.03385f, 16.6663f)
                curveTo(2.7338f, 16.6663f, 3.2005f, 17.133f, 3.2005f, 17.833f)
                verticalLineTo(20.1663f)
                curveTo(3.2005f, 20.8663f, 3.6672f, 21.333f, 4.3672f, 21.333f)
                horizontalLineTo(16.0339f)
                curveTo(16.7339f, 21.333f, 17.2006f, 20.8663f, 17.2006f, 20.1663f)
                verticalLineTo(8.26611f)
                curveTo(17.2006f, 7.9161f, 17.0839f, 7.6831f, 16.8505f, 7.4498f)
                // Diagonal of the cut corner on the inner edge; the outer edge repeats it further
                // out at lineTo(18.4839, 5.81657).
                lineTo(12.4172f, 3.01611f)
                curveTo(12.1839f, 2.7828f, 11.9505f, 2.6663f, 11.6005f, 2.6663f)
                horizontalLineTo(4.36719f)
                curveTo(3.6672f, 2.6663f, 3.2005f, 3.133f, 3.2005f, 3.833f)
                verticalLineTo(6.16634f)
                // Rounded end of the band at the top of the opening, where the path turns from the
                // inner edge onto the outer edge.
                curveTo(3.2005f, 6.8663f, 2.7338f, 7.333f, 2.0339f, 7.333f)
                curveTo(1.3338f, 7.333f, 0.8672f, 6.8663f, 0.8672f, 6.1663f)
                verticalLineTo(3.83301f)
                curveTo(0.8672f, 1.8497f, 2.3838f, 0.333f, 4.3672f, 0.333f)
                horizontalLineTo(11.6005f)
                curveTo(12.5339f, 0.333f, 13.4672f, 0.6829f, 14.0505f, 1.3829f)
                lineTo(18.4839f, 5.81657f)
                curveTo(19.1839f, 6.5166f, 19.5339f, 7.3328f, 19.5339f, 8.2661f)
                verticalLineTo(20.1663f)
                curveTo(19.5339f, 22.1497f, 18.0172f, 23.6663f, 16.0339f, 23.6663f)
                horizontalLineTo(4.36719f)
                // The outer edge comes back up the left side to the start. The contour never
                // crosses itself, so NonZero fills the whole band.
                curveTo(2.3838f, 23.6663f, 0.8672f, 22.1497f, 0.8672f, 20.1663f)
                verticalLineTo(17.833f)
                curveTo(0.8672f, 17.133f, 1.3338f, 16.6663f, 2.0339f, 16.6663f)
                close()
            }
        }.build()
    }
}
