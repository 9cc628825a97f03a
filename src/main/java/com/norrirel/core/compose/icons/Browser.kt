/*
 * Builds a tinted 24-by-24 vector image from six filled paths, all painted in the one tint color.
 * Five paths draw small squares along the horizontal midline. The sixth draws two curved outlines,
 * one above the row and one below it. No path overlaps another, so the order in which paths are
 * added does not change the picture.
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
 * The tint is baked into each path's SolidColor fill, so a built ImageVector always paints in the
 * color it was built with; the second and fourth squares use the same color at 0.39 fill alpha.
 */
@Composable
fun vectorIconBrowser(tint: Color): ImageVector {
    // Keying remember on tint caches the vector across recompositions: an equal Color returns the
    // same instance, while a different color discards it and rebuilds all six paths.
    return remember(tint) {
        // Default size equals the viewport, so one unit maps to one dp at 24dp; drawn at 48dp, the
        // square spanning x 2 to 4 covers 4dp to 8dp.
        ImageVector.Builder(
            name = "vector_icon_browser",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Stroke is null, so the width, cap, join and miter arguments here and in the later
            // paths have no visible effect and only the fill paints.
            path(
                fill = SolidColor(tint),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Each square is traced clockwise from the left edge at y 12.8: up the left side,
                // across the top, down the right side and back along the bottom.
                moveTo(2.0f, 12.8f)
                // Curves whose control points all sit on x 2 draw straight edges, split at y 12,
                // the square's vertical center.
                curveTo(2.0f, 12.5f, 2.0f, 12.3f, 2.0f, 12.0f)
                curveTo(2.0f, 11.7f, 2.0f, 11.5f, 2.0f, 11.2f)
                // Short corner curves round each corner by about 0.02 units across and 0.2 units
                // down.
                curveTo(2.0f, 11.1f, 2.0101f, 11.0f, 2.0201f, 11.0f)
                // The top edge at y 11 stops 0.0201 short of each side so that the corner curves
                // can join it.
                horizontalLineTo(3.9799f)
                curveTo(3.9899f, 11.0f, 4.0f, 11.1f, 4.0f, 11.2f)
                curveTo(4.0f, 11.5f, 4.0f, 11.7f, 4.0f, 12.0f)
                curveTo(4.0f, 12.3f, 4.0f, 12.5f, 4.0f, 12.8f)
                curveTo(4.0f, 12.9f, 3.9899f, 13.0f, 3.9799f, 13.0f)
                horizontalLineTo(2.0201f)
                curveTo(2.0101f, 13.0f, 2.0f, 12.9f, 2.0f, 12.8f)
                // This square covers x 2 to 4 and y 11 to 13, centered on (3, 12).
                close()
            }
            // Second square, x 6 to 8, at 0.39 fill alpha, so it paints fainter than the
            // full-alpha squares at x 2, 11 and 20; the gap to the first square is 2 units.
            path(
                fill = SolidColor(tint),
                fillAlpha = 0.39f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(6.0f, 12.8f)
                curveTo(6.0f, 12.5f, 6.0f, 12.3f, 6.0f, 12.0f)
                curveTo(6.0f, 11.7f, 6.0f, 11.5f, 6.0f, 11.2f)
                curveTo(6.0f, 11.1f, 6.01f, 11.0f, 6.0201f, 11.0f)
                horizontalLineTo(7.9799f)
                curveTo(7.99f, 11.0f, 8.0f, 11.1f, 8.0f, 11.2f)
                curveTo(8.0f, 11.5f, 8.0f, 11.7f, 8.0f, 12.0f)
                curveTo(8.0f, 12.3f, 8.0f, 12.5f, 8.0f, 12.8f)
                curveTo(8.0f, 12.9f, 7.99f, 13.0f, 7.9799f, 13.0f)
                horizontalLineTo(6.0201f)
                curveTo(6.01f, 13.0f, 6.0f, 12.9f, 6.0f, 12.8f)
                close()
            }
            // Center square at full alpha, x 11 to 13, centered on the viewport midpoint (12, 12);
            // the gaps on either side widen to 3 units (8 to 11 and 13 to 16).
            path(
                fill = SolidColor(tint),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(11.0f, 12.8f)
                curveTo(11.0f, 12.5f, 11.0f, 12.3f, 11.0f, 12.0f)
                curveTo(11.0f, 11.7f, 11.0f, 11.5f, 11.0f, 11.2f)
                curveTo(11.0f, 11.1f, 11.0101f, 11.0f, 11.0201f, 11.0f)
                horizontalLineTo(12.9799f)
                curveTo(12.99f, 11.0f, 13.0f, 11.1f, 13.0f, 11.2f)
                curveTo(13.0f, 11.5f, 13.0f, 11.7f, 13.0f, 12.0f)
                curveTo(13.0f, 12.3f, 13.0f, 12.5f, 13.0f, 12.8f)
                curveTo(13.0f, 12.9f, 12.99f, 13.0f, 12.9799f, 13.0f)
                horizontalLineTo(11.0201f)
                curveTo(11.0101f, 13.0f, 11.0f, 12.9f, 11.0f, 12.8f)
                close()
            }
            // Fourth square, x 16 to 18, mirrors the second across x = 12 (centers 7 and 17 both
            // lie 5 away) and shares its 0.39 fill alpha.
            path(
                fill = SolidColor(tint),
                fillAlpha = 0.39f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(16.0f, 12.8f)
                curveTo(16.0f, 12.5f, 16.0f, 12.3f, 16.0f, 12.0f)
                curveTo(16.0f, 11.7f, 16.0f, 11.5f, 16.0f, 11.2f)
                curveTo(16.0f, 11.1f, 16.0101f, 11.0f, 16.0201f, 11.0f)
                horizontalLineTo(17.9799f)
                curveTo(17.99f, 11.0f, 18.0f, 11.1f, 18.0f, 11.2f)
                curveTo(18.0f, 11.5f, 18.0f, 11.7f, 18.0f, 12.0f)
                curveTo(18.0f, 12.3f, 18.0f, 12.5f, 18.0f, 12.8f)
                curveTo(18.0f, 12.9f, 17.99f, 13.0f, 17.9799f, 13.0f)
                horizontalLineTo(16.0201f)
                curveTo(16.0101f, 13.0f, 16.0f, 12.9f, 16.0f, 12.8f)
                close()
            }
            // Last square, x 20 to 22, mirrors the first, so the centers 3, 7, 12, 17 and 21 are
            // symmetric about the middle.
            path(
                fill = SolidColor(tint),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(20.0f, 12.8f)
                curveTo(20.0f, 12.5f, 20.0f, 12.3f, 20.0f, 12.0f)
                curveTo(20.0f, 11.7f, 20.0f, 11.5f, 20.0f, 11.2f)
                curveTo(20.0f, 11.1f, 20.0101f, 11.0f, 20.0201f, 11.0f)
                horizontalLineTo(21.9799f)
                curveTo(21.99f, 11.0f, 22.0f, 11.1f, 22.0f, 11.2f)
                curveTo(22.0f, 11.5f, 22.0f, 11.7f, 22.0f, 12.0f)
                curveTo(22.0f, 12.3f, 22.0f, 12.5f, 22.0f, 12.8f)
                curveTo(22.0f, 12.9f, 21.99f, 13.0f, 21.9799f, 13.0f)
                horizontalLineTo(20.0201f)
                curveTo(20.0101f, 13.0f, 20.0f, 12.9f, 20.0f, 12.8f)
                close()
            }
            // Two subpaths: the first stays at y 10 and above, the second at y 14 and below, so
            // neither touches the squares at y 11 to 13 or the other subpath.
            path(
                fill = SolidColor(tint),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Upper outline from (6.2, 9.8): it rises along an inner curve to (9.5, 4.4),
                // drops back to a foot on y 10, then climbs the outer arc before returning through
                // the inner curves.
                moveTo(6.20001f, 9.80005f)
                curveTo(6.7f, 7.7001f, 7.8f, 5.8f, 9.5f, 4.4f)
                curveTo(7.0f, 5.2f, 5.0f, 7.2001f, 4.3f, 9.8001f)
                curveTo(4.3f, 9.9001f, 4.2f, 10.0f, 4.0f, 10.0f)
                horizontalLineTo(2.39999f)
                curveTo(2.3f, 10.0f, 2.2f, 9.9001f, 2.2f, 9.8001f)
                // Outer arc from the left foot (2.2, 9.8) through the top point (12, 2) to the
                // right foot (21.8, 9.8).
                curveTo(3.2f, 5.3f, 7.2f, 2.0f, 12.0f, 2.0f)
                curveTo(16.7f, 2.0f, 20.8f, 5.3f, 21.8f, 9.8001f)
                curveTo(21.8f, 9.9001f, 21.8f, 10.0f, 21.7f, 10.0f)
                horizontalLineTo(20.1f)
                curveTo(20.0f, 10.0f, 19.9f, 9.9001f, 19.8f, 9.8001f)
                curveTo(19.1f, 7.2001f, 17.1f, 5.2f, 14.6f, 4.4f)
                curveTo(16.2f, 5.8f, 17.4f, 7.7001f, 17.9f, 9.8001f)
                curveTo(17.9f, 9.9001f, 17.9f, 10.0f, 17.8f, 10.0f)
                horizontalLineTo(16.2f)
                curveTo(16.1f, 10.0f, 16.0f, 9.9001f, 15.9f, 9.8001f)
                curveTo(15.4f, 8.2f, 14.5f, 6.8f, 13.2f, 5.8f)
                // A straight edge runs down from (13.2, 5.8) to y 9.6; with the edge rising from
                // (11.2, 9.6) back to y 5.8, it bounds a 2-unit column with a rounded bottom at y
                // 10.
                verticalLineTo(9.59998f)
                curveTo(13.2f, 9.8f, 13.0f, 10.0f, 12.8f, 10.0f)
                horizontalLineTo(11.6f)
                curveTo(11.4f, 10.0f, 11.2f, 9.8f, 11.2f, 9.6f)
                verticalLineTo(5.80005f)
                curveTo(9.9f, 6.8f, 9.0f, 8.2f, 8.5f, 9.8001f)
                curveTo(8.5f, 9.9001f, 8.4f, 10.0f, 8.2f, 10.0f)
                horizontalLineTo(6.60001f)
                curveTo(6.3f, 10.0f, 6.2f, 9.9001f, 6.2f, 9.8001f)
                close()
                // Lower outline, the same arrangement turned below the squares: its feet sit along
                // y 14, and a column between x 11 and 13 rises to y 18.2.
                moveTo(6.20001f, 14.2f)
                curveTo(6.2f, 14.1f, 6.3f, 14.0f, 6.4f, 14.0f)
                horizontalLineTo(8.0f)
                curveTo(8.1f, 14.0f, 8.2f, 14.1f, 8.3f, 14.2f)
                curveTo(8.8f, 15.8f, 9.7f, 17.2f, 11.0f, 18.2f)
                verticalLineTo(14.4f)
                curveTo(11.0f, 14.2f, 11.2f, 14.0f, 11.4f, 14.0f)
                horizontalLineTo(12.6f)
                curveTo(12.8f, 14.0f, 13.0f, 14.2f, 13.0f, 14.4f)
                verticalLineTo(18.2f)
                curveTo(14.3f, 17.2f, 15.2f, 15.8f, 15.7f, 14.2f)
                curveTo(15.7f, 14.1f, 15.8f, 14.0f, 16.0f, 14.0f)
                horizontalLineTo(17.6f)
                curveTo(17.7f, 14.0f, 17.7f, 14.1f, 17.7f, 14.2f)
                curveTo(17.2f, 16.3f, 16.1f, 18.2f, 14.4f, 19.6f)
                curveTo(16.9f, 18.8f, 18.9f, 16.8f, 19.6f, 14.2f)
                curveTo(19.6f, 14.1f, 19.7f, 14.0f, 19.9f, 14.0f)
                horizontalLineTo(21.5f)
                curveTo(21.6f, 14.0f, 21.6f, 14.1f, 21.6f, 14.2f)
                // Outer arc running right to left from (21.6, 14.2), through its lowest point
                // (11.8, 22), to (2.0, 14.2).
                curveTo(20.6f, 18.7f, 16.6f, 22.0f, 11.8f, 22.0f)
                curveTo(7.1f, 22.0f, 3.1f, 18.7f, 2.0f, 14.2f)
                curveTo(2.0f, 14.1f, 2.1f, 14.0f, 2.2f, 14.0f)
                horizontalLineTo(3.79999f)
                curveTo(3.9f, 14.0f, 4.0f, 14.1f, 4.1f, 14.2f)
                curveTo(4.8f, 16.8f, 6.8f, 18.8f, 9.3f, 19.6f)
                curveTo(7.9f, 18.2f, 6.7f, 16.3f, 6.2f, 14.2f)
                close()
            }
        }.build()
    }
}
