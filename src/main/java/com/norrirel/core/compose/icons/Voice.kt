/*
 * Builds a 24 by 24 vector icon tinted with a color chosen by the caller, and caches it for each
 * color with remember. A faint first path draws a short rounded bar. A second, fully opaque path
 * holds three contours: an outer rounded frame, an inner hole whose edge also leaves a tab, and a
 * stand below. The bar lies inside the hole, so it stays visible even though the second path
 * paints after it.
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
fun vectorIconVoice(color: Color): ImageVector = remember(color) {
    ImageVector.Builder(
        name = "icon_voice",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // Bar from x 9 to 12 and y 9 to 11, with a half-round right end of radius 1, painted at
        // 0.39 fill alpha.
        path(
            name = "",
            fill = SolidColor(color),
            fillAlpha = 0.39f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(9f, 9f)
            horizontalLineTo(11.0f)
            curveTo(11.6f, 9f, 12.0f, 9.4f, 12.0f, 10.0f)
            curveTo(12.0f, 10.6f, 11.6f, 11.0f, 11.0f, 11.0f)
            horizontalLineTo(9f)
            verticalLineTo(9f)
            close()
        }
        path(
            name = "",
            fill = SolidColor(color),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1f,
            pathFillType = PathFillType.NonZero
        ) {
            // Outer contour: a rounded rectangle from x 7 to 17 and y 2 to 15 with corner radius
            // 4, running clockwise on screen.
            moveTo(11.0f, 2f)
            horizontalLineTo(13.0f)
            curveTo(15.2f, 2f, 17f, 3.8f, 17f, 6.0f)
            verticalLineTo(11f)
            curveTo(17f, 13.2f, 15.2f, 15.0f, 13.0f, 15.0f)
            horizontalLineTo(11.0f)
            curveTo(8.8f, 15.0f, 7f, 13.2f, 7f, 11f)
            verticalLineTo(6f)
            curveTo(7f, 3.8f, 8.8f, 2f, 11.0f, 2f)
            close()
            // The inner contour runs the opposite way (down, right, then up). Under NonZero its
            // winding cancels the outer one, so the area x 9 to 15, y 4 to 13 stays empty;
            // reversing its direction would fill the hole.
            moveTo(9f, 11f)
            curveTo(9f, 12.1f, 9.9f, 13.0f, 11.0f, 13.0f)
            horizontalLineTo(13.0f)
            curveTo(14.1f, 13.0f, 15f, 12.1f, 15f, 11f)
            verticalLineTo(6f)
            curveTo(15f, 4.9f, 14.1f, 4f, 13.0f, 4f)
            horizontalLineTo(11.0f)
            curveTo(9.9f, 4f, 9f, 4.9f, 9f, 6f)
            // The hole's left edge detours out to x 12 between y 6 and 8. This leaves an opaque
            // tab joined to the frame, matching the faint bar lower down at y 9 to 11.
            horizontalLineTo(11.0f)
            curveTo(11.6f, 6f, 12.0f, 6.4f, 12.0f, 7f)
            curveTo(12.0f, 7.6f, 11.6f, 8f, 11.0f, 8f)
            horizontalLineTo(9f)
            verticalLineTo(11f)
            close()
            // Stand: a stem from x 11 to 13 runs down from y 18 to a rounded base spanning x 8 to
            // 16 at y 20 to 22. Then comes a U-shaped arm whose outer arcs have radius 7 and inner
            // arcs radius 5, about (11, 11) and (13, 11), so the arm is 2 units thick.
            moveTo(13.0f, 18.0f)
            verticalLineTo(19.6001f)
            curveTo(13.0f, 19.8001f, 13.2f, 20.0f, 13.4f, 20.0f)
            horizontalLineTo(15.0f)
            curveTo(15.6f, 20.0f, 16f, 20.4f, 16f, 21f)
            curveTo(16f, 21.6f, 15.6f, 22f, 15f, 22f)
            horizontalLineTo(9f)
            curveTo(8.4f, 22f, 8f, 21.6f, 8f, 21f)
            curveTo(8f, 20.4f, 8.4f, 20.0f, 9f, 20.0f)
            horizontalLineTo(10.6f)
            curveTo(10.8f, 20.0f, 11f, 19.8001f, 11f, 19.6001f)
            verticalLineTo(18.0f)
            curveTo(7.1f, 18.0f, 4f, 14.9f, 4f, 11f)
            verticalLineTo(10f)
            curveTo(4f, 9.4f, 4.4f, 9f, 5f, 9f)
            curveTo(5.6f, 9f, 6f, 9.4f, 6f, 10f)
            verticalLineTo(11f)
            curveTo(6f, 13.8f, 8.2f, 16f, 11f, 16f)
            horizontalLineTo(13.0f)
            curveTo(15.8f, 16f, 18f, 13.8f, 18f, 11f)
            verticalLineTo(10f)
            curveTo(18f, 9.4f, 18.4f, 9f, 19f, 9f)
            curveTo(19.6f, 9f, 20f, 9.4f, 20f, 10f)
            verticalLineTo(11f)
            curveTo(20f, 14.9f, 16.9f, 18.0f, 13.0f, 18.0f)
            close()
        }
    }.build()
}
