/*
 * Builds a 22 by 22 file-style icon as a Compose ImageVector from eight filled paths: a page with
 * a cut top-right corner, a folded flap and its shadow, a banner that juts out past the page's
 * left edge, three glyph shapes on the banner and a thin strip beneath it. Paths paint in
 * declaration order, so each later path covers earlier ones where they overlap, and reordering
 * them changes which layer shows.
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
fun vectorIconVector3ds(): ImageVector {
        // remember has no keys, so the builder runs only on the first composition at this call
        // site and the same ImageVector is returned afterwards; nothing here depends on inputs, so
        // no key is needed.
        return remember {
            // defaultWidth and defaultHeight equal the viewport, so at the default size one path
            // unit maps to one dp; drawn at 44.dp, every coordinate below is scaled by two.
            ImageVector.Builder(
                name = "vector_icon_vector_3ds",
                defaultWidth = 22.dp,
                defaultHeight = 22.dp,
                viewportWidth = 22f,
                viewportHeight = 22f
            ).apply {
                // Every path here passes stroke = null, so the stroke width, cap, join and miter
                // arguments have no visible effect and only the fill is drawn.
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
                    // The page spans x 4.125 to 20.625 and y 0 to 22; each curveTo rounds a corner
                    // with radius 1.375, for example from (5.5, 0) to (4.125, 1.375).
                    moveTo(5.5f, 0f)
                    curveTo(4.7438f, 0f, 4.125f, 0.6188f, 4.125f, 1.375f)
                    verticalLineTo(20.625f)
                    curveTo(4.125f, 21.3813f, 4.7438f, 22f, 5.5f, 22f)
                    horizontalLineTo(19.25f)
                    curveTo(20.0063f, 22f, 20.625f, 21.3813f, 20.625f, 20.625f)
                    verticalLineTo(5.5f)
                    // The diagonal from (20.625, 5.5) to (15.125, 0) replaces the top-right
                    // corner, cutting 5.5 units off each side so the flap path can fill that
                    // notch.
                    lineTo(15.125f, 0f)
                    horizontalLineTo(5.5f)
                    close()
                }
                // The flap shares the page's diagonal, runs down to y 4.125 and rounds back to
                // (16.5, 5.5), giving it an inner corner of radius 1.375.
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
                    lineTo(15.125f, 0f)
                    verticalLineTo(4.125f)
                    curveTo(15.125f, 4.8812f, 15.7437f, 5.5f, 16.5f, 5.5f)
                    close()
                }
                // A triangle from (16.5, 5.5) down to (20.625, 9.625) shades the page under the
                // fold; it shares the flap's bottom edge, so no gap appears between them.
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
                // The banner is a rounded rectangle from x 1.375 to 17.875 and y 10.3125 to
                // 18.5625 with corner radius 0.6875; its left edge lies 2.75 units left of the
                // page edge at 4.125, so it overhangs the page.
                path(
                    fill = SolidColor(Color(0xFF84BD5A)),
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
                    verticalLineTo(11f)
                    curveTo(1.375f, 10.6219f, 1.6844f, 10.3125f, 2.0625f, 10.3125f)
                    horizontalLineTo(17.1875f)
                    curveTo(17.5656f, 10.3125f, 17.875f, 10.6219f, 17.875f, 11f)
                    verticalLineTo(17.875f)
                    close()
                }
                // This path and the two after it share one fill and are drawn after the banner so
                // they sit on top of it; each is a closed outline of one glyph.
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
                    moveTo(5.7524f, 13.3838f)
                    horizontalLineTo(4.81259f)
                    curveTo(4.3506f, 13.3838f, 4.3781f, 12.6963f, 4.8126f, 12.6963f)
                    horizontalLineTo(6.49422f)
                    curveTo(6.8297f, 12.6963f, 6.9837f, 13.082f, 6.7362f, 13.3288f)
                    lineTo(5.8239f, 14.1813f)
                    curveTo(6.4949f, 14.1318f, 7.0222f, 14.6309f, 7.0222f, 15.2476f)
                    curveTo(7.0222f, 15.9234f, 6.5444f, 16.5002f, 5.5386f, 16.5002f)
                    curveTo(5.0986f, 16.5002f, 4.6648f, 16.3187f, 4.4111f, 15.9234f)
                    curveTo(4.1471f, 15.5336f, 4.7129f, 15.1589f, 5.0099f, 15.5439f)
                    curveTo(5.1536f, 15.7302f, 5.3846f, 15.8244f, 5.6314f, 15.8244f)
                    curveTo(5.9662f, 15.8244f, 6.2962f, 15.6807f, 6.2962f, 15.2469f)
                    curveTo(6.2962f, 14.6749f, 5.5984f, 14.7636f, 5.2196f, 14.8014f)
                    curveTo(4.7576f, 14.8901f, 4.6201f, 14.3889f, 4.8896f, 14.1813f)
                    lineTo(5.7524f, 13.3838f)
                    close()
                }
                // This path has two subpaths under PathFillType.NonZero, so the inner one leaves a
                // hole only if it winds opposite to the outer one.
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
                    moveTo(8.16551f, 16.5002f)
                    curveTo(7.984f, 16.5002f, 7.786f, 16.4012f, 7.786f, 16.1599f)
                    verticalLineTo(13.0373f)
                    curveTo(7.786f, 12.84f, 7.984f, 12.6963f, 8.1655f, 12.6963f)
                    horizontalLineTo(9.42432f)
                    curveTo(11.9364f, 12.6963f, 11.8814f, 16.5002f, 9.4738f, 16.5002f)
                    horizontalLineTo(8.16551f)
                    close()
                    // On screen the outer subpath goes up its left side, right along the top and
                    // back along the bottom, while this one goes down its left side at x 8.512,
                    // right along the bottom and back along the top; the windings cancel, so the
                    // inner area stays unfilled and the banner shows through. Reversing either
                    // subpath would fill the hole.
                    moveTo(8.51201f, 13.3673f)
                    verticalLineTo(15.8299f)
                    horizontalLineTo(9.42432f)
                    curveTo(10.9086f, 15.8299f, 10.9746f, 13.3673f, 9.4243f, 13.3673f)
                    horizontalLineTo(8.51201f)
                    close()
                }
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
                    // Its start and end point coincide at (11.9399, 13.5211), so close() adds no
                    // visible segment.
                    moveTo(11.9399f, 13.5211f)
                    curveTo(12.0664f, 12.4541f, 13.6766f, 12.2623f, 14.4356f, 12.8453f)
                    curveTo(14.8096f, 13.1471f, 14.4136f, 13.6256f, 14.0836f, 13.3836f)
                    curveTo(13.6766f, 13.1258f, 12.7532f, 13.0048f, 12.6377f, 13.5755f)
                    curveTo(12.4892f, 14.4775f, 14.8804f, 13.9611f, 14.8419f, 15.4235f)
                    curveTo(14.8034f, 16.8198f, 12.7807f, 16.8521f, 12.0217f, 16.2258f)
                    curveTo(11.8396f, 16.0773f, 11.8457f, 15.836f, 11.9447f, 15.6868f)
                    curveTo(12.0877f, 15.5445f, 12.2466f, 15.495f, 12.4342f, 15.649f)
                    curveTo(12.8846f, 15.9563f, 14.0451f, 16.1873f, 14.1269f, 15.4063f)
                    curveTo(14.0561f, 14.5936f, 11.7694f, 15.0825f, 11.9399f, 13.5211f)
                    close()
                }
                // The strip runs from y 18.5625 to 19.25 under the banner but starts at x 4.125
                // rather than the banner's 1.375, so it appears only over the page and not under
                // the overhang.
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
                    // Rounds the strip's own bottom-right corner with the banner's 0.6875 radius.
                    curveTo(17.5656f, 19.25f, 17.875f, 18.9406f, 17.875f, 18.5625f)
                    verticalLineTo(17.875f)
                    // Rising to y 17.875 and then retracing the banner's corner curve makes the
                    // strip also fill the small area outside that rounded corner, so its top edge
                    // meets the banner along the curve with no gap.
                    curveTo(17.875f, 18.2531f, 17.5656f, 18.5625f, 17.1875f, 18.5625f)
                    close()
                }
            }.build()
        }
}
