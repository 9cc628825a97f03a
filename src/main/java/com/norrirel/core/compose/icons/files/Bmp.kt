/*
 * Builds a 22 by 22 dp file-type icon as a Compose ImageVector from nine filled paths and caches
 * it with remember. The paths are painted in declaration order, so each one covers those before
 * it: a page with a cut corner, its folded flap and a shadow, a wide rounded band that overhangs
 * the page's left edge, three white glyph shapes on the band, and a thin strip under the band. No
 * path is stroked; each sets stroke to null, so the stroke width, cap, join and miter arguments
 * have no visible effect.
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
fun vectorIconBmp(): ImageVector = remember {
        // The viewport matches the default size in both directions, so one path unit draws as one
        // dp at the default size. All coordinates below fall within 0 to 22.
        ImageVector.Builder(
            name = "vector_icon_bmp",
            defaultWidth = 22.dp,
            defaultHeight = 22.dp,
            viewportWidth = 22f,
            viewportHeight = 22f
        ).apply {
            // This path is the page body and is drawn first, so every later shape sits on top of
            // it. Its 0xFF alpha byte makes the fill opaque.
            path(
                fill = SolidColor(Color(0xFFE2E5E7)),
                fillAlpha = 1.000000f,
                stroke = null,
                strokeAlpha = 1.000000f,
                strokeLineWidth = 1.000000f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.000000f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(5.500000f, 0.000000f)
                // Each rounded corner has a radius of 1.375. The control points lie 0.7562 from
                // the corner's end points, about 0.55 of the radius, which is the usual cubic
                // approximation of a quarter circle.
                curveTo(4.743800f, 0.000000f, 4.125000f, 0.618800f, 4.125000f, 1.375000f)
                verticalLineTo(20.625000f)
                curveTo(4.125000f, 21.381300f, 4.743800f, 22.000000f, 5.500000f, 22.000000f)
                horizontalLineTo(19.250000f)
                curveTo(20.006300f, 22.000000f, 20.625000f, 21.381300f, 20.625000f, 20.625000f)
                verticalLineTo(5.500000f)
                // This diagonal cuts the top right corner from (20.625, 5.5) to (15.125, 0), a 5.5
                // by 5.5 cut. The flap path below is drawn into that cut.
                lineTo(15.125000f, 0.000000f)
                horizontalLineTo(5.500000f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFB0B7BD)),
                fillAlpha = 1.000000f,
                stroke = null,
                strokeAlpha = 1.000000f,
                strokeLineWidth = 1.000000f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.000000f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The flap is a triangle whose legs meet at (15.125, 5.5). That corner is rounded
                // by the curve back to (16.5, 5.5) with the same 1.375 radius as the page.
                moveTo(16.500000f, 5.500000f)
                horizontalLineTo(20.625000f)
                lineTo(15.125000f, 0.000000f)
                verticalLineTo(4.125000f)
                curveTo(15.125000f, 4.881200f, 15.743700f, 5.500000f, 16.500000f, 5.500000f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFCAD1D8)),
                fillAlpha = 1.000000f,
                stroke = null,
                strokeAlpha = 1.000000f,
                strokeLineWidth = 1.000000f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.000000f,
                pathFillType = PathFillType.NonZero,
            ) {
                // This triangle runs from (16.5, 5.5) down the page's right edge to y 9.625. It
                // sits directly under the flap, and its slanted side keeps the same 45 degree
                // slope as the cut.
                moveTo(20.625000f, 9.625000f)
                lineTo(16.500000f, 5.500000f)
                horizontalLineTo(20.625000f)
                verticalLineTo(9.625000f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF84BD5A)),
                fillAlpha = 1.000000f,
                stroke = null,
                strokeAlpha = 1.000000f,
                strokeLineWidth = 1.000000f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.000000f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The band spans x 1.375 to 17.875 and y 10.3125 to 18.5625, with corners of
                // radius 0.6875. Because the page starts at x 4.125, the band sticks out 2.75
                // units past the page's left edge.
                moveTo(17.875000f, 17.875000f)
                curveTo(17.875000f, 18.253100f, 17.565600f, 18.562500f, 17.187500f, 18.562500f)
                horizontalLineTo(2.062500f)
                curveTo(1.684400f, 18.562500f, 1.375000f, 18.253100f, 1.375000f, 17.875000f)
                verticalLineTo(11.000000f)
                curveTo(1.375000f, 10.621900f, 1.684400f, 10.312500f, 2.062500f, 10.312500f)
                horizontalLineTo(17.187500f)
                curveTo(17.565600f, 10.312500f, 17.875000f, 10.621900f, 17.875000f, 11.000000f)
                verticalLineTo(17.875000f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFffffff)),
                fillAlpha = 1.000000f,
                stroke = null,
                strokeAlpha = 1.000000f,
                strokeLineWidth = 1.000000f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.000000f,
                pathFillType = PathFillType.NonZero,
            ) {
                // This outer outline runs clockwise on screen. The two sub-paths that follow run
                // the other way. With the NonZero fill rule, the opposite winding cancels out, so
                // both inner shapes show as holes through which the band is visible.
                moveTo(4.295340f, 16.500200f)
                curveTo(4.097300f, 16.500200f, 3.959800f, 16.351700f, 3.959800f, 16.159200f)
                verticalLineTo(13.037300f)
                curveTo(3.959800f, 12.839300f, 4.097300f, 12.696300f, 4.295300f, 12.696300f)
                horizontalLineTo(5.840150f)
                curveTo(6.560600f, 12.696300f, 6.950500f, 13.185800f, 6.950500f, 13.746100f)
                curveTo(6.950500f, 13.992900f, 6.879000f, 14.235600f, 6.648600f, 14.439100f)
                curveTo(7.082500f, 14.609600f, 7.275000f, 14.944400f, 7.275000f, 15.351400f)
                curveTo(7.274300f, 15.983200f, 6.845300f, 16.500200f, 6.021000f, 16.500200f)
                horizontalLineTo(4.295340f)
                close()
                // The upper inner loop moves left along the top, down, right along the bottom and
                // back up. This counterclockwise direction is what makes it cut out instead of
                // fill.
                moveTo(5.839460f, 13.366600f)
                horizontalLineTo(4.679650f)
                verticalLineTo(14.185400f)
                horizontalLineTo(5.839460f)
                curveTo(6.076000f, 14.185400f, 6.224500f, 14.036900f, 6.224500f, 13.745400f)
                curveTo(6.224500f, 13.564600f, 6.076000f, 13.366600f, 5.839500f, 13.366600f)
                close()
                // The lower hole spans y 14.8564 to 15.8292. It also runs counterclockwise: right
                // along the bottom, up through the curve, then left and back down.
                moveTo(4.679650f, 15.829200f)
                horizontalLineTo(6.020960f)
                curveTo(6.659000f, 15.829200f, 6.659000f, 14.856400f, 6.021000f, 14.856400f)
                curveTo(5.603700f, 14.856400f, 5.114200f, 14.856400f, 4.679600f, 14.856400f)
                verticalLineTo(15.829200f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFffffff)),
                fillAlpha = 1.000000f,
                stroke = null,
                strokeAlpha = 1.000000f,
                strokeLineWidth = 1.000000f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.000000f,
                pathFillType = PathFillType.NonZero,
            ) {
                // This is a single closed outline with no inner sub-path, so it fills as solid
                // white. Its left stem and right stem each rise from y 16.5 to about 12.65.
                moveTo(8.656160f, 14.087000f)
                verticalLineTo(16.120600f)
                curveTo(8.656200f, 16.363300f, 8.458200f, 16.500100f, 8.260800f, 16.500100f)
                curveTo(8.084800f, 16.500100f, 7.930900f, 16.363300f, 7.930900f, 16.120600f)
                verticalLineTo(13.026200f)
                curveTo(7.930900f, 12.740200f, 8.173500f, 12.646000f, 8.260800f, 12.646000f)
                curveTo(8.419700f, 12.646000f, 8.513200f, 12.740200f, 8.606700f, 12.844700f)
                lineTo(9.816650f, 14.476800f)
                lineTo(11.069300f, 12.783500f)
                curveTo(11.251500f, 12.558700f, 11.696300f, 12.646000f, 11.696300f, 13.026200f)
                verticalLineTo(16.120600f)
                curveTo(11.696300f, 16.363300f, 11.542300f, 16.500100f, 11.367000f, 16.500100f)
                curveTo(11.169000f, 16.500100f, 11.015000f, 16.363300f, 11.015000f, 16.120600f)
                verticalLineTo(14.087000f)
                // From the top of the right stem, the outline steps down to the centre dip at
                // about y 15.48 and back up to (8.656, 14.087). This dip forms the notch between
                // the two stems.
                lineTo(10.102000f, 15.241300f)
                curveTo(9.904700f, 15.484000f, 9.657100f, 15.484000f, 9.475600f, 15.241300f)
                lineTo(8.656160f, 14.087000f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFffffff)),
                fillAlpha = 1.000000f,
                stroke = null,
                strokeAlpha = 1.000000f,
                strokeLineWidth = 1.000000f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.000000f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The outer outline runs clockwise from the top left corner. It includes a stem
                // that drops to y 16.5 on the left below the rounded head, which ends at y
                // 15.3946.
                moveTo(12.468200f, 13.026200f)
                curveTo(12.468200f, 12.844700f, 12.611200f, 12.646000f, 12.842200f, 12.646000f)
                horizontalLineTo(14.112000f)
                curveTo(14.827000f, 12.646000f, 15.470500f, 13.124500f, 15.470500f, 14.042300f)
                curveTo(15.470500f, 14.911300f, 14.827000f, 15.394600f, 14.112000f, 15.394600f)
                horizontalLineTo(13.194200f)
                verticalLineTo(16.120600f)
                curveTo(13.194200f, 16.363300f, 13.040200f, 16.500100f, 12.842200f, 16.500100f)
                curveTo(12.660700f, 16.500100f, 12.468200f, 16.363300f, 12.468200f, 16.120600f)
                verticalLineTo(13.026200f)
                close()
                // This sub-path runs down, right, up and then left, the opposite way to the
                // outline above. Under the NonZero rule it becomes the hole inside the head.
                moveTo(13.193500f, 13.339000f)
                verticalLineTo(14.707800f)
                horizontalLineTo(14.111300f)
                curveTo(14.479800f, 14.707800f, 14.771300f, 14.383300f, 14.771300f, 14.042300f)
                curveTo(14.771300f, 13.657300f, 14.479800f, 13.339000f, 14.111300f, 13.339000f)
                horizontalLineTo(13.193500f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFCAD1D8)),
                fillAlpha = 1.000000f,
                stroke = null,
                strokeAlpha = 1.000000f,
                strokeLineWidth = 1.000000f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.000000f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The strip spans y 18.5625 to 19.25, just under the band. It starts at x 4.125,
                // the page's left edge, so it shades only the part of the page below the band and
                // not the overhang.
                moveTo(17.187500f, 18.562500f)
                horizontalLineTo(4.125000f)
                verticalLineTo(19.250000f)
                horizontalLineTo(17.187500f)
                // The right end follows the band's bottom right corner. It curves up to (17.875,
                // 18.5625), rises to 17.875, then runs the band's own corner curve back to
                // (17.1875, 18.5625). This keeps the strip's right edge lined up with the band's
                // rounded corner.
                curveTo(17.565600f, 19.250000f, 17.875000f, 18.940600f, 17.875000f, 18.562500f)
                verticalLineTo(17.875000f)
                curveTo(17.875000f, 18.253100f, 17.565600f, 18.562500f, 17.187500f, 18.562500f)
                close()
            }
        }.build()
    }
