/*
 * Builds a 30 by 20 dp badge as a Compose ImageVector: a translucent rounded rectangle with three
 * opaque filled shapes on top, all in the same color literal. The getter is composable only so
 * that it can call remember. Paths are painted in the order they are added, so the background path
 * has to come first to sit under the shapes. Every foreground shape is drawn as a filled outline
 * rather than a stroke, so stroke settings play no part in the result.
 */
package com.norrirel.core.compose.icons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val vectorIconTariffBiz: ImageVector
    /**
     * remember with no keys builds the vector once per call site and reuses it across
     * recompositions, so the path data is not rebuilt on every frame; each separate call site
     * still builds its own copy.
     */
    @Composable get() = remember {
        // The viewport equals the default size, so one path unit maps to exactly one dp at the
        // default size, and every coordinate below can be read directly in dp.
        Builder(
            name = "vector_icon_tariff_biz",
            defaultWidth = 30.dp,
            defaultHeight = 20.dp,
            viewportWidth = 30f,
            viewportHeight = 20f
        ).apply {
            // Same color as the foreground but with fillAlpha 0.1, so the badge body shows a 10%
            // tint behind fully opaque shapes; stroke is null, so the stroke parameters have no
            // visible effect here.
            path(
                fill = SolidColor(Color(0xFFFFD940)),
                fillAlpha = 0.1f,
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1f,
                pathFillType = NonZero
            ) {
                // Each arcTo has radius 4 and the sweep flag set, so the corners are quarter
                // circles traced clockwise; the straight top edge runs from 4 to 26, which is 22
                // units, or 30 minus twice the radius.
                moveTo(4f, 0f)
                horizontalLineTo(26f)
                arcTo(4f, 4f, 0f, false, true, 30f, 4f)
                verticalLineTo(16f)
                arcTo(4f, 4f, 0f, false, true, 26f, 20f)
                horizontalLineTo(4f)
                arcTo(4f, 4f, 0f, false, true, 0f, 16f)
                verticalLineTo(4f)
                arcTo(4f, 4f, 0f, false, true, 4f, 0f)
                close()
            }
            // Holds one outer outline and two inner subpaths in a single path, so the inner
            // regions can be cut out by the fill rule.
            path(
                fill = SolidColor(Color(0xFFFFD940)),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1f,
                pathFillType = NonZero
            ) {
                // The outer outline goes up the left side and then right along the top, which is
                // clockwise on screen because y grows downward.
                moveTo(6.75342f, 14.2305f)
                curveTo(6.1968f, 14.2305f, 5.8686f, 13.8906f, 5.8686f, 13.3047f)
                verticalLineTo(6.69531f)
                curveTo(5.8686f, 6.1152f, 6.1968f, 5.7754f, 6.7534f, 5.7754f)
                horizontalLineTo(9.54834f)
                curveTo(11.1362f, 5.7754f, 12.1323f, 6.5898f, 12.1323f, 7.8848f)
                curveTo(12.1323f, 8.8105f, 11.4409f, 9.584f, 10.5444f, 9.7188f)
                verticalLineTo(9.76562f)
                curveTo(11.6929f, 9.8535f, 12.5366f, 10.6914f, 12.5366f, 11.8105f)
                curveTo(12.5366f, 13.2988f, 11.4175f, 14.2305f, 9.6128f, 14.2305f)
                horizontalLineTo(6.75342f)
                close()
                // This subpath runs right, up, left and then down, which is counterclockwise and
                // so opposite to the outer outline; under NonZero the winding numbers cancel and
                // this region stays empty. If its direction were reversed, the hole would fill in.
                // The subpath at y 10.46 to 12.91 below follows the same rule.
                moveTo(7.63818f, 9.29102f)
                horizontalLineTo(8.90967f)
                curveTo(9.853f, 9.291f, 10.3921f, 8.875f, 10.3921f, 8.1602f)
                curveTo(10.3921f, 7.4805f, 9.9175f, 7.0938f, 9.0913f, 7.0938f)
                horizontalLineTo(7.63818f)
                verticalLineTo(9.29102f)
                close()
                moveTo(7.63818f, 12.9121f)
                horizontalLineTo(9.16162f)
                curveTo(10.1812f, 12.9121f, 10.7319f, 12.4785f, 10.7319f, 11.6699f)
                curveTo(10.7319f, 10.8789f, 10.1636f, 10.457f, 9.1206f, 10.457f)
                horizontalLineTo(7.63818f)
                verticalLineTo(12.9121f)
                close()
            }
            // A vertical pill 1.77 units wide (15.794 minus 14.0244), running from y 5.66 to
            // 14.34, with its ends rounded by cubic curves.
            path(
                fill = SolidColor(Color(0xFFFFD940)),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1f,
                pathFillType = NonZero
            ) {
                moveTo(14.9092f, 14.3418f)
                curveTo(14.3526f, 14.3418f, 14.0244f, 14.002f, 14.0244f, 13.4219f)
                verticalLineTo(6.58398f)
                curveTo(14.0244f, 5.9981f, 14.3526f, 5.6582f, 14.9092f, 5.6582f)
                curveTo(15.4658f, 5.6582f, 15.794f, 5.9981f, 15.794f, 6.584f)
                verticalLineTo(13.4219f)
                curveTo(15.794f, 14.002f, 15.4658f, 14.3418f, 14.9092f, 14.3418f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFFFD940)),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1f,
                pathFillType = NonZero
            ) {
                // A single outline made of a top bar (x 17.50 to 23.91) and a bottom bar (x 17.50
                // to 24.13), joined by a diagonal band.
                moveTo(18.3951f, 14.2305f)
                curveTo(17.856f, 14.2305f, 17.4986f, 13.9082f, 17.4986f, 13.416f)
                curveTo(17.4986f, 13.1699f, 17.5747f, 12.9766f, 17.7564f, 12.7305f)
                // The two lineTo calls form the slanted edges of the band, one from lower left to
                // upper right ending at (21.79, 7.28) and one returning to (19.63, 12.72).
                lineTo(21.7935f, 7.28125f)
                verticalLineTo(7.24023f)
                horizontalLineTo(18.2954f)
                curveTo(17.8208f, 7.2402f, 17.4986f, 6.9648f, 17.4986f, 6.5078f)
                curveTo(17.4986f, 6.0508f, 17.815f, 5.7754f, 18.2954f, 5.7754f)
                horizontalLineTo(23.0064f)
                curveTo(23.5572f, 5.7754f, 23.9087f, 6.1035f, 23.9087f, 6.6191f)
                curveTo(23.9087f, 6.8887f, 23.7974f, 7.0703f, 23.6392f, 7.2871f)
                lineTo(19.6314f, 12.7188f)
                verticalLineTo(12.7656f)
                horizontalLineTo(23.3287f)
                curveTo(23.815f, 12.7656f, 24.1314f, 13.041f, 24.1314f, 13.498f)
                curveTo(24.1314f, 13.9551f, 23.8091f, 14.2305f, 23.3287f, 14.2305f)
                horizontalLineTo(18.3951f)
                close()
            }
        }.build()
    }
