/*
 * Builds and caches a 24×24 vector icon made of five rounded rectangles, all filled with the one
 * colour passed in. Four solid bars share a bottom edge at y = 19 and sit in columns at x 3–6,
 * 8–11, 13–16 and 18–21. The first three have tops at y 14, 11 and 8, giving heights 5, 8 and 11.
 * The right column holds a short solid bar (y 16–19) under a taller bar at half opacity (y 5–14).
 * `remember` keeps the built vector so the path data is rebuilt only when the colour changes.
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
 * Because `remember` is keyed on `color`, recomposing with an equal colour returns the same
 * `ImageVector` instance. A different colour runs the whole builder block again, since every path
 * bakes the colour into its `SolidColor` fill.
 */
@Composable
fun vectorIconPriority(color: Color): ImageVector = remember(color) {
    // The viewport (24 × 24) matches the default size (24.dp × 24.dp), so one path unit is 1 dp at
    // default size, and every coordinate below must stay within 0–24 to be visible.
    val builder = ImageVector.Builder(
        name = "vector_icon_priority",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
    ).apply {
        // This is the taller bar in the right column, x 18–21 and y 5–14, filled at `fillAlpha`
        // 0.5. That value multiplies the colour's own alpha, so a fully opaque colour draws here
        // at half strength. With `stroke = null` the stroke settings draw nothing.
        path(
            fill = SolidColor(color),
            fillAlpha = 0.5f,
            stroke = null,
            strokeAlpha = 0.5f,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // Each bar is traced clockwise from the top of its left edge, with four straight edges
            // joined by corner curves of radius 1. The handles lie 0.5523 from the corner along
            // each edge, which is the usual cubic approximation of a quarter circle. For example,
            // going from (18,6) to (19,5), the handles are (18,5.4477) and (18.4477,5).
            moveTo(x = 18.0f, y = 6.0f)
            curveTo(
                x1 = 18.0f,
                y1 = 5.4477f,
                x2 = 18.4477f,
                y2 = 5.0f,
                x3 = 19.0f,
                y3 = 5.0f,
            )
            horizontalLineTo(x = 20.0f)
            curveTo(
                x1 = 20.5523f,
                y1 = 5.0f,
                x2 = 21.0f,
                y2 = 5.4477f,
                x3 = 21.0f,
                y3 = 6.0f,
            )
            // The straight edges stop 1 unit short of each corner, here y 13 rather than 14, so
            // that the next curve can round it. To resize a bar, move the edge endpoints and the
            // curve coordinates together, or the corners will distort.
            verticalLineTo(y = 13.0f)
            curveTo(
                x1 = 21.0f,
                y1 = 13.5523f,
                x2 = 20.5523f,
                y2 = 14.0f,
                x3 = 20.0f,
                y3 = 14.0f,
            )
            horizontalLineTo(x = 19.0f)
            curveTo(
                x1 = 18.4477f,
                y1 = 14.0f,
                x2 = 18.0f,
                y2 = 13.5523f,
                x3 = 18.0f,
                y3 = 13.0f,
            )
            verticalLineTo(y = 6.0f)
            close()
        }
        // This is the leftmost and shortest solid bar, x 3–6 and y 14–19, at full alpha. It
        // follows the same corner pattern as the first path, so it starts at (3,15), one unit
        // below its top.
        path(
            fill = SolidColor(color),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(x = 3.0f, y = 15.0f)
            curveTo(
                x1 = 3.0f,
                y1 = 14.4477f,
                x2 = 3.4477f,
                y2 = 14.0f,
                x3 = 4.0f,
                y3 = 14.0f,
            )
            horizontalLineTo(x = 5.0f)
            curveTo(
                x1 = 5.5523f,
                y1 = 14.0f,
                x2 = 6.0f,
                y2 = 14.4477f,
                x3 = 6.0f,
                y3 = 15.0f,
            )
            verticalLineTo(y = 18.0f)
            curveTo(
                x1 = 6.0f,
                y1 = 18.5523f,
                x2 = 5.5523f,
                y2 = 19.0f,
                x3 = 5.0f,
                y3 = 19.0f,
            )
            horizontalLineTo(x = 4.0f)
            curveTo(
                x1 = 3.4477f,
                y1 = 19.0f,
                x2 = 3.0f,
                y2 = 18.5523f,
                x3 = 3.0f,
                y3 = 18.0f,
            )
            verticalLineTo(y = 15.0f)
            close()
        }
        path(
            fill = SolidColor(color),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // This is the second solid bar, x 8–11 and y 11–19. It starts at (8,12), one unit
            // below its top edge at 11, to leave room for the top-left corner curve.
            moveTo(x = 8.0f, y = 12.0f)
            curveTo(
                x1 = 8.0f,
                y1 = 11.4477f,
                x2 = 8.4477f,
                y2 = 11.0f,
                x3 = 9.0f,
                y3 = 11.0f,
            )
            horizontalLineTo(x = 10.0f)
            curveTo(
                x1 = 10.5523f,
                y1 = 11.0f,
                x2 = 11.0f,
                y2 = 11.4477f,
                x3 = 11.0f,
                y3 = 12.0f,
            )
            verticalLineTo(y = 18.0f)
            curveTo(
                x1 = 11.0f,
                y1 = 18.5523f,
                x2 = 10.5523f,
                y2 = 19.0f,
                x3 = 10.0f,
                y3 = 19.0f,
            )
            horizontalLineTo(x = 9.0f)
            curveTo(
                x1 = 8.4477f,
                y1 = 19.0f,
                x2 = 8.0f,
                y2 = 18.5523f,
                x3 = 8.0f,
                y3 = 18.0f,
            )
            verticalLineTo(y = 12.0f)
            close()
        }
        path(
            fill = SolidColor(color),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // This is the third solid bar, x 13–16 and y 8–19. Its top is 3 units above the
            // previous bar's top, keeping the step of 3 between the three left-hand bars.
            moveTo(x = 13.0f, y = 9.0f)
            curveTo(
                x1 = 13.0f,
                y1 = 8.4477f,
                x2 = 13.4477f,
                y2 = 8.0f,
                x3 = 14.0f,
                y3 = 8.0f,
            )
            horizontalLineTo(x = 15.0f)
            curveTo(
                x1 = 15.5523f,
                y1 = 8.0f,
                x2 = 16.0f,
                y2 = 8.4477f,
                x3 = 16.0f,
                y3 = 9.0f,
            )
            verticalLineTo(y = 18.0f)
            curveTo(
                x1 = 16.0f,
                y1 = 18.5523f,
                x2 = 15.5523f,
                y2 = 19.0f,
                x3 = 15.0f,
                y3 = 19.0f,
            )
            horizontalLineTo(x = 14.0f)
            curveTo(
                x1 = 13.4477f,
                y1 = 19.0f,
                x2 = 13.0f,
                y2 = 18.5523f,
                x3 = 13.0f,
                y3 = 18.0f,
            )
            verticalLineTo(y = 9.0f)
            close()
        }
        // This is the short solid bar in the right column, x 18–21 and y 16–19. With the
        // half-alpha bar ending at y 14, a 2-unit gap separates the two shapes in that column.
        path(
            fill = SolidColor(color),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(x = 18.0f, y = 17.0f)
            curveTo(
                x1 = 18.0f,
                y1 = 16.4477f,
                x2 = 18.4477f,
                y2 = 16.0f,
                x3 = 19.0f,
                y3 = 16.0f,
            )
            horizontalLineTo(x = 20.0f)
            curveTo(
                x1 = 20.5523f,
                y1 = 16.0f,
                x2 = 21.0f,
                y2 = 16.4477f,
                x3 = 21.0f,
                y3 = 17.0f,
            )
            verticalLineTo(y = 18.0f)
            curveTo(
                x1 = 21.0f,
                y1 = 18.5523f,
                x2 = 20.5523f,
                y2 = 19.0f,
                x3 = 20.0f,
                y3 = 19.0f,
            )
            horizontalLineTo(x = 19.0f)
            curveTo(
                x1 = 18.4477f,
                y1 = 19.0f,
                x2 = 18.0f,
                y2 = 18.5523f,
                x3 = 18.0f,
                y3 = 18.0f,
            )
            verticalLineTo(y = 17.0f)
            close()
        }
    }
    // `build()` turns the accumulated paths into the `ImageVector` that the `remember` block
    // returns and caches.
    builder.build()
}
