/*
 * Builds a 22 by 22 dp file-type icon as a Compose ImageVector out of eight filled paths. The
 * paths are painted in the order they are added, so each later path covers whatever earlier paths
 * lie beneath it. A page body comes first, then a folded corner, then a band that sticks out past
 * the page's left edge, then three light glyphs on that band, and last a strip under the band.
 * Every contour is given in absolute viewport coordinates.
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
 * remember has no keys, so the vector is built once per call site and reused on every
 * recomposition of the caller. Changing any coordinate here takes effect only when that call site
 * leaves the composition and enters it again.
 */
@Composable
public fun vectorIconMp3(): ImageVector =
    remember {
        // The viewport is 22 by 22, the same as the default 22 dp size, so one path unit is one dp
        // at the default size; the coordinates below can be read directly as dp.
        ImageVector.Builder(
            name = "vector_icon_mp3",
            defaultWidth = 22.dp,
            defaultHeight = 22.dp,
            viewportWidth = 22.0f,
            viewportHeight = 22.0f,
        ).apply {
            // This is the page body, spanning x 4.125 to 20.625 and y 0 to 22. Its top-left,
            // bottom-left and bottom-right corners are rounded with radius 1.375, because 5.5
            // minus 4.125 is 1.375. The top-right corner is cut diagonally from (15.125, 0) to
            // (20.625, 5.5).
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
                curveTo(4.125f, 21.3819f, 4.7438f, 22.0f, 5.5f, 22.0f)
                horizontalLineTo(19.25f)
                curveTo(20.0063f, 22.0f, 20.625f, 21.3819f, 20.625f, 20.625f)
                verticalLineTo(5.5f)
                lineTo(15.125f, 0.0f)
                horizontalLineTo(5.5f)
                close()
            }
            // This is the fold. It shares the cut edge from (15.125, 0) to (20.625, 5.5) with the
            // page, so the two paths meet without a gap. Its inner corner at (16.5, 5.5) is
            // rounded with the same 1.375 radius as the page corners.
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
            // This triangle sits just below the fold, with corners (16.5, 5.5), (20.625, 5.5) and
            // (20.625, 9.625). Because it is painted after the page, it covers that part of the
            // page body.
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
            // This is the band, spanning x 1.375 to 17.875 and y 10.3125 to 18.5625, with corner
            // radius 0.6875, since 2.0625 minus 1.375 is 0.6875. Its left edge at 1.375 lies 2.75
            // units left of the page edge at 4.125, so the band overhangs the page.
            path(
                fill = SolidColor(Color(0xFF50BEE8)),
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
            // This is the first of three glyphs filled with 0xFFFFFFFF. Each stays within y
            // 12.6465 to 16.5007, inside the band's vertical range, and so is drawn on top of it.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(5.035f, 14.0868f)
                verticalLineTo(16.1211f)
                curveTo(5.035f, 16.3631f, 4.8377f, 16.5006f, 4.639f, 16.5006f)
                curveTo(4.463f, 16.5006f, 4.3097f, 16.3631f, 4.3097f, 16.1211f)
                verticalLineTo(13.026f)
                curveTo(4.3097f, 12.7407f, 4.5517f, 12.6465f, 4.639f, 12.6465f)
                curveTo(4.7985f, 12.6465f, 4.892f, 12.7407f, 4.9855f, 12.8445f)
                // The outline runs from the left stem's diagonal down to a low point at (6.1955,
                // 14.4773), then up to the right stem at (7.448, 12.784).
                lineTo(6.1955f, 14.4773f)
                lineTo(7.44813f, 12.784f)
                curveTo(7.6303f, 12.5585f, 8.0751f, 12.6465f, 8.0751f, 13.026f)
                verticalLineTo(16.1211f)
                curveTo(8.0751f, 16.3631f, 7.9204f, 16.5006f, 7.7451f, 16.5006f)
                curveTo(7.5478f, 16.5006f, 7.3931f, 16.3631f, 7.3931f, 16.1211f)
                verticalLineTo(14.0868f)
                lineTo(6.48082f, 15.2418f)
                curveTo(6.2835f, 15.4838f, 6.036f, 15.4838f, 5.8545f, 15.2418f)
                lineTo(5.035f, 14.0868f)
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
                // The outer contour is traced top edge first, then down the right side. That is
                // clockwise with y pointing downward.
                moveTo(9.03571f, 13.026f)
                curveTo(9.0357f, 12.8445f, 9.1787f, 12.6465f, 9.4097f, 12.6465f)
                horizontalLineTo(10.6795f)
                curveTo(11.3945f, 12.6465f, 12.038f, 13.125f, 12.038f, 14.0428f)
                curveTo(12.038f, 14.9118f, 11.3945f, 15.3951f, 10.6795f, 15.3951f)
                horizontalLineTo(9.76171f)
                verticalLineTo(16.1211f)
                curveTo(9.7617f, 16.3631f, 9.6077f, 16.5006f, 9.4097f, 16.5006f)
                curveTo(9.2282f, 16.5006f, 9.0357f, 16.3631f, 9.0357f, 16.1211f)
                verticalLineTo(13.026f)
                close()
                // This inner contour runs counter-clockwise, opposite to the outer one. Under
                // NonZero fill the windings cancel inside it, so the region from x 9.761 to about
                // 11.339 and y 13.3395 to 14.7083 is left unfilled and the band shows through.
                moveTo(9.76102f, 13.3395f)
                verticalLineTo(14.7083f)
                horizontalLineTo(10.6788f)
                curveTo(11.0473f, 14.7083f, 11.3388f, 14.3838f, 11.3388f, 14.0428f)
                curveTo(11.3388f, 13.6578f, 11.0473f, 13.3395f, 10.6788f, 13.3395f)
                horizontalLineTo(9.76102f)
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
                // The third glyph is a single closed contour with no inner hole. It starts on its
                // top stroke at y 13.3836 and ends at (13.8384, 13.3836), where close() joins it
                // back to the start.
                moveTo(13.8384f, 13.3836f)
                horizontalLineTo(12.8986f)
                curveTo(12.4373f, 13.3836f, 12.4648f, 12.6968f, 12.8986f, 12.6968f)
                horizontalLineTo(14.581f)
                curveTo(14.9158f, 12.6968f, 15.0698f, 13.0818f, 14.823f, 13.3293f)
                lineTo(13.9106f, 14.1811f)
                curveTo(14.5816f, 14.1316f, 15.109f, 14.6314f, 15.109f, 15.2474f)
                curveTo(15.109f, 15.9232f, 14.6305f, 16.5007f, 13.6246f, 16.5007f)
                curveTo(13.1846f, 16.5007f, 12.7508f, 16.3192f, 12.4978f, 15.9232f)
                curveTo(12.2338f, 15.5334f, 12.7996f, 15.1594f, 13.0966f, 15.5437f)
                curveTo(13.2396f, 15.7307f, 13.4706f, 15.8242f, 13.7174f, 15.8242f)
                curveTo(14.0529f, 15.8242f, 14.383f, 15.6812f, 14.383f, 15.2467f)
                curveTo(14.383f, 14.6754f, 13.6844f, 14.7634f, 13.3056f, 14.8019f)
                curveTo(12.8436f, 14.8899f, 12.7068f, 14.3894f, 12.9763f, 14.1811f)
                lineTo(13.8384f, 13.3836f)
                close()
            }
            // This strip spans x 4.125 to 17.875 and y 18.5625 to 19.25, so it is 0.6875 tall. Its
            // left end lines up with the page's left edge.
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
                // This curve retraces the band's bottom-right corner from (17.875, 17.875) to
                // (17.1875, 18.5625), so the strip sits flush against the band's rounded edge.
                curveTo(17.875f, 18.2531f, 17.5656f, 18.5625f, 17.1875f, 18.5625f)
                close()
            }
        }.build()
    }
