/*
 * Builds a 22 by 22 dp file-type icon as a Compose ImageVector. The icon is a page with a folded
 * top-right corner, a red band that overhangs the page's left edge, and the white letters A, A, C
 * on the band. Paths are added in order, so each later path paints over the earlier ones. The
 * build is wrapped in remember, so it runs once per composition position and is reused across
 * recompositions.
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
public fun vectorIconAac(): ImageVector = remember {
    // The viewport matches the default size, so one path unit draws as one dp. For example, the
    // band's x range of 1.375–17.875 spans 16.5 dp.
    ImageVector.Builder(
        name = "vector_icon_aac",
        defaultWidth = 22.dp,
        defaultHeight = 22.dp,
        viewportWidth = 22f,
        viewportHeight = 22f,
    ).apply {
        // Page body: it rounds the top-left corner with radius 1.375 down to the left edge at
        // x=4.125. It returns up the right edge only to y=5.5, then cuts diagonally to (15.125,0),
        // leaving a notch that the next two paths fill.
        path(
            fill = SolidColor(Color(0xFFE2E5E7)),
            stroke = null,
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
            lineTo(15.125f, 0.0f)
            horizontalLineTo(5.5f)
            close()
        }
        // Folded flap in the notch: a triangle on the diagonal cut from (15.125,0) to
        // (20.625,5.5), with its inner corner at (16.5,5.5) rounded by radius 1.375.
        path(
            fill = SolidColor(Color(0xFFB0B7BD)),
            stroke = null,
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
        // Triangle from (16.5,5.5) down to (20.625,9.625), drawn over the page to shade the area
        // just under the fold.
        path(
            fill = SolidColor(Color(0xFFCAD1D8)),
            stroke = null,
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
        // Band: a rounded rectangle with corner radius 0.6875 spanning x 1.375–17.875 and y
        // 10.3125–18.5625. Its left part lies beyond the page edge at x=4.125, so it appears to
        // overhang.
        path(
            fill = SolidColor(Color(0xFFF15642)),
            stroke = null,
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
        // First letter: the outline of an A with rounded feet and a crossbar at y=15.83.
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            stroke = null,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(3.79701f, 16.5003f)
            curveTo(3.621f, 16.4013f, 3.511f, 16.2033f, 3.621f, 15.9723f)
            lineTo(5.19882f, 12.8895f)
            curveTo(5.3473f, 12.598f, 5.7426f, 12.587f, 5.8801f, 12.8895f)
            lineTo(7.43045f, 15.9723f)
            curveTo(7.6559f, 16.4013f, 6.9905f, 16.7416f, 6.7924f, 16.3133f)
            lineTo(6.55045f, 15.83f)
            horizontalLineTo(4.52232f)
            lineTo(4.28513f, 16.3133f)
            curveTo(4.1985f, 16.5003f, 3.9957f, 16.5395f, 3.797f, 16.5003f)
            close()
            // Triangular counter of the A. It winds opposite to the outline, which is traced
            // clockwise on screen, so the NonZero fill rule leaves it unpainted and the band shows
            // through.
            moveTo(6.16133f, 15.1046f)
            lineTo(5.53982f, 13.7461f)
            lineTo(4.86332f, 15.1046f)
            horizontalLineTo(6.16133f)
            close()
        }
        // The same A shape shifted right by about 4.332 units: the start moves from x=3.797 to
        // 8.129, and the counter corner moves from 6.161 to 10.493.
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            stroke = null,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(8.12904f, 16.5003f)
            curveTo(7.953f, 16.4013f, 7.843f, 16.2033f, 7.953f, 15.9723f)
            lineTo(9.53017f, 12.8895f)
            curveTo(9.6787f, 12.598f, 10.0747f, 12.587f, 10.2122f, 12.8895f)
            lineTo(11.7618f, 15.9723f)
            curveTo(11.9873f, 16.4013f, 11.3218f, 16.7416f, 11.1245f, 16.3133f)
            lineTo(10.8818f, 15.83f)
            horizontalLineTo(8.85367f)
            lineTo(8.61717f, 16.3133f)
            curveTo(8.5298f, 16.5003f, 8.3263f, 16.5395f, 8.129f, 16.5003f)
            close()
            moveTo(10.4927f, 15.1046f)
            lineTo(9.87186f, 13.7461f)
            lineTo(9.19604f, 15.1046f)
            horizontalLineTo(10.4927f)
            close()
        }
        // Letter C as a single closed contour with no hole subpath. It starts at the left middle
        // (12.135,14.57), sweeps the outer edge to the upper tip, returns along the inner edge
        // through x=12.8115 to the lower tip, and closes along the outer bottom.
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            stroke = null,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(12.135f, 14.5703f)
            curveTo(12.135f, 13.5095f, 12.8005f, 12.5979f, 14.0648f, 12.5979f)
            curveTo(14.5433f, 12.5979f, 14.9221f, 12.7402f, 15.3236f, 13.0867f)
            curveTo(15.4721f, 13.2235f, 15.4886f, 13.4662f, 15.3401f, 13.6195f)
            curveTo(15.1916f, 13.7508f, 14.9661f, 13.735f, 14.8348f, 13.6037f)
            curveTo(14.6093f, 13.3672f, 14.3783f, 13.3019f, 14.0648f, 13.3019f)
            curveTo(13.2185f, 13.3019f, 12.8115f, 13.9007f, 12.8115f, 14.571f)
            curveTo(12.8115f, 15.253f, 13.213f, 15.88f, 14.0648f, 15.88f)
            curveTo(14.3783f, 15.88f, 14.6698f, 15.7528f, 14.9221f, 15.528f)
            curveTo(15.0926f, 15.396f, 15.3291f, 15.4613f, 15.4281f, 15.594f)
            curveTo(15.5161f, 15.715f, 15.5594f, 15.9178f, 15.3676f, 16.1103f)
            curveTo(14.9826f, 16.4685f, 14.5213f, 16.5393f, 14.0641f, 16.5393f)
            curveTo(12.7345f, 16.5393f, 12.135f, 15.6318f, 12.135f, 14.5703f)
            close()
        }
        // Strip under the band, from the page edge at x=4.125 to the band's end at x=17.875,
        // reaching down to y=19.25. It shades the page only, not the overhanging part of the band.
        path(
            fill = SolidColor(Color(0xFFCAD1D8)),
            stroke = null,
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
            // Retraces the band's bottom-right corner so that the strip's top edge matches the
            // band's curve exactly.
            curveTo(17.875f, 18.2531f, 17.5656f, 18.5625f, 17.1875f, 18.5625f)
            close()
        }
    }.build()
}
