/*
 * Builds a 22 by 22 unit file icon with an ImageVector builder, made of eight filled paths with no
 * stroke that are painted in order, so each later path covers the earlier ones. First comes a
 * light page whose top right corner is cut off, then the folded flap and its shadow, then a green
 * label that sticks out past the page's left edge, then three white glyphs on the label, and last
 * a narrow strip under the label. The composable wraps the build in remember with no keys, so the
 * vector is built once and reused on recomposition.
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
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * The default size in dp matches the viewport, so one path unit draws as one dp unless the caller
 * scales the icon.
 */
@Composable
fun vectorIconZip(): ImageVector = remember {
        Builder(
            name = "vector_icon_zip",
            defaultWidth = 22.dp,
            defaultHeight = 22.dp,
            viewportWidth = 22f,
            viewportHeight = 22f,
        ).apply{
            // The page body runs from x 4.125 to 20.625 across the full height, with 1.375 unit
            // rounded corners at the top left and at both bottom corners.
            path(
                fill = SolidColor(Color(0xFFE2E5E7)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(5.5f, 0f)
                curveTo(4.7438f, 0f, 4.125f, 0.6188f, 4.125f, 1.375f)
                verticalLineTo(20.625f)
                curveTo(4.125f, 21.3813f, 4.7438f, 22f, 5.5f, 22f)
                horizontalLineTo(19.25f)
                curveTo(20.0063f, 22f, 20.625f, 21.3813f, 20.625f, 20.625f)
                verticalLineTo(5.5f)
                // This diagonal from (20.625, 5.5) up to (15.125, 0) makes the cut corner that the
                // next path fills in as the fold.
                lineTo(15.125f, 0f)
                horizontalLineTo(5.5f)
                close()
            }
            // The folded flap lies inside the cut corner. Its lower left corner is rounded with
            // the same 1.375 radius as the page, from (15.125, 4.125) round to (16.5, 5.5).
            path(
                fill = SolidColor(Color(0xFFB0B7BD)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(16.5f, 5.5f)
                horizontalLineTo(20.625f)
                lineTo(15.125f, 0f)
                verticalLineTo(4.125f)
                curveTo(15.125f, 4.8812f, 15.7437f, 5.5f, 16.5f, 5.5f)
                close()
            }
            // The triangle just under the flap, from (16.5, 5.5) to (20.625, 9.625), uses a darker
            // grey than the page and reads as the flap's shadow.
            path(
                fill = SolidColor(Color(0xFFCAD1D8)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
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
            // The label is a rounded rectangle from x 1.375 to 17.875 and y 10.3125 to 18.5625,
            // with a corner radius of 0.6875. Its left edge lies 2.75 units left of the page, so
            // it has to be painted after the page to sit on top.
            path(
                fill = SolidColor(Color(0xFF84BD5A)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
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
                verticalLineTo(11f)
                curveTo(1.375f, 10.6219f, 1.6844f, 10.3125f, 2.0625f, 10.3125f)
                horizontalLineTo(17.1875f)
                curveTo(17.5656f, 10.3125f, 17.875f, 10.6219f, 17.875f, 11f)
                verticalLineTo(17.875f)
                close()
            }
            // The first white glyph is one closed outline of a top bar, a diagonal and a bottom
            // bar. It spans about x 5.2 to 8.6 and y 12.65 to 16.5, inside the label's band.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(5.69946f, 16.4999f)
                curveTo(5.353f, 16.4999f, 5.2155f, 16.1651f, 5.4135f, 15.9286f)
                lineTo(7.37077f, 13.3284f)
                horizontalLineTo(5.74827f)
                curveTo(5.2705f, 13.3284f, 5.309f, 12.6533f, 5.7483f, 12.6533f)
                horizontalLineTo(7.96408f)
                curveTo(8.3814f, 12.6533f, 8.5024f, 13.0479f, 8.2061f, 13.3676f)
                lineTo(6.33127f, 15.8021f)
                horizontalLineTo(8.11808f)
                curveTo(8.5581f, 15.8021f, 8.6131f, 16.5006f, 8.0748f, 16.5006f)
                horizontalLineTo(5.69946f)
                verticalLineTo(16.4999f)
                close()
            }
            // The second glyph is a vertical bar 0.726 units wide from y 13.0259 to 16.1643, with
            // rounded ends made by the two curves.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(9.11163f, 13.0259f)
                curveTo(9.1116f, 12.5749f, 9.8376f, 12.5584f, 9.8376f, 13.0259f)
                verticalLineTo(16.1643f)
                curveTo(9.8376f, 16.6201f, 9.1116f, 16.6318f, 9.1116f, 16.1643f)
                verticalLineTo(13.0259f)
                close()
            }
            // The third glyph has an outer outline and a second subpath inside it, so both
            // subpaths make up a single path.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(10.8116f, 13.026f)
                curveTo(10.8116f, 12.8445f, 10.9546f, 12.6465f, 11.1856f, 12.6465f)
                horizontalLineTo(12.4555f)
                curveTo(13.1705f, 12.6465f, 13.814f, 13.125f, 13.814f, 14.0421f)
                curveTo(13.814f, 14.9111f, 13.1705f, 15.3951f, 12.4555f, 15.3951f)
                horizontalLineTo(11.5376f)
                verticalLineTo(16.1211f)
                curveTo(11.5376f, 16.3631f, 11.3836f, 16.4999f, 11.1856f, 16.4999f)
                curveTo(11.0041f, 16.4999f, 10.8116f, 16.3631f, 10.8116f, 16.1211f)
                verticalLineTo(13.026f)
                close()
                // The outer outline turns clockwise on screen and this inner one turns the other
                // way. Under the NonZero fill rule, that makes the inner area a hole. If this
                // subpath's points were put in reverse order, the hole would fill in.
                moveTo(11.537f, 13.3388f)
                verticalLineTo(14.7083f)
                horizontalLineTo(12.4548f)
                curveTo(12.8233f, 14.7083f, 13.1148f, 14.3831f, 13.1148f, 14.0421f)
                curveTo(13.1148f, 13.6578f, 12.8233f, 13.3388f, 12.4548f, 13.3388f)
                horizontalLineTo(11.537f)
                close()
            }
            // This strip fills the band from y 18.5625 to 19.25 between the page's left edge and
            // the label's right edge, giving the label a darker edge along its bottom.
            path(
                fill = SolidColor(Color(0xFFCAD1D8)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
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
                // This curve follows the label's own bottom right corner back to the start point,
                // so the strip's top edge meets the rounded corner with no gap.
                curveTo(17.875f, 18.2531f, 17.5656f, 18.5625f, 17.1875f, 18.5625f)
                close()
            }
        }.build()
    }
