/*
 * Builds a 22 by 22 file icon as an ImageVector and caches it. Seven filled paths are painted in
 * the order they are added, so each later path covers earlier ones where they overlap. The layers
 * are a page with a cut top-right corner, its folded flap, the shade under the flap, a dark
 * rounded banner, two white glyph outlines and a thin strip under the banner. Every path passes a
 * null stroke, so the stroke settings draw nothing.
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
 * Being composable lets this call remember, so the same ImageVector instance comes back on each
 * recomposition at this call site.
 */
@Composable
public fun vectorIconJs(): ImageVector {
    // remember has no keys, so the builder block runs only the first time this call enters the
    // composition.
    return remember {
        // The viewport size equals the default dp size, so one path unit is 1 dp at 22 dp.
        val built = ImageVector.Builder(
            name = "vector_icon_js",
            defaultWidth = 22.dp,
            defaultHeight = 22.dp,
            viewportWidth = 22f,
            viewportHeight = 22f,
        ).apply {
            // The light page body is painted first, so every other path lies on top of it.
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
                // This is a quarter-circle corner of radius 1.375. Its control points sit 1.375 −
                // 0.6188 = 0.7562 from the corner, about 0.55 of the radius, which is the usual
                // cubic approximation of an arc.
                curveTo(4.7438f, 0f, 4.125f, 0.6188f, 4.125f, 1.375f)
                verticalLineTo(20.625f)
                curveTo(4.125f, 21.3813f, 4.7438f, 22f, 5.5f, 22f)
                horizontalLineTo(19.25f)
                curveTo(20.0063f, 22f, 20.625f, 21.3813f, 20.625f, 20.625f)
                verticalLineTo(5.5f)
                // This diagonal from (20.625, 5.5) up to (15.125, 0) cuts off the corner that the
                // next path fills.
                lineTo(15.125f, 0f)
                horizontalLineTo(5.5f)
                close()
            }
            // The folded flap fills the cut corner. Its lower-left curve uses the same 1.375
            // radius as the page corners.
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
            // This triangle runs from the flap's bottom edge down the page's right edge to y
            // 9.625, shading the page under the flap.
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
            // The banner spans x 1.375 to 17.875 and y 10.3125 to 18.5625, with a corner radius of
            // 0.6875. It starts left of the page edge at 4.125, so it overhangs the page.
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
            // The glyphs come after the banner so they paint over it. Both stay within about x 6.2
            // to 12.9 and y 12.2 to 16.9, inside the banner.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(8.32497f, 13.0259f)
                curveTo(8.325f, 12.5639f, 9.051f, 12.5639f, 9.051f, 13.0259f)
                verticalLineTo(15.1971f)
                curveTo(9.051f, 16.0599f, 8.6385f, 16.5824f, 7.6883f, 16.5824f)
                curveTo(7.2209f, 16.5824f, 6.8304f, 16.4552f, 6.49f, 16.0166f)
                curveTo(6.2095f, 15.6811f, 6.7368f, 15.1978f, 7.0229f, 15.5491f)
                curveTo(7.2538f, 15.8351f, 7.5007f, 15.9011f, 7.7427f, 15.8894f)
                curveTo(8.0507f, 15.8784f, 8.3202f, 15.7409f, 8.3257f, 15.1971f)
                verticalLineTo(13.0259f)
                horizontalLineTo(8.32497f)
                close()
            }
            // The second glyph is one closed run of cubic segments that starts and ends at (9.894,
            // 13.520).
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(9.89442f, 13.5202f)
                curveTo(10.0209f, 12.4539f, 11.631f, 12.2621f, 12.39f, 12.8451f)
                curveTo(12.764f, 13.1469f, 12.368f, 13.6254f, 12.038f, 13.3834f)
                curveTo(11.631f, 13.1249f, 10.7077f, 13.0039f, 10.5922f, 13.5752f)
                curveTo(10.4437f, 14.4772f, 12.8349f, 13.9609f, 12.7964f, 15.4226f)
                curveTo(12.7579f, 16.8189f, 10.7352f, 16.8519f, 9.9762f, 16.2249f)
                curveTo(9.7947f, 16.0771f, 9.8002f, 15.8357f, 9.8992f, 15.6866f)
                curveTo(10.0422f, 15.5442f, 10.201f, 15.4947f, 10.3887f, 15.6481f)
                curveTo(10.839f, 15.9561f, 11.9995f, 16.1871f, 12.082f, 15.4054f)
                curveTo(12.0105f, 14.5927f, 9.7239f, 15.0822f, 9.8944f, 13.5202f)
                close()
            }
            // This strip is 0.6875 tall and starts at the page edge at x 4.125, so it does not run
            // under the part of the banner that overhangs the page.
            path(
                fill = SolidColor(Color(0xFFCAD1D8)),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(17.1875f, 18.5625f)
                horizontalLineTo(4.125f)
                verticalLineTo(19.25f)
                horizontalLineTo(17.1875f)
                curveTo(17.5656f, 19.25f, 17.875f, 18.9406f, 17.875f, 18.5625f)
                verticalLineTo(17.875f)
                // This curve repeats the banner's bottom-right arc in reverse, so the strip wraps
                // around that rounded corner up to y 17.875 with no gap.
                curveTo(17.875f, 18.2531f, 17.5656f, 18.5625f, 17.1875f, 18.5625f)
                close()
            }
        }.build()

        // The block's last expression becomes the value that remember caches.
        built
    }
}
