/*
 * Builds and caches a 22 by 22 dp vector icon from eight filled paths, which are painted in order
 * so each later path covers the earlier ones. The layers are a light sheet with its top right
 * corner cut off, a darker fold flap, a shadow under the flap, a blue band across the lower half,
 * three white glyph shapes on the band and a grey strip under the band. Every path uses a solid
 * fill with no stroke, so the stroke parameters have no visible effect.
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

/**
 * The call to remember has no keys, so the builder runs once for each call site in the composition
 * and later recompositions return the same ImageVector.
 */
@Composable
fun vectorIconXml(): ImageVector = remember {
    // The viewport of 22 units matches the default size of 22 dp, so one path unit draws as one dp
    // at the default size.
    ImageVector.Builder(
        name = "vector_icon_xml",
        defaultWidth = 22.0.dp,
        defaultHeight = 22.0.dp,
        viewportWidth = 22.0f,
        viewportHeight = 22.0f,
    ).apply {
        // The sheet has rounded left corners with a radius of 1.375, set by the control points.
        // Its right edge rises from y 22 to y 5.5.
        path(
            fill = SolidColor(Color(0xFFE2E5E7)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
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
            // This diagonal covers 5.5 units in x (20.625 to 15.125) and 5.5 units in y, so the
            // cut corner is at 45 degrees.
            lineTo(15.125f, 0.0f)
            horizontalLineTo(5.5f)
            close()
        }
        // The flap fills the corner cut from the sheet: it runs from (16.5, 5.5) to the sheet's
        // right edge, up the same diagonal, then down and around a rounded inner corner.
        path(
            fill = SolidColor(Color(0xFFB0B7BD)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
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
        // The shadow is a right triangle hanging below the flap, 4.125 units wide and 4.125 units
        // tall. Its diagonal is parallel to the cut corner. It reuses the grey of the final strip.
        path(
            fill = SolidColor(Color(0xFFCAD1D8)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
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
        // The band is a rounded rectangle from x 1.375 to 17.875 and y 10.3125 to 18.5625, with a
        // corner radius of 0.6875. It starts left of the sheet's edge at x 4.125, so it overhangs
        // the sheet on that side.
        path(
            fill = SolidColor(Color(0xFF50BEE8)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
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
        // The first white glyph has four arms that meet near (5.64, 14.0). Each arm ends in a
        // small curve in place of a square tip.
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 1.0f,
            pathFillType = NonZero,
        ) {
            moveTo(5.64102f, 14.0155f)
            lineTo(6.59803f, 12.8172f)
            curveTo(6.8833f, 12.4439f, 7.4388f, 12.9217f, 7.126f, 13.2792f)
            curveTo(6.7967f, 13.6697f, 6.4502f, 14.0932f, 6.1195f, 14.5263f)
            lineTo(7.24153f, 15.9226f)
            curveTo(7.5433f, 16.3351f, 6.939f, 16.7311f, 6.642f, 16.3241f)
            lineTo(5.63071f, 15.0268f)
            lineTo(4.63589f, 16.3516f)
            curveTo(4.3554f, 16.7524f, 3.7339f, 16.3021f, 4.0481f, 15.9281f)
            lineTo(5.1529f, 14.5263f)
            curveTo(4.8064f, 14.0925f, 4.4709f, 13.6697f, 4.1361f, 13.2792f)
            curveTo(3.7896f, 12.8667f, 4.4331f, 12.4439f, 4.6854f, 12.8289f)
            lineTo(5.64102f, 14.0155f)
            close()
        }
        // The second white glyph has two vertical strokes, near x 8.3 and x 11.3. They are joined
        // along the top by a dip that bottoms out near y 15.24.
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 1.0f,
            pathFillType = NonZero,
        ) {
            moveTo(8.64804f, 14.087f)
            verticalLineTo(16.1206f)
            curveTo(8.648f, 16.3633f, 8.45f, 16.5001f, 8.2527f, 16.5001f)
            curveTo(8.0767f, 16.5001f, 7.9227f, 16.3633f, 7.9227f, 16.1206f)
            verticalLineTo(13.0262f)
            curveTo(7.9227f, 12.7402f, 8.1654f, 12.646f, 8.2527f, 12.646f)
            curveTo(8.4115f, 12.646f, 8.505f, 12.7402f, 8.5985f, 12.8447f)
            lineTo(9.80854f, 14.4768f)
            lineTo(11.0612f, 12.7835f)
            curveTo(11.2434f, 12.5587f, 11.6882f, 12.646f, 11.6882f, 13.0262f)
            verticalLineTo(16.1206f)
            curveTo(11.6882f, 16.3633f, 11.5342f, 16.5001f, 11.3589f, 16.5001f)
            curveTo(11.1609f, 16.5001f, 11.0069f, 16.3633f, 11.0069f, 16.1206f)
            verticalLineTo(14.087f)
            lineTo(10.0939f, 15.2413f)
            curveTo(9.8965f, 15.484f, 9.649f, 15.484f, 9.4675f, 15.2413f)
            lineTo(8.64804f, 14.087f)
            close()
        }
        // The third white glyph is L shaped: a stroke runs down from y 13.03 to 15.78, then right
        // to x 14.81, and ends in a rounded cap.
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 1.0f,
            pathFillType = NonZero,
        ) {
            moveTo(12.6454f, 13.0262f)
            curveTo(12.6454f, 12.8447f, 12.7994f, 12.6907f, 12.9919f, 12.6907f)
            curveTo(13.1679f, 12.6907f, 13.3164f, 12.8454f, 13.3164f, 13.0262f)
            verticalLineTo(15.7803f)
            horizontalLineTo(14.8117f)
            curveTo(15.35f, 15.7803f, 15.3617f, 16.5001f, 14.8117f, 16.5001f)
            horizontalLineTo(12.9926f)
            curveTo(12.8001f, 16.5001f, 12.6461f, 16.3633f, 12.6461f, 16.1646f)
            verticalLineTo(13.0262f)
            horizontalLineTo(12.6454f)
            close()
        }
        // The strip fills the area below the band from x 4.125, the sheet's left edge, to the
        // band's right corner, down to y 19.25. Its right end follows the band's bottom right
        // curve, so it lines up with the band without a gap.
        path(
            fill = SolidColor(Color(0xFFCAD1D8)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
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
