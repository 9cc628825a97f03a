/*
 * Builds a 22 by 22 dp file-type icon and returns it as an ImageVector for Compose to draw. The
 * icon is a page with a folded top-right corner, a dark rounded band across it that sticks out
 * past the page's left edge, and three white letter shapes on that band. The function wraps an
 * ImageVector.Builder in remember, so the vector is built once and reused on recomposition. Paths
 * are drawn in the order they are added, so each later path paints over the earlier ones. Every
 * path is fill-only with a null stroke, so the stroke width, cap, join and miter arguments have no
 * visible effect.
 */
package com.norrirel.core.compose.icons.files

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

@Composable
public fun vectorIconRaw(): ImageVector {
    // Because remember has no keys, the builder lambda runs only on first composition and the same
    // ImageVector instance is returned afterwards.
    return remember {
        // The viewport matches the default size, so one path unit equals one dp at default size;
        // for example, the page's x range of 4.125 to 20.625 is 16.5 dp wide.
        Builder(
            name = "vector_icon_raw", 
            defaultWidth = 22.0.dp,
            defaultHeight = 22.0.dp,
            viewportWidth = 22.0f,
            viewportHeight = 22.0f
        ).apply {
            // Draws the light page body, which lies under everything else.
            path(
                fill = SolidColor(Color(0xFFE2E5E7)), 
                stroke = null, 
                strokeLineWidth = 1.0f, 
                strokeLineCap = Butt, 
                strokeLineJoin = Miter, 
                strokeLineMiter = 1.0f, 
                pathFillType = NonZero
            ) {
                moveTo(5.5f, 0.0f)
                // Each corner curve spans 1.375 units on both axes, so here (5.5, 0) bends to
                // (4.125, 1.375) as a rounded top-left corner.
                curveTo(4.7438f, 0.0f, 4.125f, 0.6188f, 4.125f, 1.375f)
                verticalLineTo(20.625f)
                curveTo(4.125f, 21.3813f, 4.7438f, 22.0f, 5.5f, 22.0f)
                horizontalLineTo(19.25f)
                curveTo(20.0063f, 22.0f, 20.625f, 21.3813f, 20.625f, 20.625f)
                // The right edge stops at y 5.5 instead of 0 so the page outline skips the
                // top-right corner.
                verticalLineTo(5.5f)
                // Cuts the corner diagonally by 5.5 units on each axis, from (20.625, 5.5) to
                // (15.125, 0), leaving room for the fold.
                lineTo(15.125f, 0.0f)
                horizontalLineTo(5.5f)
                close()
            }
            // Fills the cut corner with a darker fold whose inner corner at (16.5, 5.5) is rounded
            // with the same 1.375 radius as the page corners.
            path(
                fill = SolidColor(Color(0xFFB0B7BD)), 
                stroke = null, 
                strokeLineWidth = 1.0f, 
                strokeLineCap = Butt, 
                strokeLineJoin = Miter, 
                strokeLineMiter = 1.0f, 
                pathFillType = NonZero
            ) {
                moveTo(16.5f, 5.5f)
                horizontalLineTo(20.625f)
                lineTo(15.125f, 0.0f)
                verticalLineTo(4.125f)
                curveTo(15.125f, 4.8812f, 15.7437f, 5.5f, 16.5f, 5.5f)
                close()
            }
            // Triangle under the fold, 4.125 units wide and 4.125 units tall, from (16.5, 5.5) to
            // (20.625, 9.625), drawn in a mid grey.
            path(
                fill = SolidColor(Color(0xFFCAD1D8)), 
                stroke = null, 
                strokeLineWidth = 1.0f, 
                strokeLineCap = Butt, 
                strokeLineJoin = Miter, 
                strokeLineMiter = 1.0f, 
                pathFillType = NonZero
            ) {
                moveTo(20.625f, 9.625f)
                lineTo(16.5f, 5.5f)
                horizontalLineTo(20.625f)
                verticalLineTo(9.625f)
                close()
            }
            // Dark band spanning x 1.375 to 17.875 and y 10.3125 to 18.5625, with corners rounded
            // by 0.6875. Its left edge lies 2.75 units outside the page.
            path(
                fill = SolidColor(Color(0xFF576D7E)), 
                stroke = null, 
                strokeLineWidth = 1.0f, 
                strokeLineCap = Butt, 
                strokeLineJoin = Miter, 
                strokeLineMiter = 1.0f, 
                pathFillType = NonZero
            ) {
                moveTo(17.875f, 17.875f)
                curveTo(17.875f, 18.2531f, 17.5656f, 18.5625f, 17.1875f, 18.5625f)
                horizontalLineTo(2.0625f)
                curveTo(1.6844f, 18.5625f, 1.375f, 18.2531f, 1.375f, 17.875f)
                verticalLineTo(11.0f)
                curveTo(1.375f, 10.6219f, 1.6844f, 10.3125f, 2.0625f, 10.3125f)
                horizontalLineTo(17.1875f)
                curveTo(17.5656f, 10.3125f, 17.875f, 10.6219f, 17.875f, 11.0f)
                verticalLineTo(17.875f)
                close()
            }
            // First white letter, made of two subpaths. The outer shape is wound clockwise on
            // screen and the inner one counterclockwise, so under NonZero their winding cancels
            // inside the inner shape and leaves a hole.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)), 
                stroke = null, 
                strokeLineWidth = 1.0f, 
                strokeLineCap = Butt, 
                strokeLineJoin = Miter, 
                strokeLineMiter = 1.0f, 
                pathFillType = NonZero
            ) {
                // The stem starts at its bottom, and the small end curve rounds the stroke end
                // between x 4.0783 and 3.3468.
                moveTo(4.0783f, 16.1425f)
                curveTo(4.0783f, 16.6203f, 3.3468f, 16.6368f, 3.3468f, 16.1535f)
                verticalLineTo(13.0315f)
                curveTo(3.3468f, 12.839f, 3.496f, 12.696f, 3.6768f, 12.696f)
                horizontalLineTo(5.13911f)
                curveTo(6.5347f, 12.696f, 6.8207f, 14.5654f, 5.6554f, 15.0322f)
                lineTo(6.38624f, 15.9225f)
                curveTo(6.6722f, 16.346f, 6.1009f, 16.7523f, 5.7702f, 16.335f)
                lineTo(4.94043f, 15.1477f)
                horizontalLineTo(4.0783f)
                verticalLineTo(16.1425f)
                close()
                // This inner rectangle-like subpath forms the letter's enclosed opening. Reversing
                // its direction would fill it in.
                moveTo(4.0783f, 14.5152f)
                horizontalLineTo(5.13911f)
                curveTo(5.8534f, 14.5152f, 5.8981f, 13.3609f, 5.1391f, 13.3609f)
                horizontalLineTo(4.0783f)
                verticalLineTo(14.5152f)
                close()
            }
            // Second white letter, built as a peaked outer outline with a triangular inner subpath
            // that is wound the opposite way so it stays empty.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)), 
                stroke = null, 
                strokeLineWidth = 1.0f, 
                strokeLineCap = Butt, 
                strokeLineJoin = Miter, 
                strokeLineMiter = 1.0f, 
                pathFillType = NonZero
            ) {
                moveTo(6.98786f, 16.4992f)
                curveTo(6.8119f, 16.3996f, 6.7019f, 16.2022f, 6.8119f, 15.9712f)
                lineTo(8.38899f, 12.8878f)
                curveTo(8.5375f, 12.5963f, 8.9335f, 12.5853f, 9.071f, 12.8878f)
                lineTo(10.6206f, 15.9712f)
                curveTo(10.8461f, 16.3996f, 10.1806f, 16.7406f, 9.9833f, 16.3122f)
                lineTo(9.74061f, 15.8282f)
                // The crossbar underside runs from x 9.74061 to 7.71249 before the left leg
                // continues down.
                horizontalLineTo(7.71249f)
                lineTo(7.47599f, 16.3122f)
                curveTo(7.3887f, 16.4992f, 7.1852f, 16.5384f, 6.9879f, 16.4992f)
                close()
                // The inner triangle has its apex at (8.73067, 13.7451) above a base at y 15.1029.
                moveTo(9.35148f, 15.1029f)
                lineTo(8.73067f, 13.7451f)
                lineTo(8.05486f, 15.1029f)
                horizontalLineTo(9.35148f)
                close()
            }
            // Third white letter, a single zigzag outline with no inner subpath, so it has no hole
            // to preserve.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)), 
                stroke = null, 
                strokeLineWidth = 1.0f, 
                strokeLineCap = Butt, 
                strokeLineJoin = Miter, 
                strokeLineMiter = 1.0f, 
                pathFillType = NonZero
            ) {
                moveTo(14.6631f, 15.1862f)
                lineTo(15.4819f, 12.9216f)
                curveTo(15.6469f, 12.4767f, 16.3117f, 12.6851f, 16.1474f, 13.1636f)
                lineTo(15.0591f, 16.1157f)
                curveTo(14.9594f, 16.4292f, 14.8666f, 16.5227f, 14.6796f, 16.5227f)
                curveTo(14.4816f, 16.5227f, 14.4211f, 16.401f, 14.3111f, 16.2037f)
                lineTo(13.3548f, 14.0326f)
                lineTo(12.4418f, 16.1707f)
                curveTo(12.3428f, 16.401f, 12.2499f, 16.533f, 12.0519f, 16.533f)
                curveTo(11.8601f, 16.533f, 11.7604f, 16.401f, 11.6724f, 16.159f)
                lineTo(10.6061f, 13.1636f)
                curveTo(10.4411f, 12.6692f, 11.1389f, 12.4877f, 11.2819f, 12.9216f)
                lineTo(12.0959f, 15.1862f)
                lineTo(13.0688f, 12.9216f)
                curveTo(13.2001f, 12.5861f, 13.5466f, 12.5696f, 13.6896f, 12.9057f)
                lineTo(14.6631f, 15.1862f)
                close()
            }
            // Strip below the band in the same grey as the fold shadow. It runs from the page's
            // left edge at 4.125 to 17.875, and from y 18.5625 down to 19.25.
            path(
                fill = SolidColor(Color(0xFFCAD1D8)), 
                stroke = null, 
                strokeLineWidth = 1.0f, 
                strokeLineCap = Butt, 
                strokeLineJoin = Miter, 
                strokeLineMiter = 1.0f, 
                pathFillType = NonZero
            ) {
                moveTo(17.1875f, 18.5625f)
                horizontalLineTo(4.125f)
                verticalLineTo(19.25f)
                horizontalLineTo(17.1875f)
                // Rounds the strip's right end so it follows the band's bottom-right corner curve.
                curveTo(17.5656f, 19.25f, 17.875f, 18.9406f, 17.875f, 18.5625f)
                verticalLineTo(17.875f)
                curveTo(17.875f, 18.2531f, 17.5656f, 18.5625f, 17.1875f, 18.5625f)
                close()
            }
        }
        .build()
    }
}
