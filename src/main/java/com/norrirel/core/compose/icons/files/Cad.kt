/*
 * Builds a 22 by 22 vector icon of a page with a folded top-right corner, a rounded banner across
 * its lower half and three white letter shapes on the banner. Everything happens in the one
 * composable: the builder receives filled paths in order and later paths paint over earlier ones,
 * so the order of the path calls is the stacking order. None of the paths has a stroke, so each
 * shape is defined only by its fill.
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

@Composable
public fun vectorIconCad(): ImageVector {
    // remember has no keys, so the ImageVector is built on first composition and reused on every
    // recomposition at this call site; nothing in the block depends on inputs.
    return remember {
        // The viewport matches the default size, so one path unit is one dp when the icon is drawn
        // at 22dp; a different drawn size scales every coordinate by the same factor.
        ImageVector.Builder(
            name = "vector_icon_cad",
            defaultWidth = 22.dp,
            defaultHeight = 22.dp,
            viewportWidth = 22f,
            viewportHeight = 22f
        ).apply {
            path(
                fill = SolidColor(Color(0xFFE2E5E7)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                // The page outline runs from x 4.125 to 20.625 and y 0 to 22. Its corners are
                // rounded with 1.375-unit curves except the top right, which is cut off by the
                // diagonal to (15.125, 0).
                moveTo(5.5f, 0.0f)
                curveTo(4.7438f, 0.0f, 4.125f, 0.6188f, 4.125f, 1.375f)
                verticalLineTo(20.625f)
                curveTo(4.125f, 21.3813f, 4.7438f, 22.0f, 5.5f, 22.0f)
                horizontalLineTo(19.25f)
                curveTo(20.0063f, 22.0f, 20.625f, 21.3813f, 20.625f, 20.625f)
                verticalLineTo(5.5f)
                lineTo(15.125f, 0.0f)
                horizontalLineTo(5.5f)
                close()
            }
            // The fold flap fills the triangle that the page outline cuts away, so it must come
            // after the page to sit on top of it.
            path(
                fill = SolidColor(Color(0xFFB0B7BD)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                // The flap's right angle is rounded by the curve back to (16.5, 5.5), which
                // mirrors the page's 1.375-unit corner radius.
                moveTo(16.5f, 5.5f)
                horizontalLineTo(20.625f)
                lineTo(15.125f, 0.0f)
                verticalLineTo(4.125f)
                curveTo(15.125f, 4.8812f, 15.7437f, 5.5f, 16.5f, 5.5f)
                close()
            }
            // This is a triangle hanging below the flap, from y 5.5 down to 9.625 along the page's
            // right edge.
            path(
                fill = SolidColor(Color(0xFFCAD1D8)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(20.625f, 9.625f)
                lineTo(16.5f, 5.5f)
                horizontalLineTo(20.625f)
                verticalLineTo(9.625f)
                close()
            }
            // The banner spans x 1.375 to 17.875, so it sticks out 2.75 units past the page's left
            // edge at 4.125. Its corners use a 0.6875 radius.
            path(
                fill = SolidColor(Color(0xFF50BEE8)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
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
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                // This open, curved stroke shape is the first glyph. Because it is drawn after the
                // banner, its white fill shows on top of the banner.
                moveTo(3.68024f, 14.5703f)
                curveTo(3.6802f, 13.5095f, 4.3457f, 12.5972f, 5.6101f, 12.5972f)
                curveTo(6.0879f, 12.5972f, 6.4674f, 12.7402f, 6.8689f, 13.0867f)
                curveTo(7.0174f, 13.2235f, 7.0332f, 13.4662f, 6.8847f, 13.6195f)
                curveTo(6.7362f, 13.7508f, 6.5114f, 13.735f, 6.3794f, 13.603f)
                curveTo(6.1539f, 13.3665f, 5.9229f, 13.3012f, 5.6101f, 13.3012f)
                curveTo(4.7637f, 13.3012f, 4.3567f, 13.9007f, 4.3567f, 14.571f)
                curveTo(4.3567f, 15.253f, 4.7582f, 15.8793f, 5.6101f, 15.8793f)
                curveTo(5.9229f, 15.8793f, 6.2144f, 15.7528f, 6.4674f, 15.5273f)
                curveTo(6.6379f, 15.396f, 6.8744f, 15.4613f, 6.9727f, 15.5933f)
                curveTo(7.0607f, 15.7143f, 7.1047f, 15.9178f, 6.9122f, 16.1103f)
                curveTo(6.5272f, 16.4678f, 6.0659f, 16.5393f, 5.6094f, 16.5393f)
                curveTo(4.2797f, 16.5393f, 3.6802f, 15.6318f, 3.6802f, 14.5703f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                // The second glyph is a triangle with a crossbar. The inner subpath cuts out a
                // hole because of how the two subpaths wind under NonZero.
                moveTo(7.77967f, 16.5002f)
                curveTo(7.6037f, 16.4012f, 7.4937f, 16.2032f, 7.6037f, 15.9722f)
                lineTo(9.18079f, 12.8888f)
                curveTo(9.3293f, 12.5973f, 9.7253f, 12.587f, 9.8628f, 12.8888f)
                lineTo(11.4124f, 15.9722f)
                curveTo(11.6379f, 16.4012f, 10.9724f, 16.7415f, 10.7751f, 16.3132f)
                lineTo(10.5324f, 15.8292f)
                horizontalLineTo(8.5043f)
                lineTo(8.2678f, 16.3132f)
                curveTo(8.1805f, 16.5002f, 7.9777f, 16.5394f, 7.7797f, 16.5002f)
                close()
                // The outer subpath runs clockwise on screen, from the bottom left up to the apex
                // and down to the right. This subpath runs the other way, from (10.14, 15.10) to
                // the apex and then to (8.85, 15.10). The windings cancel, so the triangle is left
                // unfilled. Reversing its point order would fill it in.
                moveTo(10.1433f, 15.1046f)
                lineTo(9.52248f, 13.7461f)
                lineTo(8.84667f, 15.1046f)
                horizontalLineTo(10.1433f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                // The third glyph is a straight left side joined to a curved right side, running
                // clockwise on screen.
                moveTo(12.4291f, 16.5002f)
                curveTo(12.2476f, 16.5002f, 12.0496f, 16.4012f, 12.0496f, 16.1599f)
                verticalLineTo(13.0373f)
                curveTo(12.0496f, 12.8393f, 12.2476f, 12.6963f, 12.4291f, 12.6963f)
                horizontalLineTo(13.6879f)
                curveTo(16.2f, 12.6963f, 16.145f, 16.5002f, 13.7374f, 16.5002f)
                horizontalLineTo(12.4291f)
                close()
                // This inner subpath runs counter-clockwise, first down the left edge at x 12.78
                // and then back up the curve. Under NonZero, the opposite winding cancels the
                // outer subpath and leaves a hollow counter.
                moveTo(12.7756f, 13.3666f)
                verticalLineTo(15.8292f)
                horizontalLineTo(13.6879f)
                curveTo(15.1722f, 15.8292f, 15.2382f, 13.3666f, 13.6879f, 13.3666f)
                horizontalLineTo(12.7756f)
                close()
            }
            // This strip uses the same fill as the triangle under the flap. It runs from the
            // page's left edge at 4.125 to the banner's right end, and reaches 0.6875 below the
            // banner.
            path(
                fill = SolidColor(Color(0xFFCAD1D8)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(17.1875f, 18.5625f)
                horizontalLineTo(4.125f)
                verticalLineTo(19.25f)
                horizontalLineTo(17.1875f)
                // The right end follows the banner's own corner curve, so the strip's rounded edge
                // lines up with the banner above it.
                curveTo(17.5656f, 19.25f, 17.875f, 18.9406f, 17.875f, 18.5625f)
                verticalLineTo(17.875f)
                curveTo(17.875f, 18.2531f, 17.5656f, 18.5625f, 17.1875f, 18.5625f)
                close()
            }
        }.build()
    }
}
