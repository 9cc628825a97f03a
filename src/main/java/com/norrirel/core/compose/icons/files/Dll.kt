/*
 * Builds a 22 by 22 file-type icon as a Compose ImageVector and caches it with remember, so it is
 * built once and reused on later recompositions. Nine filled paths draw in declaration order, each
 * over the ones before: a page with a folded top-right corner, a rounded label band over the
 * page's lower half, three white glyphs on the band, and a strip along the band's lower edge.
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
 * Callers read this property only from composable code. Because remember has no keys, each call
 * site keeps its own built instance.
 */
public val vectorIconDll: ImageVector
    @Composable
    get() = remember {
        // The viewport is 22 units and the default size is 22dp, so one path unit is one dp at
        // default size. Other sizes scale all coordinates evenly.
        ImageVector.Builder(
            name = "vector_icon_dll",
            defaultWidth = 22f.dp,
            defaultHeight = 22f.dp,
            viewportWidth = 22f,
            viewportHeight = 22f
        ).apply {
            // This is the page outline. Corners use radius 1.375 with control points 0.7562 in
            // from the corner, about 0.55 of the radius, which is the usual cubic approximation of
            // a quarter circle.
            path(
                fill = SolidColor(Color(0xFFE2E5E7)),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(5.5f, 0f)
                curveTo(4.7438f, 0f, 4.125f, 0.6188f, 4.125f, 1.375f)
                verticalLineTo(20.625f)
                curveTo(4.125f, 21.3813f, 4.7438f, 22f, 5.5f, 22f)
                horizontalLineTo(19.25f)
                curveTo(20.0063f, 22f, 20.625f, 21.3813f, 20.625f, 20.625f)
                verticalLineTo(5.5f)
                // This diagonal cuts 5.5 units off each edge of the top-right corner, running from
                // (20.625, 5.5) to (15.125, 0), and leaves room for the fold flap drawn next.
                lineTo(15.125f, 0f)
                horizontalLineTo(5.5f)
                close()
            }
            // The fold flap fills the cut corner, and its lower-left corner is rounded with the
            // page's 1.375 radius. It must be painted after the page so it sits on top.
            path(
                fill = SolidColor(Color(0xFFB0B7BD)),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(16.5f, 5.5f)
                horizontalLineTo(20.625f)
                lineTo(15.125f, 0f)
                verticalLineTo(4.125f)
                curveTo(15.125f, 4.8812f, 15.7437f, 5.5f, 16.5f, 5.5f)
                close()
            }
            // This right triangle, with legs of 4.125, hangs below the flap on the page's right
            // edge, from y 5.5 down to y 9.625.
            path(
                fill = SolidColor(Color(0xFFCAD1D8)),
                stroke = null,
                strokeLineWidth = 1f,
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
            // The label spans x 1.375 to 17.875, so it pokes 2.75 units past the page's left edge
            // at 4.125. Its corner radius is 0.6875, which is 2.0625 minus 1.375.
            path(
                fill = SolidColor(Color(0xFF576D7E)),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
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
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                // This D-shaped glyph has two subpaths. The outer one runs clockwise on screen and
                // the inner one runs the other way.
                moveTo(5.07371f, 16.5002f)
                curveTo(4.8922f, 16.5002f, 4.6942f, 16.4005f, 4.6942f, 16.1592f)
                verticalLineTo(13.0373f)
                curveTo(4.6942f, 12.8393f, 4.8922f, 12.6963f, 5.0737f, 12.6963f)
                horizontalLineTo(6.33253f)
                curveTo(8.8446f, 12.6963f, 8.7896f, 16.5002f, 6.382f, 16.5002f)
                horizontalLineTo(5.07371f)
                close()
                // Under NonZero filling, the opposite winding of this inner contour cancels the
                // outer one, cutting the glyph's counter out of the fill. If both contours ran the
                // same direction, the hole would fill in.
                moveTo(5.42021f, 13.3666f)
                verticalLineTo(15.8292f)
                horizontalLineTo(6.33253f)
                curveTo(7.8168f, 15.8292f, 7.8828f, 13.3666f, 6.3325f, 13.3666f)
                horizontalLineTo(5.42021f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                // This is an L-shaped stroke: a stem from y about 12.69 to 16.5, then a foot out
                // to x 11.13 with a rounded end.
                moveTo(8.96344f, 13.0262f)
                curveTo(8.9634f, 12.8447f, 9.1174f, 12.6907f, 9.3099f, 12.6907f)
                curveTo(9.4859f, 12.6907f, 9.6344f, 12.8454f, 9.6344f, 13.0262f)
                verticalLineTo(15.7803f)
                horizontalLineTo(11.1298f)
                curveTo(11.6681f, 15.7803f, 11.6798f, 16.5001f, 11.1298f, 16.5001f)
                horizontalLineTo(9.31063f)
                curveTo(9.1181f, 16.5001f, 8.9641f, 16.3633f, 8.9641f, 16.1646f)
                verticalLineTo(13.0262f)
                horizontalLineTo(8.96344f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                // The same L shape is shifted 3.2205 units right of the previous one, and every
                // coordinate is offset by that amount.
                moveTo(12.1839f, 13.0262f)
                curveTo(12.1839f, 12.8447f, 12.3379f, 12.6907f, 12.5304f, 12.6907f)
                curveTo(12.7064f, 12.6907f, 12.8549f, 12.8454f, 12.8549f, 13.0262f)
                verticalLineTo(15.7803f)
                horizontalLineTo(14.3502f)
                curveTo(14.8885f, 15.7803f, 14.9002f, 16.5001f, 14.3502f, 16.5001f)
                horizontalLineTo(12.5311f)
                curveTo(12.3386f, 16.5001f, 12.1846f, 16.3633f, 12.1846f, 16.1646f)
                verticalLineTo(13.0262f)
                horizontalLineTo(12.1839f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFCAD1D8)),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                // This strip lies between the label's bottom edge at 18.5625 and y 19.25, from the
                // page edge at 4.125 to the label's right side. Its last curve retraces the
                // label's bottom-right corner, so the strip's top edge meets the label without a
                // gap.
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
