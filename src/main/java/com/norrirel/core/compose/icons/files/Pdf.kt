/*
 * Builds a document-page icon as a Compose ImageVector. The icon is a page with a cut top-right
 * corner, a folded flap and its shade, a rounded banner that sticks out past the page's left edge,
 * three white glyphs on the banner and a strip under it. Paths are added in painting order, so
 * each later path covers earlier ones where they overlap. The vector is built once inside remember
 * and handed back to the caller to draw.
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
 * This must be Composable because remember needs a composition. With no keys, each call site
 * builds the vector on first composition and reuses that same instance on every recomposition.
 */
@Composable
fun vectorIconPdf(): ImageVector =
    remember {
        // Viewport and default size are both 22, so at the default size one path unit is one dp.
        // At any other size coordinates scale by size divided by 22; for example, 44.dp doubles
        // them.
        ImageVector.Builder(
            name = "vector_icon_pdf",
            defaultWidth = 22.dp,
            defaultHeight = 22.dp,
            viewportWidth = 22f,
            viewportHeight = 22f
        ).apply {
            // Page body. Stroke is null here and in every path below, so the stroke width, cap,
            // join and miter values have no visible effect and only the fill is painted.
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
                // Runs down the left edge at x 4.125, along the bottom and up the right edge at x
                // 20.625 to y 5.5. It then cuts diagonally to (15.125, 0), leaving the top-right
                // corner open for the fold. Corner curves go from (5.5, 0) to (4.125, 1.375), a
                // radius of 1.375.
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
            // Folded flap, drawn after the page so it sits in the cut corner.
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
                // Fills the triangle between (15.125, 0), (20.625, 5.5) and the inner corner. That
                // inner corner is rounded with radius 1.375, from x 15.125 to 16.5.
                moveTo(16.5f, 5.5f)
                horizontalLineTo(20.625f)
                lineTo(15.125f, 0f)
                verticalLineTo(4.125f)
                curveTo(15.125f, 4.8812f, 15.7437f, 5.5f, 16.5f, 5.5f)
                close()
            }
            // Shade under the flap, painted over the page body.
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
                // Triangle (16.5, 5.5), (20.625, 5.5), (20.625, 9.625), 4.125 units on each leg,
                // hugging the flap's bottom edge along the page's right side.
                moveTo(20.625f, 9.625f)
                lineTo(16.5f, 5.5f)
                horizontalLineTo(20.625f)
                verticalLineTo(9.625f)
                close()
            }
            // Banner, drawn after the page so it covers it.
            path(
                fill = SolidColor(Color(0xFFF15642)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Rectangle from x 1.375 to 17.875 and y 10.3125 to 18.5625, with corners of
                // radius 0.6875. Its left edge lies 2.75 units outside the page's left edge at
                // 4.125, so it overhangs the page.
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
            // First white glyph, drawn after the banner so it shows on top.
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
                // Outer contour is a stem at x about 4.37 to 5.10, from y 12.65 to 16.50, with a
                // bowl on the upper right reaching x 7.37. The bowl closes back at y 15.395.
                moveTo(4.37164f, 13.026f)
                curveTo(4.3716f, 12.8445f, 4.5146f, 12.6465f, 4.745f, 12.6465f)
                horizontalLineTo(6.01477f)
                curveTo(6.7298f, 12.6465f, 7.3733f, 13.125f, 7.3733f, 14.0421f)
                curveTo(7.3733f, 14.9111f, 6.7298f, 15.3951f, 6.0148f, 15.3951f)
                horizontalLineTo(5.09696f)
                verticalLineTo(16.1211f)
                curveTo(5.097f, 16.3631f, 4.943f, 16.4999f, 4.745f, 16.4999f)
                curveTo(4.5635f, 16.4999f, 4.3716f, 16.3631f, 4.3716f, 16.1211f)
                verticalLineTo(13.026f)
                close()
                // This subpath runs down, right, up, left, opposite to the outer contour. Under
                // NonZero fill the windings cancel, so the bowl's inside stays a hole showing the
                // banner.
                moveTo(5.09696f, 13.3388f)
                verticalLineTo(14.7083f)
                horizontalLineTo(6.01477f)
                curveTo(6.3833f, 14.7083f, 6.6748f, 14.3831f, 6.6748f, 14.0421f)
                curveTo(6.6748f, 13.6578f, 6.3833f, 13.3388f, 6.0148f, 13.3388f)
                horizontalLineTo(5.09696f)
                close()
            }
            // Second glyph, built the same way: an outer contour plus a reverse-wound inner
            // contour.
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
                // Runs up the left side at x 8.07 and right along y 12.70. One curve, with control
                // points reaching x 12.22, then brings it back down to y 16.50.
                moveTo(8.44981f, 16.4997f)
                curveTo(8.2683f, 16.4997f, 8.0703f, 16.4007f, 8.0703f, 16.1594f)
                verticalLineTo(13.0368f)
                curveTo(8.0703f, 12.8395f, 8.2683f, 12.6958f, 8.4498f, 12.6958f)
                horizontalLineTo(9.70862f)
                curveTo(12.2207f, 12.6958f, 12.1657f, 16.4997f, 9.7581f, 16.4997f)
                horizontalLineTo(8.44981f)
                close()
                // This inner contour is wound against the outer one, so it cuts the hole inside
                // the curved right side.
                moveTo(8.79631f, 13.3668f)
                verticalLineTo(15.8294f)
                horizontalLineTo(9.70862f)
                curveTo(11.1929f, 15.8294f, 11.2589f, 13.3668f, 9.7086f, 13.3668f)
                horizontalLineTo(8.79631f)
                close()
            }
            // Third glyph, a single contour with no hole, so it needs no reverse-wound subpath.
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
                // Traces a stem at x 12.34 to 13.06 and a top bar reaching x 15.04 down to y
                // 13.41. A shorter middle bar reaches x 14.85 between y 14.28 and 15.00.
                moveTo(13.0567f, 13.411f)
                verticalLineTo(14.2848f)
                horizontalLineTo(14.4585f)
                curveTo(14.6565f, 14.2848f, 14.8545f, 14.4828f, 14.8545f, 14.6746f)
                curveTo(14.8545f, 14.8561f, 14.6565f, 15.0046f, 14.4585f, 15.0046f)
                horizontalLineTo(13.0567f)
                verticalLineTo(16.1589f)
                curveTo(13.0567f, 16.3514f, 12.9199f, 16.4993f, 12.7274f, 16.4993f)
                curveTo(12.4854f, 16.4993f, 12.3376f, 16.3514f, 12.3376f, 16.1589f)
                verticalLineTo(13.0363f)
                curveTo(12.3376f, 12.839f, 12.4861f, 12.6953f, 12.7274f, 12.6953f)
                horizontalLineTo(14.6572f)
                curveTo(14.8992f, 12.6953f, 15.0422f, 12.839f, 15.0422f, 13.0363f)
                curveTo(15.0422f, 13.2123f, 14.8992f, 13.4103f, 14.6572f, 13.4103f)
                horizontalLineTo(13.0567f)
                verticalLineTo(13.411f)
                close()
            }
            // Strip under the banner, drawn last. It starts at y 18.5625, where the banner ends,
            // so it only meets the banner along that edge.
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
                // Spans from the page's left edge at 4.125 to 17.875 and is 0.6875 tall.
                moveTo(17.1875f, 18.5625f)
                horizontalLineTo(4.125f)
                verticalLineTo(19.25f)
                horizontalLineTo(17.1875f)
                curveTo(17.5656f, 19.25f, 17.875f, 18.9406f, 17.875f, 18.5625f)
                verticalLineTo(17.875f)
                // Returning along the banner's lower-right arc fills the area between that rounded
                // corner and the straight edge at x 17.875, so the corner reads square above the
                // strip.
                curveTo(17.875f, 18.2531f, 17.5656f, 18.5625f, 17.1875f, 18.5625f)
                close()
            }
        }.build()
    }
