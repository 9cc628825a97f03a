/*
 * Builds a 22 by 22 dp file-type icon as a Compose ImageVector, adding seven filled paths to one
 * builder in order, so each later path paints over the earlier ones. The first three paths form a
 * page with a cut top-right corner, the flap over that corner and a shape beneath the flap. A
 * banner is laid across the page, three white glyph paths sit on it, and a last strip lines the
 * banner's lower edge. Every path has a null stroke, so the stroke width, cap, join and miter
 * settings have no effect and only fills show.
 */
package com.norrirel.core.compose.icons.files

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
 * remember has no keys, so the vector is built once when this call enters the composition and the
 * same instance is returned on each recomposition at that position.
 */
@Composable
fun vectorIconFla(): ImageVector =
    remember {
        // The viewport matches the default size, so one path unit is one dp; drawn at another size
        // every coordinate scales by the same factor, so at 44 dp each one doubles.
        ImageVector.Builder(
            name = "vector_icon_fla",
            defaultWidth = 22.dp, defaultHeight = 22.dp,
            viewportWidth = 22f, viewportHeight = 22f
        ).apply {
            // Page body: the rectangle from x 4.125 to 20.625 and y 0 to 22, with its top-right
            // corner cut by the diagonal from (15.125, 0) to (20.625, 5.5) and its other three
            // corners rounded by 1.375 units.
            path(
                fill = SolidColor(Color(0xFFE2E5E7)),
                stroke = null, fillAlpha = 1f, strokeAlpha = 1f,
                strokeLineWidth = 1f, strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(5.5f, 0f)
                curveTo(4.7438f, 0f, 4.125f, 0.6188f, 4.125f, 1.375f)
                verticalLineTo(20.625f)
                curveTo(4.125f, 21.3813f, 4.7438f, 22f, 5.5f, 22f)
                horizontalLineTo(19.25f)
                curveTo(20.0063f, 22f, 20.625f, 21.3813f, 20.625f, 20.625f)
                verticalLineTo(5.5f)
                lineTo(15.125f, 0f)
                horizontalLineTo(5.5f)
                close()
            }
            // Flap over the cut corner: it shares the page's diagonal edge, runs down to y 4.125
            // and rounds into its bottom edge at y 5.5 with the same 1.375 radius.
            path(
                fill = SolidColor(Color(0xFFB0B7BD)),
                stroke = null, fillAlpha = 1f, strokeAlpha = 1f,
                strokeLineWidth = 1f, strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(16.5f, 5.5f)
                horizontalLineTo(20.625f)
                lineTo(15.125f, 0f)
                verticalLineTo(4.125f)
                curveTo(15.125f, 4.8812f, 15.7437f, 5.5f, 16.5f, 5.5f)
                close()
            }
            // Triangle just under the flap, along the page's right edge from y 5.5 down to 9.625.
            path(
                fill = SolidColor(Color(0xFFCAD1D8)),
                stroke = null, fillAlpha = 1f, strokeAlpha = 1f,
                strokeLineWidth = 1f, strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(20.625f, 9.625f)
                lineTo(16.5f, 5.5f)
                horizontalLineTo(20.625f)
                verticalLineTo(9.625f)
                close()
            }
            // Banner from x 1.375 to 17.875 and y 10.3125 to 18.5625 with corners rounded by
            // 0.6875; the page starts at x 4.125, so the banner overhangs it by 2.75 units on the
            // left.
            path(
                fill = SolidColor(Color(0xFFF15642)),
                stroke = null, fillAlpha = 1f, strokeAlpha = 1f,
                strokeLineWidth = 1f, strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(17.875f, 17.875f)
                curveTo(17.875f, 18.2531f, 17.5656f, 18.5625f, 17.1875f, 18.5625f)
                horizontalLineTo(2.0625f)
                curveTo(1.6844f, 18.5625f, 1.375f, 18.2531f, 1.375f, 17.875f)
                verticalLineTo(11f)
                curveTo(1.375f, 10.6219f, 1.6844f, 10.3125f, 2.0625f, 10.3125f)
                horizontalLineTo(17.1875f)
                curveTo(17.5656f, 10.3125f, 17.875f, 10.6219f, 17.875f, 11f)
                verticalLineTo(17.875f)
                close()
            }
            // First glyph: an upright from y 12.6953 to 16.4993 between x 4.6116 and 5.33145, with
            // a top bar reaching x 7.317 and a shorter middle bar reaching about x 7.13, each end
            // rounded by curves.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null, fillAlpha = 1f, strokeAlpha = 1f,
                strokeLineWidth = 1f, strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(5.33145f, 13.411f)
                verticalLineTo(14.2848f)
                horizontalLineTo(6.73326f)
                curveTo(6.9313f, 14.2848f, 7.1286f, 14.4828f, 7.1286f, 14.6746f)
                curveTo(7.1286f, 14.8561f, 6.9313f, 15.0046f, 6.7333f, 15.0046f)
                horizontalLineTo(5.33145f)
                verticalLineTo(16.1589f)
                curveTo(5.3315f, 16.3514f, 5.194f, 16.4993f, 5.0021f, 16.4993f)
                curveTo(4.7601f, 16.4993f, 4.6116f, 16.3514f, 4.6116f, 16.1589f)
                verticalLineTo(13.0363f)
                curveTo(4.6116f, 12.839f, 4.7608f, 12.6953f, 5.0021f, 12.6953f)
                horizontalLineTo(6.93195f)
                curveTo(7.1739f, 12.6953f, 7.317f, 12.839f, 7.317f, 13.0363f)
                curveTo(7.317f, 13.2123f, 7.1739f, 13.4103f, 6.9319f, 13.4103f)
                horizontalLineTo(5.33145f)
                verticalLineTo(13.411f)
                close()
            }
            // Second glyph: an upright from y 12.69 down to 15.78 whose foot turns right into a
            // bar with a rounded end beyond x 10.15.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null, fillAlpha = 1f, strokeAlpha = 1f,
                strokeLineWidth = 1f, strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(7.98438f, 13.0262f)
                curveTo(7.9844f, 12.8447f, 8.1384f, 12.6907f, 8.3309f, 12.6907f)
                curveTo(8.5069f, 12.6907f, 8.6554f, 12.8454f, 8.6554f, 13.0262f)
                verticalLineTo(15.7803f)
                horizontalLineTo(10.1507f)
                curveTo(10.689f, 15.7803f, 10.7007f, 16.5001f, 10.1507f, 16.5001f)
                horizontalLineTo(8.33156f)
                curveTo(8.1391f, 16.5001f, 7.9851f, 16.3633f, 7.9851f, 16.1653f)
                verticalLineTo(13.0262f)
                horizontalLineTo(7.98438f)
                close()
            }
            // Third glyph's outer contour: two slanted legs meeting near (13.0, 12.6), with
            // rounded feet near y 16.5 and a crossbar edge at y 15.8297.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null, fillAlpha = 1f, strokeAlpha = 1f,
                strokeLineWidth = 1f, strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(11.2675f, 16.5f)
                curveTo(11.0915f, 16.401f, 10.9815f, 16.203f, 11.0915f, 15.972f)
                lineTo(12.6686f, 12.8893f)
                curveTo(12.8171f, 12.5978f, 13.2131f, 12.5868f, 13.3506f, 12.8893f)
                lineTo(14.9002f, 15.972f)
                curveTo(15.1257f, 16.401f, 14.4602f, 16.7413f, 14.2629f, 16.313f)
                lineTo(14.0202f, 15.8297f)
                horizontalLineTo(11.9921f)
                lineTo(11.7563f, 16.3137f)
                curveTo(11.6683f, 16.5f, 11.4648f, 16.5392f, 11.2675f, 16.5f)
                close()
                // This inner triangle is traced in the opposite direction to the outer contour, so
                // the NonZero fill type leaves it unfilled as a hole; reversing either contour
                // would fill it.
                moveTo(13.6304f, 15.1044f)
                lineTo(13.0096f, 13.7459f)
                lineTo(12.3338f, 15.1044f)
                horizontalLineTo(13.6304f)
                close()
            }
            // Strip from y 18.5625 to 19.25, starting at the page's left edge x 4.125 and drawn
            // last so it lies against the banner's bottom edge.
            path(
                fill = SolidColor(Color(0xFFCAD1D8)),
                stroke = null, fillAlpha = 1f, strokeAlpha = 1f,
                strokeLineWidth = 1f, strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(17.1875f, 18.5625f)
                horizontalLineTo(4.125f)
                verticalLineTo(19.25f)
                horizontalLineTo(17.1875f)
                // This curve is the banner's bottom-right arc shifted down by 0.6875 and traced in
                // reverse, and the next curve repeats that arc exactly, so the strip's right end
                // lies between two parallel arcs.
                curveTo(17.5656f, 19.25f, 17.875f, 18.9406f, 17.875f, 18.5625f)
                verticalLineTo(17.875f)
                curveTo(17.875f, 18.2531f, 17.5656f, 18.5625f, 17.1875f, 18.5625f)
                close()
            }
        }.build()
    }
