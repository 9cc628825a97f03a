/*
 * Builds a 22-by-22 dp vector icon: a page with a folded top-right corner, a rounded band across
 * its lower half that overhangs the left edge, and three white glyph shapes on that band. The
 * viewport is also 22 units wide and high, so one path unit is one dp at the default size. Paths
 * paint in the order they are declared, each over the ones before, so reordering the path calls
 * changes what covers what.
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
 * Takes no parameters, so every call returns the same drawing; only the on-screen size can differ,
 * scaled from the 22-unit viewport.
 */
@Composable
public fun vectorIconPpt(): ImageVector {
    // remember has no keys, so the builder runs only on the first composition at this call site,
    // and later recompositions reuse the same ImageVector.
    val vector = remember {
        ImageVector.Builder(
            name = "vector_icon_ppt",
            defaultWidth = 22.0.dp,
            defaultHeight = 22.0.dp,
            viewportWidth = 22.0f,
            viewportHeight = 22.0f,
        ).apply {
            // Page body. Each corner is rounded with a cubic curve of radius 1.375 (for example,
            // from 5.5 back to 4.125 along the top), except the top-right corner.
            path(
                fill = SolidColor(Color(0xFFE2E5E7)),
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(5.5f, 0.0f)
                curveTo(4.7438f, 0.0f, 4.125f, 0.6188f, 4.125f, 1.375f)
                verticalLineTo(20.625f)
                curveTo(4.125f, 21.3813f, 4.7438f, 22.0f, 5.5f, 22.0f)
                horizontalLineTo(19.25f)
                curveTo(20.0063f, 22.0f, 20.625f, 21.3813f, 20.625f, 20.625f)
                verticalLineTo(5.5f)
                // A diagonal from (20.625, 5.5) back to (15.125, 0) cuts the top-right corner off
                // the page, leaving a triangular gap that the next path fills.
                lineTo(15.125f, 0.0f)
                horizontalLineTo(5.5f)
                close()
            }
            // Fold flap that fills the cut-off corner. Its inner corner at (15.125, 4.125) to
            // (16.5, 5.5) is rounded with the same 1.375 radius as the page corners.
            path(
                fill = SolidColor(Color(0xFFB0B7BD)),
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(16.5f, 5.5f)
                horizontalLineTo(20.625f)
                lineTo(15.125f, 0.0f)
                verticalLineTo(4.125f)
                curveTo(15.125f, 4.8812f, 15.7437f, 5.5f, 16.5f, 5.5f)
                close()
            }
            // A triangle just below the flap, with corners (16.5, 5.5), (20.625, 5.5) and (20.625,
            // 9.625), so it sits against the page's right edge.
            path(
                fill = SolidColor(Color(0xFFCAD1D8)),
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(20.625f, 9.625f)
                lineTo(16.5f, 5.5f)
                horizontalLineTo(20.625f)
                verticalLineTo(9.625f)
                close()
            }
            // Rounded rectangle spanning x 1.375 to 17.875 and y 10.3125 to 18.5625, with corner
            // radius 0.6875 (2.0625 minus 1.375). It starts left of the page edge at 4.125, so it
            // sticks out past the page, and it is drawn after the page so it covers it.
            path(
                fill = SolidColor(Color(0xFFF15642)),
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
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
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Outer outline of the first glyph. It runs clockwise on screen: right along the
                // top, down the rounded right side, back left, then down the stem.
                moveTo(4.53125f, 13.026f)
                curveTo(4.5313f, 12.8445f, 4.6742f, 12.6465f, 4.9046f, 12.6465f)
                horizontalLineTo(6.17438f)
                curveTo(6.8894f, 12.6465f, 7.5329f, 13.125f, 7.5329f, 14.0421f)
                curveTo(7.5329f, 14.9111f, 6.8894f, 15.3951f, 6.1744f, 15.3951f)
                horizontalLineTo(5.25656f)
                verticalLineTo(16.1211f)
                curveTo(5.2566f, 16.3631f, 5.1033f, 16.4999f, 4.9052f, 16.4999f)
                curveTo(4.7237f, 16.4999f, 4.5319f, 16.3631f, 4.5319f, 16.1211f)
                verticalLineTo(13.026f)
                horizontalLineTo(4.53125f)
                close()
                // Inner subpath, traced counterclockwise. With the NonZero fill rule, the opposite
                // winding gives a net count of zero inside it, so it shows as a hole rather than
                // being filled.
                moveTo(5.25656f, 13.3388f)
                verticalLineTo(14.7083f)
                horizontalLineTo(6.17438f)
                curveTo(6.5429f, 14.7083f, 6.8344f, 14.3831f, 6.8344f, 14.0421f)
                curveTo(6.8344f, 13.6578f, 6.5429f, 13.3388f, 6.1744f, 13.3388f)
                horizontalLineTo(5.25656f)
                close()
            }
            // Second glyph, the same shape as the first shifted right by about 3.70 units (8.23352
            // minus 4.53125), including its hole.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(8.23352f, 13.026f)
                curveTo(8.2335f, 12.8445f, 8.3765f, 12.6465f, 8.6075f, 12.6465f)
                horizontalLineTo(9.87733f)
                curveTo(10.5923f, 12.6465f, 11.2358f, 13.125f, 11.2358f, 14.0421f)
                curveTo(11.2358f, 14.9111f, 10.5923f, 15.3951f, 9.8773f, 15.3951f)
                horizontalLineTo(8.95952f)
                verticalLineTo(16.1211f)
                curveTo(8.9595f, 16.3631f, 8.8055f, 16.4999f, 8.6075f, 16.4999f)
                curveTo(8.426f, 16.4999f, 8.2335f, 16.3631f, 8.2335f, 16.1211f)
                verticalLineTo(13.026f)
                close()
                // Counter of the second glyph, again wound opposite to its outline so NonZero
                // leaves it unfilled.
                moveTo(8.95883f, 13.3388f)
                verticalLineTo(14.7083f)
                horizontalLineTo(9.87665f)
                curveTo(10.2451f, 14.7083f, 10.5366f, 14.3831f, 10.5366f, 14.0421f)
                curveTo(10.5366f, 13.6578f, 10.2451f, 13.3388f, 9.8766f, 13.3388f)
                horizontalLineTo(8.95883f)
                close()
            }
            // Third glyph, a single subpath with no hole: a crossbar from about x 12.0 to 14.6
            // with curved ends, joined to a stem about 0.73 wide that runs down to y 16.16 with a
            // rounded foot.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(12.9629f, 13.3835f)
                horizontalLineTo(12.0018f)
                curveTo(11.5233f, 13.3835f, 11.5233f, 12.6802f, 12.0018f, 12.6802f)
                horizontalLineTo(14.6012f)
                curveTo(15.0907f, 12.6802f, 15.0907f, 13.3835f, 14.6012f, 13.3835f)
                horizontalLineTo(13.6889f)
                verticalLineTo(16.1596f)
                curveTo(13.6889f, 16.6374f, 12.9629f, 16.6491f, 12.9629f, 16.1596f)
                verticalLineTo(13.3835f)
                close()
            }
            // Strip just below the band, from y 18.5625 to 19.25 and from the page edge at 4.125
            // to the band's right side. It lies only on the page, not under the overhanging part.
            path(
                fill = SolidColor(Color(0xFFCAD1D8)),
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(17.1875f, 18.5625f)
                horizontalLineTo(4.125f)
                verticalLineTo(19.25f)
                horizontalLineTo(17.1875f)
                curveTo(17.5656f, 19.25f, 17.875f, 18.9406f, 17.875f, 18.5625f)
                verticalLineTo(17.875f)
                // Repeats the band's bottom-right corner curve in reverse, so the strip's upper
                // edge follows the band's rounded corner exactly.
                curveTo(17.875f, 18.2531f, 17.5656f, 18.5625f, 17.1875f, 18.5625f)
                close()
            }
        }.build()
    }

    // Returns the remembered instance, not a newly built one.
    return vector
}
