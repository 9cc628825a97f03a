/*
 * Builds a 16 by 17 vector icon of four rounded-square outlines in a two-by-two grid, tinted with
 * the given color. The composable caches one ImageVector per color and adds four filled paths, one
 * per tile. Each path has an outer and an inner contour, and even-odd filling turns the pair into
 * a hollow frame. Each tile's corner farthest from the grid center is rounded more than its other
 * corners, and only the bottom-right tile is drawn at reduced opacity.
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
fun vectorIconTabGrid(color: Color): ImageVector {
    // remember keyed on color keeps the built ImageVector across recompositions and rebuilds it
    // only when a different color is passed, so calling this on every recomposition does not
    // re-run the path builder.
    return remember(color) {
        // The viewport matches the default size, so one path unit is one dp at default size; the
        // coordinates below stay within x 1.33 to 14.67 and y 2.04 to 15.38, leaving a margin
        // inside the box.
        ImageVector.Builder(
            name = "vector_icon_tab_grid",
            defaultWidth = 16.0.dp,
            defaultHeight = 17.0.dp,
            viewportWidth = 16f,
            viewportHeight = 17f
        ).apply {
            // Bottom-right tile, the only path with fillAlpha below the default, so it renders at
            // 39 percent of the color's alpha while the other tiles render at full strength;
            // EvenOdd leaves the area enclosed by both contours unfilled.
            path(
                fill = SolidColor(color),
                fillAlpha = 0.39f,
                stroke = null,
                strokeAlpha = 0.39f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Outer contour, x 8.67 to 14.67 and y 9.38 to 15.38: three corners have a radius
                // of about 1.33, while the bottom-right curve spans 14.67 minus 12.00, a radius of
                // about 2.67.
                moveTo(8.6665f, 10.7093f)
                curveTo(8.6665f, 9.9729f, 9.2635f, 9.376f, 9.9998f, 9.376f)
                horizontalLineTo(13.3332f)
                curveTo(14.0696f, 9.376f, 14.6665f, 9.9729f, 14.6665f, 10.7093f)
                verticalLineTo(12.7093f)
                curveTo(14.6665f, 14.1821f, 13.4726f, 15.376f, 11.9998f, 15.376f)
                horizontalLineTo(9.99984f)
                curveTo(9.2635f, 15.376f, 8.6665f, 14.779f, 8.6665f, 14.0426f)
                verticalLineTo(10.7093f)
                close()

                // Inner contour inset by 1.33 (8.6665 to 9.99984), so the frame is 1.33 units
                // thick; it is square except its bottom-right corner, rounded by 1.33 to follow
                // the outer curve.
                moveTo(13.3332f, 10.7093f)
                horizontalLineTo(9.99984f)
                verticalLineTo(14.0426f)
                horizontalLineTo(11.9998f)
                curveTo(12.7362f, 14.0426f, 13.3332f, 13.4457f, 13.3332f, 12.7093f)
                verticalLineTo(10.7093f)
                close()
            }
            // Bottom-left tile, mirrored so its enlarged corner sits at the bottom-left, with the
            // same 1.33-unit frame at full opacity.
            path(
                fill = SolidColor(color),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(1.3335f, 10.7087f)
                curveTo(1.3335f, 9.9723f, 1.9304f, 9.3753f, 2.6668f, 9.3753f)
                horizontalLineTo(6.00016f)
                curveTo(6.7365f, 9.3753f, 7.3335f, 9.9723f, 7.3335f, 10.7087f)
                verticalLineTo(14.042f)
                curveTo(7.3335f, 14.7784f, 6.7365f, 15.3753f, 6.0002f, 15.3753f)
                horizontalLineTo(4.00016f)
                curveTo(2.5274f, 15.3753f, 1.3335f, 14.1814f, 1.3335f, 12.7087f)
                verticalLineTo(10.7087f)
                close()

                moveTo(6.00016f, 10.7087f)
                horizontalLineTo(2.66683f)
                verticalLineTo(12.7087f)
                curveTo(2.6668f, 13.445f, 3.2638f, 14.042f, 4.0002f, 14.042f)
                horizontalLineTo(6.00016f)
                verticalLineTo(10.7087f)
                close()
            }
            path(
                fill = SolidColor(color),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The top-left tile lists its inner contour before the outer one; under EvenOdd
                // neither contour order nor direction changes which pixels are filled, so it is
                // still a frame.
                moveTo(4.00016f, 3.37533f)
                curveTo(3.2638f, 3.3753f, 2.6668f, 3.9723f, 2.6668f, 4.7087f)
                verticalLineTo(6.70866f)
                horizontalLineTo(6.00016f)
                verticalLineTo(3.37533f)
                horizontalLineTo(4.00016f)
                close()

                moveTo(1.3335f, 4.70866f)
                curveTo(1.3335f, 3.2359f, 2.5274f, 2.042f, 4.0002f, 2.042f)
                horizontalLineTo(6.00016f)
                curveTo(6.7365f, 2.042f, 7.3335f, 2.6389f, 7.3335f, 3.3753f)
                verticalLineTo(6.70866f)
                curveTo(7.3335f, 7.445f, 6.7365f, 8.042f, 6.0002f, 8.042f)
                horizontalLineTo(2.66683f)
                curveTo(1.9304f, 8.042f, 1.3335f, 7.445f, 1.3335f, 6.7087f)
                verticalLineTo(4.70866f)
                close()
            }
            path(
                fill = SolidColor(color),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Top-right tile, enlarged corner at top-right, leaving a 1.33-unit gap between
                // columns (7.33 to 8.67) and between rows (8.04 to 9.38).
                moveTo(8.66683f, 3.37533f)
                curveTo(8.6668f, 2.6389f, 9.2638f, 2.042f, 10.0002f, 2.042f)
                horizontalLineTo(12.0002f)
                curveTo(13.4729f, 2.042f, 14.6668f, 3.2359f, 14.6668f, 4.7087f)
                verticalLineTo(6.70866f)
                curveTo(14.6668f, 7.445f, 14.0699f, 8.042f, 13.3335f, 8.042f)
                horizontalLineTo(10.0002f)
                curveTo(9.2638f, 8.042f, 8.6668f, 7.445f, 8.6668f, 6.7087f)
                verticalLineTo(3.37533f)
                close()

                moveTo(12.0002f, 3.37533f)
                horizontalLineTo(10.0002f)
                verticalLineTo(6.70866f)
                horizontalLineTo(13.3335f)
                verticalLineTo(4.70866f)
                curveTo(13.3335f, 3.9723f, 12.7365f, 3.3753f, 12.0002f, 3.3753f)
                close()
            }
        }.build()
    }
}
