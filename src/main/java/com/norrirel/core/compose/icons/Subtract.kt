/*
 * Builds and caches a 32 by 32 dp one-color icon of a ring crossed by a diagonal bar from top left
 * to bottom right. The ring is two separate arc bands, with gaps where the bar passes. The bar is
 * a second path with rounded ends.
 */
package com.norrirel.core.compose.icons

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
 * remember keyed on color rebuilds the vector only when the color changes.
 */
@Composable
fun vectorIconSubtract(color: Color): ImageVector =
    remember(color) {
        ImageVector.Builder("vector_icon_subtract", 32.dp, 32.dp, 32.0f,
                32.0f).apply {
            // Each band lies between radius 16 and 14.4 around (16, 16). Its straight ends run
            // parallel to the diagonal about 2.41 from it, e.g. (6.5155 − 3.1129) / √2. That
            // leaves about 1.6 of clear space beside the bar's 0.8 half-width.
            path(fill = SolidColor(color), fillAlpha = 1.0f, strokeAlpha = 1.0f, strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                moveTo(3.1129f, 6.5155f)
                curveTo(1.1563f, 9.1695f, 0.0f, 12.4497f, 0.0f, 16.0f)
                curveTo(0.0f, 24.8366f, 7.1634f, 32.0f, 16.0f, 32.0f)
                curveTo(19.5503f, 32.0f, 22.8305f, 30.8437f, 25.4845f, 28.8871f)
                lineTo(24.3387f, 27.7413f)
                curveTo(21.9857f, 29.4155f, 19.1078f, 30.4f, 16.0f, 30.4f)
                curveTo(8.0471f, 30.4f, 1.6f, 23.9529f, 1.6f, 16.0f)
                curveTo(1.6f, 12.8922f, 2.5845f, 10.0143f, 4.2587f, 7.6613f)
                lineTo(3.1129f, 6.5155f)
                close()
                moveTo(27.7379f, 24.3436f)
                curveTo(29.4141f, 21.9896f, 30.4f, 19.11f, 30.4f, 16.0f)
                curveTo(30.4f, 8.0471f, 23.9529f, 1.6f, 16.0f, 1.6f)
                curveTo(12.89f, 1.6f, 10.0104f, 2.5859f, 7.6564f, 4.2621f)
                lineTo(6.5107f, 3.1164f)
                curveTo(9.1656f, 1.1577f, 12.4476f, 0.0f, 16.0f, 0.0f)
                curveTo(24.8366f, 0.0f, 32.0f, 7.1634f, 32.0f, 16.0f)
                curveTo(32.0f, 19.5524f, 30.8423f, 22.8344f, 28.8836f, 25.4893f)
                lineTo(27.7379f, 24.3436f)
                close()
            }
            // The bar is 0.8 wide on each side of the diagonal. Its corners (3.5379, 2.4065) and
            // (2.4065, 3.5379) lie 0.8 from the cap center (2.9722, 2.9722), whose tip along the
            // diagonal is (2.4065, 2.4065). Each end is two quarter arcs of radius 0.8 meeting at
            // that tip. Because the radii are equal, the rotation value has no effect on the arc.
            path(fill = SolidColor(color), fillAlpha = 1.0f, strokeAlpha = 1.0f, strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero) {
                moveTo(2.4065f, 2.4065f)
                lineTo(2.4065f, 2.4065f)
                arcTo(0.8f, 0.8f, 90.0f, false, true, 3.5379f, 2.4065f)
                lineTo(29.4981f, 28.3667f)
                arcTo(0.8f, 0.8f, 0.0f, false, true, 29.4981f, 29.4981f)
                lineTo(29.4981f, 29.4981f)
                arcTo(0.8f, 0.8f, 0.0f, false, true, 28.3667f, 29.4981f)
                lineTo(2.4065f, 3.5379f)
                arcTo(0.8f, 0.8f, 90.0f, false, true, 2.4065f, 2.4065f)
                close()
            }
        }.build()
    }
