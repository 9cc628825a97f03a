/*
 * Builds and caches a 24×24 vector icon in a single colour. The icon has one solid outlined shape
 * on the right and two fainter bracket-shaped strips to its left. The strips share one path at
 * 0.39 fill alpha. The solid shape is a rounded outer outline with an inner four-sided subpath
 * wound the opposite way, so the nonzero fill rule leaves a hole and only a frame is drawn.
 * `remember` keyed on the colour means the path data is rebuilt only when the colour changes.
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
 * Keyed on `color`, so a recomposition with the same colour reuses the cached vector. Any new
 * colour builds a fresh one, because the fill brushes are created inside the block.
 */
@Composable
fun vectorIconProject(color: Color): ImageVector = remember(color) {
    val builder = ImageVector.Builder(
        name = "icon_project",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
    ).apply {
        // This path holds two closed subpaths that are filled together at 0.39 alpha, so both
        // strips appear equally faint. Changing this one `fillAlpha` changes both strips at once.
        path(
            fill = SolidColor(color),
            fillAlpha = 0.39f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // The first strip is a C-shape whose outer edge lies at x = 7 and whose inner lips end
            // near x 9–10. The trace starts at the lower lip (9.6,17.7), runs up the inner edge at
            // x = 9 to y = 6, and rounds the top cap out to about (10.9,5.9). It then comes back
            // along the outer edge from (9,4.1) down x = 7 and rounds the bottom cap, returning to
            // the start.
            moveTo(x = 9.59998f, y = 17.6999f)
            lineTo(x = 9.0f, y = 17.9999f)
            verticalLineTo(y = 5.99991f)
            lineTo(x = 9.59998f, y = 6.2999f)
            curveTo(
                x1 = 10.1f,
                y1 = 6.4999f,
                x2 = 10.7f,
                y2 = 6.2999f,
                x3 = 10.9f,
                y3 = 5.8999f,
            )
            curveTo(
                x1 = 11.1f,
                y1 = 5.3999f,
                x2 = 10.9f,
                y2 = 4.7999f,
                x3 = 10.5f,
                y3 = 4.5999f,
            )
            lineTo(x = 9.90002f, y = 4.2999f)
            curveTo(
                x1 = 9.6f,
                y1 = 4.1999f,
                x2 = 9.3f,
                y2 = 4.0999f,
                x3 = 9.0f,
                y3 = 4.0999f,
            )
            curveTo(
                x1 = 7.9f,
                y1 = 4.0999f,
                x2 = 7.0f,
                y2 = 4.9999f,
                x3 = 7.0f,
                y3 = 6.0999f,
            )
            verticalLineTo(y = 18.0999f)
            curveTo(
                x1 = 7.0f,
                y1 = 18.3999f,
                x2 = 7.1f,
                y2 = 18.6999f,
                x3 = 7.2f,
                y3 = 18.9999f,
            )
            curveTo(
                x1 = 7.7f,
                y1 = 19.9999f,
                x2 = 8.9f,
                y2 = 20.3999f,
                x3 = 9.9f,
                y3 = 19.8999f,
            )
            lineTo(x = 10.5f, y = 19.5999f)
            curveTo(
                x1 = 11.0f,
                y1 = 19.3999f,
                x2 = 11.2f,
                y2 = 18.7999f,
                x3 = 10.9f,
                y3 = 18.2999f,
            )
            curveTo(
                x1 = 10.6f,
                y1 = 17.6999f,
                x2 = 10.0f,
                y2 = 17.4999f,
                x3 = 9.6f,
                y3 = 17.6999f,
            )
            // `close()` ends the first strip. The following `moveTo` opens a separate subpath
            // inside the same path, so the two strips do not connect.
            close()
            // The second strip repeats the first one's shape shifted about 5 units left, with its
            // outer edge at x = 2 and its inner edge at x = 4. It spans roughly y 3.9 to 20.2.
            moveTo(x = 4.59998f, y = 17.6999f)
            curveTo(
                x1 = 5.1f,
                y1 = 17.4999f,
                x2 = 5.7f,
                y2 = 17.6999f,
                x3 = 5.9f,
                y3 = 18.0999f,
            )
            curveTo(
                x1 = 6.1f,
                y1 = 18.5999f,
                x2 = 5.9f,
                y2 = 19.1999f,
                x3 = 5.5f,
                y3 = 19.3999f,
            )
            lineTo(x = 4.90002f, y = 19.6999f)
            curveTo(
                x1 = 3.9f,
                y1 = 20.1999f,
                x2 = 2.7f,
                y2 = 19.7999f,
                x3 = 2.2f,
                y3 = 18.7999f,
            )
            curveTo(
                x1 = 2.1f,
                y1 = 18.4999f,
                x2 = 2.0f,
                y2 = 18.1999f,
                x3 = 2.0f,
                y3 = 17.8999f,
            )
            verticalLineTo(y = 5.8999f)
            curveTo(
                x1 = 2.0f,
                y1 = 4.7999f,
                x2 = 2.9f,
                y2 = 3.8999f,
                x3 = 4.0f,
                y3 = 3.8999f,
            )
            curveTo(
                x1 = 4.3f,
                y1 = 3.8999f,
                x2 = 4.6f,
                y2 = 3.9999f,
                x3 = 4.9f,
                y3 = 4.0999f,
            )
            lineTo(x = 5.5f, y = 4.3999f)
            curveTo(
                x1 = 6.0f,
                y1 = 4.5999f,
                x2 = 6.2f,
                y2 = 5.1999f,
                x3 = 5.9f,
                y3 = 5.6999f,
            )
            curveTo(
                x1 = 5.7f,
                y1 = 6.1999f,
                x2 = 5.1f,
                y2 = 6.3999f,
                x3 = 4.6f,
                y3 = 6.0999f,
            )
            lineTo(x = 4.0f, y = 5.7999f)
            verticalLineTo(y = 17.7999f)
            lineTo(x = 4.59998f, y = 17.6999f)
            close()
        }
        // This is the solid frame at full alpha. Its outer outline, traced first toward the right
        // along the top, has a positive signed area in screen coordinates. Its inner quad is
        // traced down first, giving a negative area (about −125 in units² by the shoelace sum).
        // Because the two directions are opposite, `PathFillType.NonZero` gives the inner region a
        // winding count of zero and leaves it unfilled. Reversing either subpath would fill the
        // whole shape solid.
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
            // The inner hole's left side runs from y 6 to 18, and its right side runs only from y
            // 7.5 to 16.4, so the hole narrows toward the right.
            moveTo(x = 14.0f, y = 5.9999f)
            verticalLineTo(y = 17.9999f)
            lineTo(x = 20.0f, y = 16.3999f)
            verticalLineTo(y = 7.4999f)
            lineTo(x = 14.0f, y = 5.9999f)
            close()
            // The outer outline stays about 0.1–0.5 unit outside the hole on the top, bottom and
            // right. It spans x 12–22, so the left band, from x = 12 to the hole's edge at 14, is
            // the thickest part of the frame.
            moveTo(x = 14.5f, y = 4.0999f)
            lineTo(x = 20.5f, y = 5.69991f)
            curveTo(
                x1 = 21.4f,
                y1 = 5.8999f,
                x2 = 22.0f,
                y2 = 6.6999f,
                x3 = 22.0f,
                y3 = 7.5999f,
            )
            verticalLineTo(y = 16.4999f)
            curveTo(
                x1 = 22.0f,
                y1 = 17.3999f,
                x2 = 21.4f,
                y2 = 18.1999f,
                x3 = 20.5f,
                y3 = 18.3999f,
            )
            lineTo(x = 14.5f, y = 19.9999f)
            curveTo(
                x1 = 13.4f,
                y1 = 20.2999f,
                x2 = 12.3f,
                y2 = 19.5999f,
                x3 = 12.1f,
                y3 = 18.5999f,
            )
            curveTo(
                x1 = 12.1f,
                y1 = 18.3999f,
                x2 = 12.0f,
                y2 = 18.2999f,
                x3 = 12.0f,
                y3 = 18.0999f,
            )
            verticalLineTo(y = 6.0999f)
            curveTo(
                x1 = 12.0f,
                y1 = 4.9999f,
                x2 = 12.9f,
                y2 = 4.0999f,
                x3 = 14.0f,
                y3 = 4.0999f,
            )
            curveTo(
                x1 = 14.2f,
                y1 = 3.9999f,
                x2 = 14.3f,
                y2 = 3.9999f,
                x3 = 14.5f,
                y3 = 4.0999f,
            )
            close()
        }
    }
    // `build()` converts both paths into the `ImageVector` that `remember` caches and returns.
    builder.build()
}
