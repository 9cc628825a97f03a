/*
 * Builds and caches a 24 by 24 dp vector image filled with the caller's colour, made of two filled
 * paths drawn in order. The first path is a small rectangle at 39% alpha. The second path is
 * opaque: one outer outline and five further closed subpaths. The outline leaves an open gap
 * between x 8 and 16 below its arc, and the rectangle sits inside that gap, so the two layers do
 * not overlap. The result is rebuilt only when the colour changes.
 */
package com.norrirel.core.compose.icons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

@Composable
fun vectorIconMeet(color: Color) = remember(color) {
    // The viewport matches the default size, so one path unit equals 1 dp at 24 dp; drawn at 48
    // dp, the 6-unit-wide rectangle below becomes 12 dp wide.
    Builder(
        name = "icon_meet",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // Only fill is drawn, because stroke is null; the stroke width, cap, join and miter values
        // therefore have no visible effect.
        path(
            fill = SolidColor(color),
            fillAlpha = 0.39f,
            stroke = null,
            strokeLineWidth = 1.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 1.0f,
            pathFillType = NonZero
        ) {
            // Traces (15,19) to (9,19) to (9,21) to (15,21) and back, a 6 by 2 unit block at the
            // bottom centre.
            moveTo(15.0f, 19.0f)
            horizontalLineTo(9.0f)
            verticalLineTo(21.0f)
            horizontalLineTo(15.0f)
            verticalLineTo(19.0f)
            close()
        }
        // The outline and every cut-in shape share this one path, so the NonZero winding rule
        // decides for each inner subpath whether it adds to the fill or cuts from it.
        path(
            fill = SolidColor(color),
            fillAlpha = 1.0f,
            stroke = null,
            strokeLineWidth = 1.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 1.0f,
            pathFillType = NonZero
        ) {
            // The outline starts at (16,17), arcs up to y 14 and comes back down to (8,17) before
            // running around the outer edge. It re-enters at (16,21) and rises to its start, so
            // the region below the arc between x 8 and 16 stays outside the fill.
            moveTo(16.0f, 17.0f)
            curveTo(16.0f, 15.3f, 14.7f, 14.0f, 13.0f, 14.0f)
            horizontalLineTo(11.0f)
            curveTo(9.3f, 14.0f, 8.0f, 15.3f, 8.0f, 17.0f)
            verticalLineTo(21.0f)
            curveTo(6.9f, 21.0f, 6.0f, 20.1f, 6.0f, 19.0f)
            horizontalLineTo(4.0f)
            curveTo(2.9f, 19.0f, 2.0f, 18.1f, 2.0f, 17.0f)
            verticalLineTo(15.0f)
            curveTo(2.0f, 13.1f, 3.1f, 11.4f, 4.7f, 10.6f)
            curveTo(4.0f, 9.8f, 3.5f, 8.7f, 3.5f, 7.5f)
            curveTo(3.5f, 5.0f, 5.5f, 3.0f, 8.0f, 3.0f)
            curveTo(9.5f, 3.0f, 10.9f, 3.8f, 11.7f, 5.0f)
            curveTo(11.8f, 5.0f, 11.9f, 5.0f, 12.0f, 5.0f)
            curveTo(12.1f, 5.0f, 12.2f, 5.0f, 12.3f, 5.0f)
            curveTo(13.1f, 3.8f, 14.5f, 3.0f, 16.0f, 3.0f)
            curveTo(18.5f, 3.0f, 20.5f, 5.0f, 20.5f, 7.5f)
            curveTo(20.5f, 8.7f, 20.0f, 9.8f, 19.3f, 10.6f)
            curveTo(20.9f, 11.4f, 22.0f, 13.1f, 22.0f, 15.0f)
            verticalLineTo(17.0f)
            curveTo(22.0f, 18.1f, 21.1f, 19.0f, 20.0f, 19.0f)
            horizontalLineTo(18.0f)
            curveTo(18.0f, 20.1f, 17.1f, 21.0f, 16.0f, 21.0f)
            verticalLineTo(17.0f)
            close()
            // Each moveTo starts a new closed subpath inside the outline; this one spans x 15.3 to
            // 20 and y 12 to 17 on the right side.
            moveTo(18.0f, 17.0f)
            horizontalLineTo(20.0f)
            verticalLineTo(15.0f)
            curveTo(20.0f, 13.3f, 18.7f, 12.0f, 17.0f, 12.0f)
            horizontalLineTo(15.7f)
            curveTo(15.6f, 12.2f, 15.4f, 12.4f, 15.3f, 12.6f)
            curveTo(16.9f, 13.4f, 18.0f, 15.1f, 18.0f, 17.0f)
            close()
            // Right-hand subpath that starts at (18.5,7.5) and runs through (16,5) and (16.5,10)
            // before closing back at its start.
            moveTo(18.5f, 7.5f)
            curveTo(18.5f, 6.1f, 17.4f, 5.0f, 16.0f, 5.0f)
            curveTo(15.4f, 5.0f, 14.8f, 5.2f, 14.3f, 5.6f)
            curveTo(15.6f, 6.4f, 16.5f, 7.8f, 16.5f, 9.5f)
            curveTo(16.5f, 9.7f, 16.5f, 9.8f, 16.5f, 10.0f)
            curveTo(17.6f, 9.7f, 18.5f, 8.7f, 18.5f, 7.5f)
            close()
            // Central loop through (12,7), (9.5,9.5) and (12,12) around the point (12,9.5), with a
            // small flattened side ending at (14.4,10).
            moveTo(14.4f, 10.0f)
            curveTo(14.4f, 9.8f, 14.5f, 9.6f, 14.5f, 9.5f)
            curveTo(14.5f, 8.1f, 13.4f, 7.0f, 12.0f, 7.0f)
            curveTo(10.6f, 7.0f, 9.5f, 8.1f, 9.5f, 9.5f)
            curveTo(9.5f, 10.9f, 10.6f, 12.0f, 12.0f, 12.0f)
            curveTo(13.2f, 12.0f, 14.2f, 11.2f, 14.4f, 10.0f)
            close()
            // Left-side counterpart of the subpath at (18,17), with x values mirrored about 12: 20
            // becomes 4, and 15.7 becomes 8.3.
            moveTo(6.0f, 17.0f)
            curveTo(6.0f, 15.1f, 7.1f, 13.4f, 8.7f, 12.6f)
            curveTo(8.5f, 12.4f, 8.4f, 12.2f, 8.3f, 12.0f)
            horizontalLineTo(7.0f)
            curveTo(5.3f, 12.0f, 4.0f, 13.3f, 4.0f, 15.0f)
            verticalLineTo(17.0f)
            horizontalLineTo(6.0f)
            close()
            // Last subpath, the left-hand mirror of the one at (18.5,7.5), spanning x 5.5 to 9.7.
            moveTo(8.0f, 5.0f)
            curveTo(6.6f, 5.0f, 5.5f, 6.1f, 5.5f, 7.5f)
            curveTo(5.5f, 8.7f, 6.4f, 9.7f, 7.5f, 10.0f)
            curveTo(7.5f, 9.9f, 7.5f, 9.7f, 7.5f, 9.5f)
            curveTo(7.5f, 7.9f, 8.4f, 6.4f, 9.7f, 5.6f)
            curveTo(9.2f, 5.2f, 8.6f, 5.0f, 8.0f, 5.0f)
            close()
        }
    }.build()
}
