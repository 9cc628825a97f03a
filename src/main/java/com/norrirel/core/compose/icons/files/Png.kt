/*
 * Builds a 22 by 22 dp vector icon of a document page with a folded top-right corner, a purple
 * label band across it and three white glyphs on that band. The returned ImageVector is created
 * inside remember, so the builder runs once when the call enters composition and recomposition
 * reuses the same instance. Paths are painted in the order they are added, so each later shape
 * covers the earlier ones: page, fold, fold shadow, band, glyphs, then the strip under the band.
 */
package com.norrirel.core.compose.icons.files

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Callers pass the result to an image or icon composable; the call must come from inside
 * composition because it uses remember.
 */
@Composable
public fun vectorIconPng(): ImageVector {
    // remember has no keys, so the icon is never rebuilt while this call site stays in
    // composition; it is dropped and rebuilt only after leaving and re-entering.
    return remember {
        // Viewport and default size are both 22, so one path unit equals one dp and the
        // coordinates below can be read directly as dp.
        ImageVector.Builder(
            name = "vector_icon_png",
            defaultWidth = 22.0.dp,
            defaultHeight = 22.0.dp,
            viewportWidth = 22.0f,
            viewportHeight = 22.0f
        ).apply {
            // Every path sets stroke to null, so the stroke width, cap, join and miter values have
            // no visible effect; only the fill colour differs between paths.
            path(
                name = "",
                fill = SolidColor(Color(0xFFE2E5E7)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = StrokeJoin.Companion.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = NonZero
            ) {
                // Page outline: the left corners are rounded with radius 1.375 (4.125 to 5.5), and
                // the top-right corner is cut diagonally from (15.125, 0) to (20.625, 5.5) to
                // leave room for the fold.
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
            // Fold flap that fills the cut corner in a darker grey, with its inner corner rounded
            // from (15.125, 4.125) to (16.5, 5.5).
            path(
                name = "",
                fill = SolidColor(Color(0xFFB0B7BD)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = StrokeJoin.Companion.Miter,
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
            // Shadow wedge under the flap: a right triangle with 4.125-unit legs between (16.5,
            // 5.5), (20.625, 5.5) and (20.625, 9.625).
            path(
                name = "",
                fill = SolidColor(Color(0xFFCAD1D8)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = StrokeJoin.Companion.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = NonZero
            ) {
                moveTo(20.625f, 9.625f)
                lineTo(16.5f, 5.5f)
                horizontalLineTo(20.625f)
                verticalLineTo(9.625f)
                close()
            }
            // Label band: a rounded rectangle from x 1.375 to 17.875 and y 10.3125 to 18.5625 with
            // corner radius 0.6875. Its left edge lies 2.75 units outside the page edge at x
            // 4.125, so the band overhangs the page.
            path(
                name = "",
                fill = SolidColor(Color(0xFFA066AA)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = StrokeJoin.Companion.Miter,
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
            // First glyph: an upright stem with a rounded bowl on its upper right.
            path(
                name = "",
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = StrokeJoin.Companion.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = NonZero
            ) {
                moveTo(3.98816f, 13.0262f)
                curveTo(3.9882f, 12.8447f, 4.1305f, 12.646f, 4.3615f, 12.646f)
                horizontalLineTo(5.63198f)
                curveTo(6.3463f, 12.646f, 6.9898f, 13.1245f, 6.9898f, 14.0423f)
                curveTo(6.9898f, 14.9113f, 6.3463f, 15.3946f, 5.632f, 15.3946f)
                horizontalLineTo(4.71279f)
                verticalLineTo(16.1206f)
                curveTo(4.7128f, 16.3633f, 4.5602f, 16.5001f, 4.3615f, 16.5001f)
                curveTo(4.18f, 16.5001f, 3.9882f, 16.3633f, 3.9882f, 16.1206f)
                verticalLineTo(13.0262f)
                close()
                // Second subpath of the same path. The outer contour runs clockwise on screen and
                // this one runs counterclockwise (down, right, up, left), so under the NonZero
                // rule the windings cancel and it cuts a hole in the bowl instead of filling it.
                moveTo(4.71279f, 13.339f)
                verticalLineTo(14.7078f)
                horizontalLineTo(5.63129f)
                curveTo(5.9991f, 14.7078f, 6.2906f, 14.3833f, 6.2906f, 14.0423f)
                curveTo(6.2906f, 13.6573f, 5.9991f, 13.339f, 5.6313f, 13.339f)
                horizontalLineTo(4.71279f)
                close()
            }
            path(
                name = "",
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = StrokeJoin.Companion.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = NonZero
            ) {
                // Second glyph: one closed contour made of two stems joined by the diagonal
                // segments that end at (10.2293, 15.1588) and start at (8.41014, 13.999).
                moveTo(7.69032f, 13.0812f)
                curveTo(7.6903f, 12.8825f, 7.7343f, 12.6907f, 8.0203f, 12.6907f)
                curveTo(8.2176f, 12.6907f, 8.2623f, 12.7402f, 8.4101f, 12.8825f)
                lineTo(10.2293f, 15.1588f)
                verticalLineTo(13.0262f)
                curveTo(10.2293f, 12.8447f, 10.3881f, 12.646f, 10.5758f, 12.646f)
                curveTo(10.7738f, 12.646f, 10.9656f, 12.8447f, 10.9656f, 13.0262f)
                verticalLineTo(16.1206f)
                curveTo(10.9656f, 16.3633f, 10.8171f, 16.4554f, 10.6741f, 16.5001f)
                curveTo(10.4823f, 16.5001f, 10.3881f, 16.4561f, 10.2293f, 16.3083f)
                lineTo(8.41014f, 13.999f)
                verticalLineTo(16.1213f)
                curveTo(8.4101f, 16.364f, 8.2616f, 16.5008f, 8.0636f, 16.5008f)
                curveTo(7.8656f, 16.5008f, 7.6896f, 16.364f, 7.6896f, 16.1213f)
                verticalLineTo(13.0812f)
                // The left stem ends at x 7.6896, 0.00072 units short of the start point, so this
                // step returns exactly to x 7.69032 before the contour closes.
                horizontalLineTo(7.69032f)
                close()
            }
            path(
                name = "",
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = StrokeJoin.Companion.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = NonZero
            ) {
                // Third glyph: one closed contour that traces an open curve with an inward bar.
                // The bar's horizontal edges are at y 14.285 and 14.9567, and it reaches to the
                // right edge at x 15.2378.
                moveTo(15.101f, 16.0773f)
                curveTo(14.7105f, 16.4011f, 14.232f, 16.5393f, 13.7487f, 16.5393f)
                curveTo(12.5937f, 16.5393f, 11.7748f, 15.8793f, 11.7748f, 14.571f)
                curveTo(11.7748f, 13.4607f, 12.6383f, 12.5979f, 13.7975f, 12.5979f)
                curveTo(14.232f, 12.5979f, 14.7098f, 12.7464f, 15.0508f, 13.0819f)
                curveTo(15.3863f, 13.4112f, 14.9023f, 13.9007f, 14.573f, 13.6099f)
                curveTo(14.3695f, 13.4112f, 14.0835f, 13.2634f, 13.7975f, 13.2634f)
                curveTo(13.1327f, 13.2634f, 12.4898f, 13.7962f, 12.4898f, 14.571f)
                curveTo(12.4898f, 15.385f, 13.0282f, 15.8793f, 13.7487f, 15.8793f)
                curveTo(14.0835f, 15.8793f, 14.3695f, 15.7803f, 14.573f, 15.6318f)
                verticalLineTo(14.9567f)
                horizontalLineTo(13.7487f)
                curveTo(13.2592f, 14.9567f, 13.3087f, 14.285f, 13.7487f, 14.285f)
                horizontalLineTo(14.848f)
                curveTo(15.0515f, 14.285f, 15.2378f, 14.4397f, 15.2378f, 14.6102f)
                verticalLineTo(15.781f)
                curveTo(15.2378f, 15.8793f, 15.1945f, 15.9721f, 15.101f, 16.0773f)
                close()
            }
            // Strip under the band, 0.6875 tall from y 18.5625 to 19.25. It starts at the page
            // edge x 4.125 instead of the band's left edge, so it is drawn only where the band
            // overlaps the page.
            path(
                name = "",
                fill = SolidColor(Color(0xFFCAD1D8)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = StrokeJoin.Companion.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = NonZero
            ) {
                moveTo(17.1875f, 18.5625f)
                horizontalLineTo(4.125f)
                verticalLineTo(19.25f)
                horizontalLineTo(17.1875f)
                curveTo(17.5656f, 19.25f, 17.875f, 18.9406f, 17.875f, 18.5625f)
                verticalLineTo(17.875f)
                // This curve retraces the band's lower-right rounded corner, so the strip's top
                // edge follows the band's outline exactly.
                curveTo(17.875f, 18.2531f, 17.5656f, 18.5625f, 17.1875f, 18.5625f)
                close()
            }
        }.build()
    }
}
