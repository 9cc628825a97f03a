/*
 * Builds a 24 by 24 dp vector icon from two filled paths in the caller's color, cached by remember
 * keyed on that color. The first path is a small rectangle drawn at 39 percent alpha. The second
 * path is drawn over it at full alpha and holds three closed subpaths: a triangular band left open
 * at its bottom edge, a small rounded square, and a taller rounded bar inside the band.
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
 * Because remember is keyed on color, the builder runs again only when color changes;
 * recompositions with an equal color get the same ImageVector instance back.
 */
@Composable
public fun vectorIconWarning(color: Color): ImageVector = remember(color) {
    // The viewport equals the default size, so at default size one path unit is one dp.
    ImageVector.Builder(
        name = "icon_warning",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        // Fills the rectangle from x 9 to 15 and y 19 to 21 at 0.39 alpha. It sits in the gap from
        // x 8 to 16 that the second path leaves in its bottom edge, which leaves one unit of space
        // on each side.
        path(
            fill = SolidColor(color),
            fillAlpha = 0.39f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(15.0f, 19.0f)
            horizontalLineTo(9.0f)
            verticalLineTo(21.0f)
            horizontalLineTo(15.0f)
            verticalLineTo(19.0f)
            close()
        }
        // This path is emitted after the first one, so it paints over it. Its three contours do
        // not overlap, so NonZero filling fills each of them on its own.
        path(
            fill = SolidColor(color),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // The outline contour starts at the right side of the bottom gap and runs round the
            // inner edge of the triangle to the left side of the gap. It then returns along the
            // outer edge. Since the inner and outer edges form one contour, the middle of the
            // triangle stays unfilled.
            moveTo(16.0f, 20.4f)
            verticalLineTo(19.6f)
            // Curves whose end points differ by 0.6 in both x and y round the corners of the gap,
            // for example from (16, 19.6) to (16.6, 19).
            curveTo(16.0f, 19.3f, 16.3f, 19.0f, 16.6f, 19.0f)
            horizontalLineTo(19.0f)
            curveTo(19.2f, 19.0f, 19.4f, 18.8f, 19.4f, 18.6f)
            curveTo(19.4f, 18.5f, 19.4f, 18.5f, 19.3f, 18.4f)
            lineTo(12.3f, 6.00001f)
            curveTo(12.2f, 5.8f, 11.9f, 5.7f, 11.8f, 5.8f)
            curveTo(11.7f, 5.8f, 11.7f, 5.9f, 11.6f, 6.0f)
            lineTo(4.60001f, 18.4f)
            curveTo(4.5f, 18.6f, 4.6f, 18.8f, 4.8f, 18.9f)
            curveTo(4.9f, 18.9f, 4.9f, 19.0f, 5.0f, 19.0f)
            horizontalLineTo(7.39999f)
            curveTo(7.7f, 19.0f, 8.0f, 19.3f, 8.0f, 19.6f)
            verticalLineTo(20.4f)
            curveTo(8.0f, 20.7f, 7.7f, 21.0f, 7.4f, 21.0f)
            horizontalLineTo(3.70001f)
            curveTo(2.8f, 21.0f, 2.0f, 20.3f, 2.0f, 19.3f)
            curveTo(2.0f, 19.0f, 2.1f, 18.7f, 2.2f, 18.5f)
            lineTo(10.5f, 3.79999f)
            curveTo(11.0f, 3.0f, 12.0f, 2.7f, 12.8f, 3.2f)
            curveTo(13.1f, 3.3f, 13.3f, 3.6f, 13.4f, 3.8f)
            lineTo(21.7f, 18.5f)
            curveTo(22.2f, 19.3f, 21.9f, 20.3f, 21.1f, 20.8f)
            curveTo(20.8f, 20.9f, 20.6f, 21.0f, 20.3f, 21.0f)
            horizontalLineTo(16.6f)
            curveTo(16.3f, 21.0f, 16.0f, 20.7f, 16.0f, 20.4f)
            close()
            // The second contour is a square from x 11 to 13 and y 16 to 18, with each corner
            // rounded by a 0.4-unit curve.
            moveTo(11.4f, 16.0f)
            horizontalLineTo(12.6f)
            curveTo(12.8f, 16.0f, 13.0f, 16.2f, 13.0f, 16.4f)
            verticalLineTo(17.6f)
            curveTo(13.0f, 17.8f, 12.8f, 18.0f, 12.6f, 18.0f)
            horizontalLineTo(11.4f)
            curveTo(11.2f, 18.0f, 11.0f, 17.8f, 11.0f, 17.6f)
            verticalLineTo(16.4f)
            curveTo(11.0f, 16.2f, 11.2f, 16.0f, 11.4f, 16.0f)
            close()
            // The third contour is a bar from x 11 to 13 and y 9 to 15, ending one unit above the
            // square, which starts at y 16.
            moveTo(11.4f, 9.0f)
            horizontalLineTo(12.6f)
            curveTo(12.8f, 9.0f, 13.0f, 9.2f, 13.0f, 9.4f)
            verticalLineTo(14.6f)
            curveTo(13.0f, 14.8f, 12.8f, 15.0f, 12.6f, 15.0f)
            horizontalLineTo(11.4f)
            curveTo(11.2f, 15.0f, 11.0f, 14.8f, 11.0f, 14.6f)
            verticalLineTo(9.4f)
            curveTo(11.0f, 9.2f, 11.2f, 9.0f, 11.4f, 9.0f)
            close()
        }
    }.build()
}
