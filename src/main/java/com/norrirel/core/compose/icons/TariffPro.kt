/*
 * Builds a cached ImageVector of a rounded rectangle tinted at 10% opacity behind three opaque
 * glyph paths in the same ARGB color. Paths are drawn in the order they are added, so the faint
 * background comes first and the glyphs paint over it. Enclosed holes come from a second subpath
 * wound opposite to the outer contour, which NonZero filling leaves empty.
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

@Composable
fun vectorIconTariffPro(): ImageVector {
    // remember takes no keys, so the builder block runs only on the first composition at this call
    // site, and every later recomposition gets the cached vector back.
    return remember {
        // The default size equals the viewport, 36 by 20, so one path unit is exactly 1dp when the
        // icon is drawn at its default size.
        ImageVector.Builder(
            name = "vector_icon_tariff_pro",
            defaultWidth = 36.dp,
            defaultHeight = 20.dp,
            viewportWidth = 36f,
            viewportHeight = 20f,
        ).apply {
            // рект
            path(
                fill = SolidColor(Color(0xFFA354FF)),
                fillAlpha = 0.1f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // рисуем скруглённый прямоугольник
                moveTo(4f, 0f)
                // The top edge stops at 32 because the corner arc has radius 4 and the right edge
                // is at 36.
                horizontalLineTo(32f)
                // The arguments are radius x, radius y, rotation, large-arc flag, sweep flag and
                // end point. With radius 4, the small arc and sweep true, this is an outward
                // quarter circle from (32, 0) to (36, 4).
                arcTo(4f, 4f, 0f, false, true, 36f, 4f)
                verticalLineTo(16f)
                arcTo(4f, 4f, 0f, false, true, 32f, 20f)
                horizontalLineTo(4f)
                arcTo(4f, 4f, 0f, false, true, 0f, 16f)
                verticalLineTo(4f)
                arcTo(4f, 4f, 0f, false, true, 4f, 0f)
                // The last arc already ends at the start point (4, 0), so closing adds no visible
                // segment and only seals the outline.
                close()
            }
            // P
            path(
                fill = SolidColor(Color(0xFFA354FF)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Outer contour starts at the bottom of the stem near (6.91, 14.34). Short cubic
                // curves round both stem ends.
                moveTo(6.90576f, 14.3418f)
                curveTo(6.3491f, 14.3418f, 6.021f, 14.002f, 6.021f, 13.4219f)
                verticalLineTo(6.69531f)
                curveTo(6.021f, 6.1152f, 6.3491f, 5.7754f, 6.9058f, 5.7754f)
                horizontalLineTo(9.46045f)
                curveTo(11.1948f, 5.7754f, 12.3901f, 6.9297f, 12.3901f, 8.6699f)
                curveTo(12.3901f, 10.4043f, 11.1538f, 11.5645f, 9.3726f, 11.5645f)
                horizontalLineTo(7.79053f)
                verticalLineTo(13.4219f)
                curveTo(7.7905f, 14.002f, 7.4624f, 14.3418f, 6.9058f, 14.3418f)
                close()

                // The counter runs right, up, left, then down, the reverse of the outer contour.
                // The windings cancel under NonZero, which leaves a hole from x 7.79 to about
                // 10.59.
                moveTo(7.79053f, 10.1816f)
                horizontalLineTo(8.98584f)
                curveTo(9.9995f, 10.1816f, 10.5913f, 9.6426f, 10.5913f, 8.6758f)
                curveTo(10.5913f, 7.7148f, 10.0054f, 7.1758f, 8.9917f, 7.1758f)
                horizontalLineTo(7.79053f)
                verticalLineTo(10.1816f)
                close()
            }
            // R
            path(
                fill = SolidColor(Color(0xFFA354FF)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(14.8037f, 14.3535f)
                curveTo(14.2529f, 14.3535f, 13.919f, 14.0137f, 13.919f, 13.4336f)
                verticalLineTo(6.69531f)
                curveTo(13.919f, 6.1152f, 14.2471f, 5.7754f, 14.8037f, 5.7754f)
                horizontalLineTo(17.3819f)
                curveTo(19.3272f, 5.7754f, 20.4404f, 6.8008f, 20.4404f, 8.4707f)
                curveTo(20.4404f, 9.5254f, 19.919f, 10.4277f, 18.9873f, 10.8262f)
                // The bowl ends at (18.99, 10.83), and this line runs down-right to (20.21, 12.94)
                // to form the leg's outer edge.
                lineTo(20.2061f, 12.9355f)
                curveTo(20.3526f, 13.1875f, 20.3936f, 13.3398f, 20.3936f, 13.5449f)
                curveTo(20.3936f, 14.0137f, 20.0186f, 14.3535f, 19.5029f, 14.3535f)
                curveTo(19.0811f, 14.3535f, 18.8877f, 14.2012f, 18.6006f, 13.6855f)
                // The leg's inner edge goes back up-left to (17.19, 11.14), then the contour runs
                // left to the stem at x 15.69.
                lineTo(17.1944f, 11.1367f)
                horizontalLineTo(15.6885f)
                verticalLineTo(13.4336f)
                curveTo(15.6885f, 14.0137f, 15.3604f, 14.3535f, 14.8037f, 14.3535f)
                close()

                // The bowl's counter is wound against the outer contour, as in the first glyph, so
                // the fill cuts it out.
                moveTo(15.6885f, 9.85352f)
                horizontalLineTo(17.2119f)
                curveTo(18.1026f, 9.8535f, 18.624f, 9.3438f, 18.624f, 8.5059f)
                curveTo(18.624f, 7.6856f, 18.0733f, 7.1582f, 17.1944f, 7.1582f)
                horizontalLineTo(15.6885f)
                verticalLineTo(9.85352f)
                close()
            }
            // O
            path(
                fill = SolidColor(Color(0xFFA354FF)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The outer oval is four cubic curves through the bottom (25.90, 14.37), left x
                // 21.82, top y 5.63 and right x 29.98.
                moveTo(25.9009f, 14.3711f)
                curveTo(23.3931f, 14.3711f, 21.8228f, 12.6953f, 21.8228f, 10.0059f)
                curveTo(21.8228f, 7.3106f, 23.3931f, 5.6289f, 25.9009f, 5.6289f)
                curveTo(28.4029f, 5.6289f, 29.979f, 7.3106f, 29.979f, 10.0059f)
                curveTo(29.979f, 12.6953f, 28.4029f, 14.3711f, 25.9009f, 14.3711f)
                close()
                // The inner oval runs in reverse order, so only the ring fills. At y 10.01 its
                // hole is 28.17 − 23.63 ≈ 4.54 units wide.
                moveTo(25.9009f, 12.8945f)
                curveTo(27.2837f, 12.8945f, 28.1685f, 11.7754f, 28.1685f, 10.0059f)
                curveTo(28.1685f, 8.2305f, 27.2837f, 7.1055f, 25.9009f, 7.1055f)
                curveTo(24.5181f, 7.1055f, 23.6275f, 8.2305f, 23.6275f, 10.0059f)
                curveTo(23.6275f, 11.7754f, 24.5122f, 12.8945f, 25.9009f, 12.8945f)
                close()
            }
        }.build()
    }
}
