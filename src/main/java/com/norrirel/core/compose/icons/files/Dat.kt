/*
 * Builds a 22 by 22 icon of a file page with a folded top-right corner and a green label band
 * carrying three white glyphs, and returns it as an ImageVector. The vector is built once inside
 * remember and reused on recomposition. Paths paint in call order, each over the ones before, so
 * the order sets what stays visible: page, fold flap, flap shadow, band, the three glyphs, then a
 * strip under the band.
 */
package com.norrirel.core.compose.icons.files

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

@Composable
public fun vectorIconDat(): ImageVector = remember {
        // Viewport and default size match, so one path unit is one dp at default size; for example
        // the page's right edge at 20.625 lands 20.625dp from the left.
        ImageVector.Builder(
            name = "vector_icon_dat",
            defaultWidth = 22.dp,
            defaultHeight = 22.dp,
            viewportWidth = 22f,
            viewportHeight = 22f,
        ).apply {
            // Page outline: the three rounded corners use curves with a 1.375 radius, while the
            // right edge stops at y 5.5 and a straight diagonal back to (15.125, 0) cuts off the
            // top-right corner where the fold sits.
            path(
                fill = SolidColor(Color(0xFFE2E5E7)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1.0f,
                pathFillType = NonZero,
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
            // Fold flap filling the cut corner: a triangle from (15.125, 0) to (20.625, 5.5) whose
            // inner corner is rounded from (15.125, 4.125) to (16.5, 5.5).
            path(
                fill = SolidColor(Color(0xFFB0B7BD)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1.0f,
                pathFillType = NonZero,
            ) {
                moveTo(16.5f, 5.5f)
                horizontalLineTo(20.625f)
                lineTo(15.125f, 0.0f)
                verticalLineTo(4.125f)
                curveTo(15.125f, 4.8812f, 15.7437f, 5.5f, 16.5f, 5.5f)
                close()
            }
            // Triangle just below the flap, spanning y 5.5 to 9.625 along the right edge, painted
            // in a shade between the page and flap colours.
            path(
                fill = SolidColor(Color(0xFFCAD1D8)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1.0f,
                pathFillType = NonZero,
            ) {
                moveTo(20.625f, 9.625f)
                lineTo(16.5f, 5.5f)
                horizontalLineTo(20.625f)
                verticalLineTo(9.625f)
                close()
            }
            // Band from x 1.375 to 17.875 and y 10.3125 to 18.5625 with corners of radius 0.6875;
            // it starts left of the page's left edge at 4.125, so it overhangs the page.
            path(
                fill = SolidColor(Color(0xFF84BD5A)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1.0f,
                pathFillType = NonZero,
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
            // D-shaped glyph in two subpaths: the outer one runs clockwise on screen and the inner
            // one counterclockwise, so with NonZero their windings cancel inside and the inner
            // area stays unfilled; reversing the inner subpath would fill the counter solid.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1.0f,
                pathFillType = NonZero,
            ) {
                moveTo(4.73832f, 16.5f)
                curveTo(4.5568f, 16.5f, 4.3588f, 16.401f, 4.3588f, 16.1597f)
                verticalLineTo(13.037f)
                curveTo(4.3588f, 12.839f, 4.5568f, 12.696f, 4.7383f, 12.696f)
                horizontalLineTo(5.99713f)
                curveTo(8.5092f, 12.696f, 8.4543f, 16.5f, 6.0466f, 16.5f)
                horizontalLineTo(4.73832f)
                close()
                moveTo(5.08482f, 13.3664f)
                verticalLineTo(15.829f)
                horizontalLineTo(5.99713f)
                curveTo(7.4814f, 15.829f, 7.5474f, 13.3664f, 5.9971f, 13.3664f)
                horizontalLineTo(5.08482f)
                close()
            }
            // A-shaped glyph built the same way: the inner triangle from (10.798, 15.1043) through
            // (10.1772, 13.7458) winds opposite to the outer outline, so NonZero leaves it as a
            // hole above the crossbar.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1.0f,
                pathFillType = NonZero,
            ) {
                moveTo(8.4344f, 16.5f)
                curveTo(8.2584f, 16.401f, 8.1491f, 16.203f, 8.2584f, 15.972f)
                lineTo(9.83622f, 12.8885f)
                curveTo(9.9847f, 12.597f, 10.3807f, 12.5867f, 10.5182f, 12.8885f)
                lineTo(12.0678f, 15.972f)
                curveTo(12.2933f, 16.401f, 11.6278f, 16.7413f, 11.4305f, 16.313f)
                lineTo(11.1878f, 15.829f)
                horizontalLineTo(9.15972f)
                lineTo(8.92322f, 16.313f)
                curveTo(8.8359f, 16.5f, 8.6324f, 16.5392f, 8.4344f, 16.5f)
                close()
                moveTo(10.798f, 15.1043f)
                lineTo(10.1772f, 13.7458f)
                lineTo(9.5014f, 15.1043f)
                horizontalLineTo(10.798f)
                close()
            }
            // T-shaped glyph as one subpath with no hole: a crossbar from x 12.17 to 14.77 between
            // y 12.68 and 13.38, and a stem from x 13.13 to 13.86 reaching down to y 16.16, both
            // with rounded ends.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1.0f,
                pathFillType = NonZero,
            ) {
                moveTo(13.1307f, 13.3835f)
                horizontalLineTo(12.1689f)
                curveTo(11.6904f, 13.3835f, 11.6904f, 12.6802f, 12.1689f, 12.6802f)
                horizontalLineTo(14.7683f)
                curveTo(15.2578f, 12.6802f, 15.2578f, 13.3835f, 14.7683f, 13.3835f)
                horizontalLineTo(13.856f)
                verticalLineTo(16.1596f)
                curveTo(13.856f, 16.6374f, 13.13f, 16.6484f, 13.13f, 16.1596f)
                verticalLineTo(13.3835f)
                horizontalLineTo(13.1307f)
                close()
            }
            // Strip drawn last, under the band from the page's left edge at 4.125 to 17.875,
            // between y 18.5625 and 19.25; its final curve retraces the band's bottom-right corner
            // so the strip meets the band with no gap.
            path(
                fill = SolidColor(Color(0xFFCAD1D8)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1.0f,
                pathFillType = NonZero,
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
