/*
 * Builds a 22 by 22 dp file-style icon from seven solid-filled paths, painted in declaration order
 * so each later path covers the earlier ones where they overlap. The viewport is the same size as
 * the default dp size, so at default size one path unit is one dp. The builder runs inside
 * remember with no keys, so the ImageVector is built once for each call site in the composition
 * and reused across recompositions. No path has a stroke, so the stroke settings have no visible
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

/**
 * Must be called from composable code because it uses remember; a resized caller still gets the
 * same cached instance, since size is applied when drawing, not here.
 */
@Composable
public fun vectorIconPs(): ImageVector = remember {
    // Changing viewport and default size together keeps the coordinates below in dp; changing only
    // one rescales every path.
    ImageVector.Builder(
        name = "vector_icon_ps",
        defaultWidth = 22.dp,
        defaultHeight = 22.dp,
        viewportWidth = 22.0f,
        viewportHeight = 22.0f
    ).apply {
        // Page body: the left corners are rounded with radius 1.375 (4.125 to 5.5), and the
        // top-right corner is cut diagonally from (15.125,0) to (20.625,5.5), leaving room for the
        // fold.
        path(
            fill = SolidColor(Color(0xFFE2E5E7)),
            stroke = null,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1.0f,
            pathFillType = PathFillType.NonZero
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
        // Fold piece fitted into the cut corner; it shares the diagonal edge from (20.625,5.5) to
        // (15.125,0) with the page, so no gap shows between them.
        path(
            fill = SolidColor(Color(0xFFB0B7BD)),
            stroke = null,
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
        // Triangle just below the fold, from (16.5,5.5) down to (20.625,9.625) along the page's
        // right edge.
        path(
            fill = SolidColor(Color(0xFFCAD1D8)),
            stroke = null,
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
        // Banner spanning x 1.375 to 17.875 and y 10.3125 to 18.5625 with corner radius 0.6875;
        // its left edge sits left of the page edge at 4.125, so it overhangs the page.
        path(
            fill = SolidColor(Color(0xFFF7B84E)),
            stroke = null,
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
            verticalLineTo(11.0f)
            curveTo(1.375f, 10.6219f, 1.6844f, 10.3125f, 2.0625f, 10.3125f)
            horizontalLineTo(17.1875f)
            curveTo(17.5656f, 10.3125f, 17.875f, 10.6219f, 17.875f, 11.0f)
            verticalLineTo(17.875f)
            close()
        }
        // Opaque white shape over the banner, built from two subpaths. The outer one runs
        // clockwise on screen (right along the top, down, back left), and the inner one from
        // (7.15819,13.339) runs the other way. Under NonZero those windings cancel, which leaves
        // the inner area unfilled; if both ran the same way, the hole would fill in.
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            stroke = null,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1.0f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(6.43219f, 13.0262f)
            curveTo(6.4322f, 12.8447f, 6.5752f, 12.646f, 6.8062f, 12.646f)
            horizontalLineTo(8.076f)
            curveTo(8.791f, 12.646f, 9.4345f, 13.1245f, 9.4345f, 14.0423f)
            curveTo(9.4345f, 14.9113f, 8.791f, 15.3946f, 8.076f, 15.3946f)
            horizontalLineTo(7.15819f)
            verticalLineTo(16.1206f)
            curveTo(7.1582f, 16.3633f, 7.0042f, 16.5001f, 6.8062f, 16.5001f)
            curveTo(6.6247f, 16.5001f, 6.4322f, 16.3633f, 6.4322f, 16.1206f)
            verticalLineTo(13.0262f)
            close()
            moveTo(7.15819f, 13.339f)
            verticalLineTo(14.7078f)
            horizontalLineTo(8.076f)
            curveTo(8.4445f, 14.7078f, 8.736f, 14.3833f, 8.736f, 14.0423f)
            curveTo(8.736f, 13.6573f, 8.4445f, 13.339f, 8.076f, 13.339f)
            horizontalLineTo(7.15819f)
            close()
        }
        // Second white shape: one closed run of cubic curves with no inner subpath, so all of it
        // is filled.
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            stroke = null,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1.0f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(10.056f, 13.5205f)
            curveTo(10.1825f, 12.4542f, 11.7926f, 12.2624f, 12.5516f, 12.8454f)
            curveTo(12.9256f, 13.1472f, 12.5296f, 13.6257f, 12.1996f, 13.3837f)
            curveTo(11.7926f, 13.1252f, 10.8693f, 13.0042f, 10.7538f, 13.5755f)
            curveTo(10.6053f, 14.4775f, 12.9964f, 13.9612f, 12.9579f, 15.4228f)
            curveTo(12.9194f, 16.8191f, 10.8968f, 16.8521f, 10.1378f, 16.2251f)
            curveTo(9.9556f, 16.0773f, 9.9618f, 15.836f, 10.0608f, 15.6868f)
            curveTo(10.2038f, 15.5445f, 10.3626f, 15.495f, 10.5503f, 15.6483f)
            curveTo(11.0006f, 15.9563f, 12.1611f, 16.1873f, 12.2429f, 15.4056f)
            curveTo(12.1721f, 14.593f, 9.8855f, 15.0825f, 10.056f, 13.5205f)
            close()
        }
        // Strip below the banner, from x 4.125 (the page edge) to 17.875 and y 18.5625 to 19.25,
        // so it only covers page area. Its last curve retraces the banner's bottom-right corner,
        // so the strip meets the banner with no gap.
        path(
            fill = SolidColor(Color(0xFFCAD1D8)),
            stroke = null,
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
            curveTo(17.5656f, 19.25f, 17.875f, 18.9406f, 17.875f, 18.5625f)
            verticalLineTo(17.875f)
            curveTo(17.875f, 18.2531f, 17.5656f, 18.5625f, 17.1875f, 18.5625f)
            close()
        }
    }.build()
}
