/*
 * Builds a 22 by 22 dp file-type icon as a vector image: a grey page with a folded top-right
 * corner, a green rounded label across its lower half, and three white glyphs on the label. The
 * paths are painted in the order they are added, so each later shape covers the earlier ones where
 * they overlap. The whole image is created once inside `remember` and handed back as a single
 * `ImageVector`.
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
fun vectorIconXls(): ImageVector = remember {
    // The viewport matches the default size (22 by 22), so at default size one path unit is
    // exactly one dp. Any other requested size scales every coordinate below by the same factor.
    ImageVector.Builder(
        name = "vector_icon_xls",
        defaultWidth = 22.dp,
        defaultHeight = 22.dp,
        viewportWidth = 22f,
        viewportHeight = 22f,
    ).apply {
        // Page body, x 4.125 to 20.625 and y 0 to 22. The left and bottom-right corners are
        // rounded with a radius of 1.375. The top-right corner is cut along a diagonal from
        // (20.625, 5.5) to (15.125, 0), which leaves room for the fold.
        path(
            fill = SolidColor(Color(0xFFE2E5E7)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(5.5f, 0f)
            curveTo(4.7438f, 0f, 4.125f, 0.6188f, 4.125f, 1.375f)
            verticalLineTo(20.625f)
            curveTo(4.125f, 21.3813f, 4.7438f, 22f, 5.5f, 22f)
            horizontalLineTo(19.25f)
            curveTo(20.0063f, 22f, 20.625f, 21.3813f, 20.625f, 20.625f)
            verticalLineTo(5.5f)
            lineTo(15.125f, 0f)
            horizontalLineTo(5.5f)
            close()
        }
        // Darker fold triangle that fills the cut corner. Its inner corner is rounded from
        // (15.125, 4.125) to (16.5, 5.5), which is the same 1.375 radius used by the page.
        path(
            fill = SolidColor(Color(0xFFB0B7BD)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(16.5f, 5.5f)
            horizontalLineTo(20.625f)
            lineTo(15.125f, 0f)
            verticalLineTo(4.125f)
            curveTo(15.125f, 4.8812f, 15.7437f, 5.5f, 16.5f, 5.5f)
            close()
        }
        // Shadow triangle under the fold, running down the right edge from y 5.5 to 9.625. It is
        // drawn after the fold, so the two shapes meet only along the edge at y 5.5.
        path(
            fill = SolidColor(Color(0xFFCAD1D8)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(20.625f, 9.625f)
            lineTo(16.5f, 5.5f)
            horizontalLineTo(20.625f)
            verticalLineTo(9.625f)
            close()
        }
        // Green label, x 1.375 to 17.875 and y 10.3125 to 18.5625, with corner radius 0.6875. It
        // starts 2.75 units left of the page edge at 4.125, so it sticks out past the page on the
        // left side.
        path(
            fill = SolidColor(Color(0xFF84BD5A)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1f,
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
        // First white glyph, drawn inside the label between about y 12.4 and 16.75. The curves
        // that end each stroke use control points that reach past the endpoints, which gives the
        // ends a rounded look.
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(6.20201f, 14.0162f)
            lineTo(7.15832f, 12.8179f)
            curveTo(7.4443f, 12.4438f, 7.9998f, 12.9217f, 7.6863f, 13.2792f)
            curveTo(7.357f, 13.6697f, 7.0105f, 14.0932f, 6.6805f, 14.527f)
            lineTo(7.80182f, 15.9233f)
            curveTo(8.1043f, 16.3358f, 7.5f, 16.7311f, 7.203f, 16.3241f)
            lineTo(6.19101f, 15.0268f)
            lineTo(5.19619f, 16.3523f)
            curveTo(4.9157f, 16.7531f, 4.2942f, 16.3028f, 4.6077f, 15.9288f)
            lineTo(5.71251f, 14.527f)
            curveTo(5.366f, 14.0925f, 5.0305f, 13.6697f, 4.6957f, 13.2792f)
            curveTo(4.3499f, 12.8667f, 4.9927f, 12.4439f, 5.2457f, 12.8295f)
            lineTo(6.20201f, 14.0162f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1f,
            pathFillType = PathFillType.NonZero,
        ) {
            // Second glyph, an L-shaped stroke. It runs down from y 13.03 to 15.78, then right to
            // x 10.65. The last `horizontalLineTo(8.48035)` covers the 0.00065 gap between 8.481
            // and the starting x before `close`.
            moveTo(8.48035f, 13.0262f)
            curveTo(8.4803f, 12.8447f, 8.6343f, 12.6907f, 8.8269f, 12.6907f)
            curveTo(9.0029f, 12.6907f, 9.1514f, 12.8454f, 9.1514f, 13.0262f)
            verticalLineTo(15.7803f)
            horizontalLineTo(10.6467f)
            curveTo(11.185f, 15.7803f, 11.1967f, 16.5001f, 10.6467f, 16.5001f)
            horizontalLineTo(8.82753f)
            curveTo(8.635f, 16.5001f, 8.481f, 16.3633f, 8.481f, 16.1653f)
            verticalLineTo(13.0262f)
            horizontalLineTo(8.48035f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1f,
            pathFillType = PathFillType.NonZero,
        ) {
            // Third glyph, a single closed outline built only from cubic curves. It occupies about
            // x 11.5 to 14.6.
            moveTo(11.689f, 13.5211f)
            curveTo(11.8155f, 12.4541f, 13.4256f, 12.2623f, 14.1846f, 12.8453f)
            curveTo(14.5586f, 13.1471f, 14.1626f, 13.6256f, 13.8326f, 13.3836f)
            curveTo(13.4256f, 13.1258f, 12.5023f, 13.0048f, 12.3868f, 13.5755f)
            curveTo(12.2383f, 14.4775f, 14.6294f, 13.9611f, 14.5909f, 15.4235f)
            curveTo(14.5524f, 16.8198f, 12.5298f, 16.8521f, 11.7708f, 16.2258f)
            curveTo(11.5886f, 16.0773f, 11.5948f, 15.836f, 11.6938f, 15.6868f)
            curveTo(11.8368f, 15.5445f, 11.9956f, 15.495f, 12.1833f, 15.649f)
            curveTo(12.6336f, 15.9563f, 13.7941f, 16.1873f, 13.8759f, 15.4063f)
            curveTo(13.8051f, 14.5936f, 11.5185f, 15.0825f, 11.689f, 13.5211f)
            close()
        }
        // Grey band directly below the label, from the page's left edge at 4.125 across to 17.875,
        // and 0.6875 tall down to y 19.25. Its top-right curve reuses the label's bottom-right
        // corner curve in reverse, so the band lines up with the label. Because it is drawn last,
        // it is the final shape painted over the page.
        path(
            fill = SolidColor(Color(0xFFCAD1D8)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1f,
            pathFillType = PathFillType.NonZero,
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
