/*
 * Builds a 16 by 17 list icon of three rows, each a small rounded-square bullet followed by a long
 * rounded bar, tinted with the given color. The ImageVector is cached per color and built from two
 * paths. The first holds only the middle row's bar at reduced opacity. The second holds the top
 * and bottom bars and all three bullets at full opacity. Rows start 4 units apart, at y 4.04, 8.04
 * and 12.04, and each is 1.33 units tall.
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
fun vectorIconTabList(color: Color): ImageVector {
    // Keyed on color, so the vector is rebuilt only when the tint changes, not on each
    // recomposition.
    return remember(color) {
        ImageVector.Builder(
            name = "vector_icon_tab_list",
            defaultWidth = 16.0.dp,
            defaultHeight = 17.0.dp,
            viewportWidth = 16f,
            viewportHeight = 17f
        ).apply {
            // Middle bar, kept in its own path so fillAlpha 0.39 dims it alone while its bullet
            // stays in the full-opacity path; NonZero fill suffices because no contour in this
            // icon overlaps another.
            path(
                fill = SolidColor(color),
                fillAlpha = 0.39f,
                stroke = null,
                strokeAlpha = 0.39f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Bar from x 4.67 to 14.00 and y 8.04 to 9.38: each curveTo rounds a corner with a
                // radius of about 0.27 (13.7332 to 13.9998), giving a 9.33 by 1.33 rectangle with
                // softened corners.
                moveTo(4.93317f, 8.04199f)
                horizontalLineTo(13.7332f)
                curveTo(13.8665f, 8.042f, 13.9998f, 8.1753f, 13.9998f, 8.3086f)
                verticalLineTo(9.10872f)
                curveTo(13.9998f, 9.2421f, 13.8665f, 9.3753f, 13.7332f, 9.3753f)
                horizontalLineTo(4.93317f)
                curveTo(4.7998f, 9.3753f, 4.6665f, 9.2421f, 4.6665f, 9.1087f)
                verticalLineTo(8.30859f)
                curveTo(4.6665f, 8.1753f, 4.7998f, 8.042f, 4.9332f, 8.042f)
                close()
            }
            // Holds five separate closed contours, each begun by its own moveTo: the top and
            // bottom bars, then the three bullets.
            path(
                fill = SolidColor(color),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(4.93333f, 4.04199f)
                horizontalLineTo(13.7333f)
                curveTo(13.8667f, 4.042f, 14.0f, 4.1753f, 14.0f, 4.3086f)
                verticalLineTo(5.10872f)
                curveTo(14.0f, 5.2421f, 13.8667f, 5.3753f, 13.7333f, 5.3753f)
                horizontalLineTo(4.93333f)
                curveTo(4.8f, 5.3753f, 4.6667f, 5.2421f, 4.6667f, 5.1087f)
                verticalLineTo(4.30859f)
                curveTo(4.6667f, 4.1753f, 4.8f, 4.042f, 4.9333f, 4.042f)
                close()

                // Bottom bar, the top bar's shape shifted down 8 units to span y 12.04 to 13.38.
                moveTo(4.93333f, 12.042f)
                horizontalLineTo(13.7333f)
                curveTo(13.8667f, 12.042f, 14.0f, 12.1753f, 14.0f, 12.3086f)
                verticalLineTo(13.1087f)
                curveTo(14.0f, 13.2421f, 13.8667f, 13.3753f, 13.7333f, 13.3753f)
                horizontalLineTo(4.93333f)
                curveTo(4.8f, 13.3753f, 4.6667f, 13.2421f, 4.6667f, 13.1087f)
                verticalLineTo(12.3086f)
                curveTo(4.6667f, 12.1753f, 4.8f, 12.042f, 4.9333f, 12.042f)
                close()

                // Bullets span x 2.00 to 3.33, a 1.33 square with the bars' 0.27 corner radius,
                // leaving a 1.33 gap before each bar starts at 4.67.
                moveTo(2.26666f, 4.04199f)
                horizontalLineTo(3.06667f)
                curveTo(3.2f, 4.042f, 3.3333f, 4.1753f, 3.3333f, 4.3086f)
                verticalLineTo(5.10872f)
                curveTo(3.3333f, 5.2421f, 3.2f, 5.3753f, 3.0667f, 5.3753f)
                horizontalLineTo(2.26666f)
                curveTo(2.1333f, 5.3753f, 2.0f, 5.2421f, 2.0f, 5.1087f)
                verticalLineTo(4.30859f)
                curveTo(2.0f, 4.1753f, 2.1333f, 4.042f, 2.2667f, 4.042f)
                close()

                moveTo(2.26666f, 8.04199f)
                horizontalLineTo(3.06667f)
                curveTo(3.2f, 8.042f, 3.3333f, 8.1753f, 3.3333f, 8.3086f)
                verticalLineTo(9.10872f)
                curveTo(3.3333f, 9.2421f, 3.2f, 9.3753f, 3.0667f, 9.3753f)
                horizontalLineTo(2.26666f)
                curveTo(2.1333f, 9.3753f, 2.0f, 9.2421f, 2.0f, 9.1087f)
                verticalLineTo(8.30859f)
                curveTo(2.0f, 8.1753f, 2.1333f, 8.042f, 2.2667f, 8.042f)
                close()

                moveTo(2.26666f, 12.042f)
                horizontalLineTo(3.06667f)
                curveTo(3.2f, 12.042f, 3.3333f, 12.1753f, 3.3333f, 12.3086f)
                verticalLineTo(13.1087f)
                curveTo(3.3333f, 13.2421f, 3.2f, 13.3753f, 3.0667f, 13.3753f)
                horizontalLineTo(2.26666f)
                curveTo(2.1333f, 13.3753f, 2.0f, 13.2421f, 2.0f, 13.1087f)
                verticalLineTo(12.3086f)
                curveTo(2.0f, 12.1753f, 2.1333f, 12.042f, 2.2667f, 12.042f)
                close()
            }
        }.build()
    }
}
