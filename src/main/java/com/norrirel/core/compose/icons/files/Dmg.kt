/*
 * Builds a 22 by 22 dp vector file icon as a Compose ImageVector and caches it with remember, so
 * it is built once per call site in the composition. Eight filled paths are appended in order, and
 * each later path paints over the earlier ones. The layers are a light page with a cut top-right
 * corner, the folded flap and a darker triangle under it, a dark band that sticks out past the
 * page's left edge, three white glyph shapes on the band, and a lighter strip under the band.
 * Every path has a null stroke, so the stroke settings passed with each path have no visible
 * effect.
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
public fun vectorIconDmg(): ImageVector {
        // remember has no keys, so the built vector is kept across recompositions and is only
        // rebuilt when this call leaves and re-enters the composition; this is also why the
        // function must be called from a composable context.
        return remember {
            // Viewport units match dp one to one (22 by 22), so every coordinate below reads
            // directly as dp at the default size, and all shapes scale together when the icon is
            // drawn larger.
            ImageVector.Builder(
                name = "vector_icon_dmg",
                defaultWidth = 22.dp,
                defaultHeight = 22.dp,
                viewportWidth = 22.0f,
                viewportHeight = 22.0f
            ).apply {

                // Page body, the bottom layer; its outline is the sheet minus the top-right
                // corner, so the flap drawn next fills that cut instead of overlapping a square
                // corner.
                path(
                    fill = SolidColor(Color(0xFFE2E5E7)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 1.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(5.5f, 0.0f)
                    // Rounded corner of radius 1.375: the control point 4.7438 is 5.5 minus about
                    // 0.55 times 1.375, the usual cubic approximation of a quarter circle; both
                    // bottom corners use the same numbers.
                    curveTo(4.7438f, 0.0f, 4.125f, 0.6188f, 4.125f, 1.375f)
                    verticalLineTo(20.625f)
                    curveTo(4.125f, 21.3813f, 4.7438f, 22.0f, 5.5f, 22.0f)
                    horizontalLineTo(19.25f)
                    curveTo(20.0063f, 22.0f, 20.625f, 21.3813f, 20.625f, 20.625f)
                    verticalLineTo(5.5f)
                    // The diagonal from the right edge at y 5.5 to the top edge at x 15.125 cuts a
                    // 5.5 by 5.5 corner off the page.
                    lineTo(15.125f, 0.0f)
                    horizontalLineTo(5.5f)
                    close()
                }
                // Folded flap: it shares the diagonal from (20.625, 5.5) to (15.125, 0) with the
                // page cut, and its lower-left corner is rounded with radius 1.375 down to (16.5,
                // 5.5).
                path(
                    fill = SolidColor(Color(0xFFB0B7BD)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 1.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(16.5f, 5.5f)
                    horizontalLineTo(20.625f)
                    lineTo(15.125f, 0.0f)
                    verticalLineTo(4.125f)
                    curveTo(15.125f, 4.8812f, 15.7437f, 5.5f, 16.5f, 5.5f)
                    close()
                }
                // Darker triangle below the flap, a right triangle with legs of 4.125, running
                // from the flap's bottom edge at y 5.5 down the page's right edge to y 9.625; it
                // is drawn after the page, so it sits on top of it.
                path(
                    fill = SolidColor(Color(0xFFCAD1D8)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 1.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(20.625f, 9.625f)
                    lineTo(16.5f, 5.5f)
                    horizontalLineTo(20.625f)
                    verticalLineTo(9.625f)
                    close()
                }
                // Dark band with corners of radius 0.6875, spanning x 1.375 to 17.875 and y
                // 10.3125 to 18.5625, which makes it 16.5 by 8.25.
                path(
                    fill = SolidColor(Color(0xFF576D7E)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 1.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(17.875f, 17.875f)
                    curveTo(17.875f, 18.2531f, 17.5656f, 18.5625f, 17.1875f, 18.5625f)
                    horizontalLineTo(2.0625f)
                    curveTo(1.6844f, 18.5625f, 1.375f, 18.2531f, 1.375f, 17.875f)
                    // The left edge at x 1.375 lies 2.75 left of the page edge at 4.125, so the
                    // band sticks out past the page while staying inside the 22-unit viewport.
                    verticalLineTo(11.0f)
                    curveTo(1.375f, 10.6219f, 1.6844f, 10.3125f, 2.0625f, 10.3125f)
                    horizontalLineTo(17.1875f)
                    curveTo(17.5656f, 10.3125f, 17.875f, 10.6219f, 17.875f, 11.0f)
                    verticalLineTo(17.875f)
                    close()
                }
                // First white glyph, made of two subpaths in one path so that they share one fill
                // rule.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 1.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(3.83348f, 16.5002f)
                    curveTo(3.652f, 16.5002f, 3.454f, 16.4005f, 3.454f, 16.1592f)
                    verticalLineTo(13.0373f)
                    curveTo(3.454f, 12.8393f, 3.652f, 12.6963f, 3.8335f, 12.6963f)
                    horizontalLineTo(5.09229f)
                    curveTo(7.6051f, 12.6963f, 7.5494f, 16.5002f, 5.1418f, 16.5002f)
                    horizontalLineTo(3.83348f)
                    close()
                    // Inner contour: the outer one runs up the left side, right along the top,
                    // down and back left, while this one runs down, right, up and left, so the
                    // windings are opposite and NonZero leaves this area unfilled, letting the
                    // band show through as a hole.
                    moveTo(4.17998f, 13.3666f)
                    verticalLineTo(15.8292f)
                    horizontalLineTo(5.09229f)
                    curveTo(6.5766f, 15.8292f, 6.6426f, 13.3666f, 5.0923f, 13.3666f)
                    horizontalLineTo(4.17998f)
                    close()
                }
                // Second white glyph, one closed outline with no hole: two stems joined by a
                // V-shaped band whose lowest point is near x 9.6.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 1.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(8.45132f, 14.087f)
                    verticalLineTo(16.1206f)
                    curveTo(8.4513f, 16.3633f, 8.2533f, 16.5001f, 8.056f, 16.5001f)
                    curveTo(7.88f, 16.5001f, 7.726f, 16.3633f, 7.726f, 16.1206f)
                    verticalLineTo(13.0262f)
                    curveTo(7.726f, 12.7402f, 7.9687f, 12.646f, 8.056f, 12.646f)
                    curveTo(8.2148f, 12.646f, 8.3083f, 12.7402f, 8.4018f, 12.8447f)
                    lineTo(9.61182f, 14.4768f)
                    lineTo(10.8644f, 12.7835f)
                    curveTo(11.0466f, 12.5587f, 11.4914f, 12.646f, 11.4914f, 13.0262f)
                    verticalLineTo(16.1206f)
                    curveTo(11.4914f, 16.3633f, 11.3367f, 16.5001f, 11.1614f, 16.5001f)
                    curveTo(10.9641f, 16.5001f, 10.8094f, 16.3633f, 10.8094f, 16.1206f)
                    verticalLineTo(14.087f)
                    lineTo(9.89713f, 15.2413f)
                    curveTo(9.6998f, 15.484f, 9.4523f, 15.484f, 9.2708f, 15.2413f)
                    lineTo(8.45132f, 14.087f)
                    close()
                }
                // Third white glyph, also a single closed outline; like the other two it spans
                // roughly y 12.6 to 16.5, so the three shapes line up on the band.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 1.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(15.6283f, 16.0773f)
                    curveTo(15.2378f, 16.4011f, 14.7593f, 16.5393f, 14.276f, 16.5393f)
                    curveTo(13.121f, 16.5393f, 12.3022f, 15.8793f, 12.3022f, 14.571f)
                    curveTo(12.3022f, 13.4607f, 13.1657f, 12.5979f, 14.3248f, 12.5979f)
                    curveTo(14.7593f, 12.5979f, 15.2371f, 12.7464f, 15.5781f, 13.0819f)
                    curveTo(15.9136f, 13.4112f, 15.4296f, 13.9007f, 15.1003f, 13.6099f)
                    curveTo(14.8968f, 13.4112f, 14.6108f, 13.2634f, 14.3248f, 13.2634f)
                    curveTo(13.66f, 13.2634f, 13.0172f, 13.7962f, 13.0172f, 14.571f)
                    curveTo(13.0172f, 15.385f, 13.5555f, 15.8793f, 14.276f, 15.8793f)
                    curveTo(14.6108f, 15.8793f, 14.8968f, 15.7803f, 15.1003f, 15.6318f)
                    // From here the outline steps in to x 14.276 and back out along y 14.285,
                    // forming the short horizontal bar inside the curve.
                    verticalLineTo(14.9567f)
                    horizontalLineTo(14.276f)
                    curveTo(13.7865f, 14.9567f, 13.836f, 14.285f, 14.276f, 14.285f)
                    horizontalLineTo(15.3753f)
                    curveTo(15.5788f, 14.285f, 15.7651f, 14.4397f, 15.7651f, 14.6102f)
                    verticalLineTo(15.781f)
                    curveTo(15.7658f, 15.8793f, 15.7218f, 15.9721f, 15.6283f, 16.0773f)
                    close()
                }
                // Lighter strip drawn last along the band's bottom edge, 0.6875 tall, from x 4.125
                // to 17.875; starting at the page's left edge keeps it off the part of the band
                // that hangs outside the page.
                path(
                    fill = SolidColor(Color(0xFFCAD1D8)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 1.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(17.1875f, 18.5625f)
                    horizontalLineTo(4.125f)
                    verticalLineTo(19.25f)
                    horizontalLineTo(17.1875f)
                    // The right end follows the band's bottom-right corner moved down by 0.6875,
                    // and the return curve retraces the band's own corner, so the strip meets the
                    // band with no gap.
                    curveTo(17.5656f, 19.25f, 17.875f, 18.9406f, 17.875f, 18.5625f)
                    verticalLineTo(17.875f)
                    curveTo(17.875f, 18.2531f, 17.5656f, 18.5625f, 17.1875f, 18.5625f)
                    close()
                }
            }.build()
        }
}
