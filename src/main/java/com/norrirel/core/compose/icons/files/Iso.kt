/*
 * Builds a 22-by-22 vector icon of a document page with a folded top-right corner, a rounded label
 * band across its lower half, and white glyph shapes inside that band. Paths are painted in the
 * order they are added, so each later path covers the earlier ones where they overlap. The page is
 * drawn first, then the fold and its shadow. After that come the band, the three white glyphs, and
 * finally a thin strip under the band. Each path is filled only; the stroke settings have no
 * effect because no stroke brush is set.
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
 * Calling remember with no keys means the builder runs once for this call site in the composition,
 * and the same ImageVector is returned on every recomposition after that.
 */
@Composable
public fun vectorIconIso(): ImageVector {
    return remember {
        // The viewport matches the default size, so one path unit equals 1dp at 22dp. If the icon
        // is drawn at another size, every coordinate scales by the same factor.
        ImageVector.Builder(
            name = "vector_icon_iso",
            defaultWidth = 22.dp,
            defaultHeight = 22.dp,
            viewportWidth = 22.0f,
            viewportHeight = 22.0f
        ).apply {
            // This is the page body, spanning x 4.125 to 20.625 and y 0 to 22. Its corners are
            // rounded with radius 1.375, taken from the curve endpoints, for example (4.125,
            // 1.375) to (5.5, 0). The top-right corner is cut by a straight diagonal from (15.125,
            // 0) to (20.625, 5.5), which leaves a 5.5-unit triangle for the fold.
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
            // This is the fold flap, which fills the cut corner. Its inner corner is rounded by
            // the curve from (15.125, 4.125) to (16.5, 5.5), so the flap meets the page edge at y
            // 5.5.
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
            // This is a darker triangle just below the flap, from (16.5, 5.5) down to (20.625,
            // 9.625). It is drawn after the page so it shows on top of the page fill.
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
            // This is the label band, spanning x 1.375 to 17.875 and y 10.3125 to 18.5625, with
            // corners rounded by 0.6875. Its left edge at 1.375 lies outside the page, which
            // starts at 4.125, so the band overhangs the page on the left.
            path(
                fill = SolidColor(Color(0xFF50BEE8)),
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
            // This is the first white glyph, a narrow upright bar about 0.73 wide, from x 5.1356
            // to 5.8616. Its ends are rounded by the curves at y 13.0259 and y 16.1636.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(5.13562f, 13.0259f)
                curveTo(5.1356f, 12.5749f, 5.8616f, 12.5584f, 5.8616f, 13.0259f)
                verticalLineTo(16.1636f)
                curveTo(5.8616f, 16.6201f, 5.1356f, 16.6311f, 5.1356f, 16.1636f)
                verticalLineTo(13.0259f)
                close()
            }
            // This is the second white glyph, drawn as a single closed outline made only of cubic
            // curves, starting and ending near (6.73, 13.52).
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(6.73009f, 13.5202f)
                curveTo(6.8566f, 12.4539f, 8.4667f, 12.2621f, 9.2257f, 12.8451f)
                curveTo(9.5997f, 13.1469f, 9.2037f, 13.6254f, 8.8737f, 13.3834f)
                curveTo(8.4667f, 13.1249f, 7.5434f, 13.0039f, 7.4279f, 13.5752f)
                curveTo(7.2794f, 14.4772f, 9.6705f, 13.9609f, 9.632f, 15.4226f)
                curveTo(9.5935f, 16.8189f, 7.5709f, 16.8519f, 6.8119f, 16.2249f)
                curveTo(6.6297f, 16.0771f, 6.6359f, 15.8357f, 6.7349f, 15.6866f)
                curveTo(6.8779f, 15.5442f, 7.0367f, 15.4947f, 7.2244f, 15.6481f)
                curveTo(7.6747f, 15.9561f, 8.8352f, 16.1871f, 8.917f, 15.4054f)
                curveTo(8.8462f, 14.5927f, 6.5596f, 15.0822f, 6.7301f, 13.5202f)
                close()
            }
            // This is the third glyph, made of two subpaths: an outer contour spanning x 10.2087
            // to 14.2492 and an inner one spanning x 10.9347 to 13.53. Under NonZero filling, the
            // inner contour appears as a hole only if it winds opposite to the outer one.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(12.2815f, 16.555f)
                curveTo(11.2647f, 16.599f, 10.2087f, 15.9225f, 10.2087f, 14.5757f)
                curveTo(10.2087f, 13.2234f, 11.2641f, 12.5586f, 12.2815f, 12.5586f)
                curveTo(13.2434f, 12.6074f, 14.2492f, 13.2729f, 14.2492f, 14.5757f)
                curveTo(14.2499f, 15.8792f, 13.244f, 16.555f, 12.2815f, 16.555f)
                close()
                moveTo(12.221f, 13.2736f)
                curveTo(11.605f, 13.2736f, 10.9347f, 13.7081f, 10.9347f, 14.5764f)
                curveTo(10.9347f, 15.4399f, 11.6057f, 15.8799f, 12.221f, 15.8799f)
                curveTo(12.8535f, 15.8799f, 13.5294f, 15.4399f, 13.5294f, 14.5764f)
                curveTo(13.53f, 13.7074f, 12.8535f, 13.2736f, 12.221f, 13.2736f)
                close()
            }
            // This is a strip from x 4.125 to 17.875 and y 18.5625 to 19.25, drawn last along the
            // band's lower edge. It reuses the band's bottom-right curve in reverse, ending at
            // (17.1875, 18.5625), so the strip fits the band's rounded corner.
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
}
