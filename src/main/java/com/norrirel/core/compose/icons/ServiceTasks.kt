/*
 * Builds a 25 by 24 dp icon of a filled rounded square with a check mark cut out of it, in one
 * caller-supplied color, cached with remember keyed on that color. A single path holds two
 * contours. The even-odd fill rule turns the inner contour into a hole, so whatever lies behind
 * the icon shows through the check mark.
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

/**
 * Must be called during composition. An equal color reuses the cached vector.
 */
@Composable
fun vectorIconServiceTasks(color: Color): ImageVector = remember(color) {
    // The viewport is one unit wider than tall. The outer shape spans x from about 0.73 to 24.07
    // and y from 0.33 to 23.67, leaving 0.73 units at the left and 0.93 at the right.
    ImageVector.Builder(
        name = "vector_icon_service_tasks",
        defaultWidth = 25.dp,
        defaultHeight = 24.dp,
        viewportWidth = 25f,
        viewportHeight = 24f
    ).apply {
        // A point inside the check mark lies inside both contours, an even count, so it is left
        // unpainted. A point elsewhere in the square lies inside one contour and is painted.
        path(
            fill = SolidColor(color),
            stroke = null,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // Outer shape
            moveTo(12.4006f, 0.333252f)
            // Short steps of about 0.043 units on either side of each side's midpoint join the
            // eased corner curves.
            horizontalLineTo(12.3576f)
            curveTo(10.7632f, 0.3332f, 9.507f, 0.3332f, 8.491f, 0.4026f)
            curveTo(7.4554f, 0.4732f, 6.5843f, 0.6198f, 5.7753f, 0.9549f)
            curveTo(3.7742f, 1.7838f, 2.1844f, 3.3736f, 1.3555f, 5.3747f)
            curveTo(1.0204f, 6.1837f, 0.8739f, 7.0548f, 0.8032f, 8.0904f)
            curveTo(0.7339f, 9.1064f, 0.7339f, 10.3625f, 0.7339f, 11.9569f)
            verticalLineTo(11.9999f)
            verticalLineTo(12.0429f)
            curveTo(0.7339f, 13.6373f, 0.7339f, 14.8934f, 0.8032f, 15.9094f)
            curveTo(0.8739f, 16.945f, 1.0204f, 17.8161f, 1.3555f, 18.6252f)
            curveTo(2.1844f, 20.6262f, 3.7742f, 22.2161f, 5.7753f, 23.0449f)
            curveTo(6.5843f, 23.3801f, 7.4554f, 23.5266f, 8.491f, 23.5973f)
            curveTo(9.507f, 23.6666f, 10.7632f, 23.6666f, 12.3576f, 23.6666f)
            horizontalLineTo(12.4006f)
            horizontalLineTo(12.4435f)
            curveTo(14.0379f, 23.6666f, 15.2941f, 23.6666f, 16.3101f, 23.5973f)
            curveTo(17.3457f, 23.5266f, 18.2168f, 23.3801f, 19.0258f, 23.0449f)
            curveTo(21.0269f, 22.2161f, 22.6167f, 20.6262f, 23.4456f, 18.6252f)
            curveTo(23.7807f, 17.8161f, 23.9273f, 16.945f, 23.9979f, 15.9094f)
            curveTo(24.0672f, 14.8934f, 24.0672f, 13.6373f, 24.0672f, 12.0429f)
            verticalLineTo(11.9999f)
            verticalLineTo(11.9569f)
            curveTo(24.0672f, 10.3625f, 24.0672f, 9.1064f, 23.9979f, 8.0904f)
            curveTo(23.9273f, 7.0548f, 23.7807f, 6.1837f, 23.4456f, 5.3747f)
            curveTo(22.6167f, 3.3736f, 21.0269f, 1.7838f, 19.0258f, 0.9549f)
            curveTo(18.2168f, 0.6198f, 17.3457f, 0.4732f, 16.3101f, 0.4026f)
            curveTo(15.2941f, 0.3332f, 14.0379f, 0.3332f, 12.4436f, 0.3333f)
            horizontalLineTo(12.4006f)
            close()

            // Inner shape (checkmark)
            moveTo(17.4832f, 9.65007f)
            // The check mark begins at the right end of its long arm and rounds the cap around
            // (16.66, 8.83).
            curveTo(17.9388f, 9.1945f, 17.9388f, 8.4558f, 17.4832f, 8.0002f)
            curveTo(17.0275f, 7.5445f, 16.2889f, 7.5445f, 15.8332f, 8.0002f)
            // (9.66, 14.18) is the inner elbow, and the short arm then runs up-left to the cap
            // around (7.32, 13.49).
            lineTo(9.6582f, 14.1752f)
            lineTo(8.14983f, 12.6668f)
            curveTo(7.6942f, 12.2112f, 6.9555f, 12.2112f, 6.4999f, 12.6668f)
            curveTo(6.0443f, 13.1224f, 6.0443f, 13.8611f, 6.4999f, 14.3167f)
            lineTo(8.83324f, 16.6501f)
            curveTo(9.2889f, 17.1057f, 10.0275f, 17.1057f, 10.4832f, 16.6501f)
            lineTo(17.4832f, 9.65007f)
            close()
        }
    }.build()
}
