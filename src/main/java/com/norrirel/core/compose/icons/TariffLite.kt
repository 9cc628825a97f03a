/*
 * Builds a 36 by 20 dp badge as a Compose ImageVector: a rounded rectangle filled at 10% opacity,
 * with four opaque shapes drawn in front of it in the same color literal. Its structure matches
 * the 30-unit-wide variant, with only the width, color and foreground outlines changed. The
 * composable getter exists only to call remember, which keeps the built vector for the life of the
 * call site. The order in which the paths are added sets the paint order, so the translucent body
 * is drawn first and the shapes cover it.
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

val vectorIconTariffLite: ImageVector
    /**
     * With no keys, remember never rebuilds the vector while this call site stays in the
     * composition.
     */
    @Composable get() = remember {
        // The viewport matches the default size, so path units equal dp; the wider 36-unit
        // viewport leaves room for four shapes instead of three.
        Builder(
            name = "vector_icon_tariff_lite",
            defaultWidth = 36.dp,
            defaultHeight = 20.dp,
            viewportWidth = 36f,
            viewportHeight = 20f
        ).apply {
            // fillAlpha 0.1 makes the body a faint tint of the foreground color, and the stroke
            // fields are inert because stroke is null.
            path(
                fill = SolidColor(Color(0xFF53CBFF)),
                fillAlpha = 0.1f,
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1f,
                pathFillType = NonZero
            ) {
                // Corners use radius 4 with the sweep flag set, tracing clockwise; the top edge
                // covers 4 to 32, which is 28 units, or 36 minus twice the radius.
                moveTo(4f, 0f)
                horizontalLineTo(32f)
                arcTo(4f, 4f, 0f, false, true, 36f, 4f)
                verticalLineTo(16f)
                arcTo(4f, 4f, 0f, false, true, 32f, 20f)
                horizontalLineTo(4f)
                arcTo(4f, 4f, 0f, false, true, 0f, 16f)
                verticalLineTo(4f)
                arcTo(4f, 4f, 0f, false, true, 4f, 0f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF53CBFF)),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1f,
                pathFillType = NonZero
            ) {
                // An L-shaped outline: a vertical bar from x 5.97 to 7.74 plus a foot that reaches
                // x 11.54 along the bottom between y 12.77 and 14.23. Both parts are 1.77 units
                // thick, matching the other shapes.
                moveTo(6.8562f, 14.2305f)
                curveTo(6.2996f, 14.2305f, 5.9714f, 13.8906f, 5.9714f, 13.3047f)
                verticalLineTo(6.58398f)
                curveTo(5.9714f, 5.9981f, 6.2996f, 5.6582f, 6.8562f, 5.6582f)
                curveTo(7.4128f, 5.6582f, 7.741f, 5.9981f, 7.741f, 6.584f)
                verticalLineTo(12.7656f)
                horizontalLineTo(10.741f)
                curveTo(11.2214f, 12.7656f, 11.5437f, 13.041f, 11.5437f, 13.498f)
                curveTo(11.5437f, 13.9551f, 11.2273f, 14.2305f, 10.741f, 14.2305f)
                horizontalLineTo(6.8562f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF53CBFF)),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1f,
                pathFillType = NonZero
            ) {
                // A vertical pill with the same geometry as the one in the wider badge, shifted to
                // start at x 12.97.
                moveTo(13.8518f, 14.3418f)
                curveTo(13.2952f, 14.3418f, 12.9671f, 14.002f, 12.9671f, 13.4219f)
                verticalLineTo(6.58398f)
                curveTo(12.9671f, 5.9981f, 13.2952f, 5.6582f, 13.8518f, 5.6582f)
                curveTo(14.4085f, 5.6582f, 14.7366f, 5.9981f, 14.7366f, 6.584f)
                verticalLineTo(13.4219f)
                curveTo(14.7366f, 14.002f, 14.4085f, 14.3418f, 13.8518f, 14.3418f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF53CBFF)),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1f,
                pathFillType = NonZero
            ) {
                // A single outline combining a top bar (x 16.10 to 22.96, y 5.78 to 7.24) with a
                // stem from x 18.64 to 20.41 that drops to y 14.34.
                moveTo(19.5291f, 14.3418f)
                curveTo(18.9725f, 14.3418f, 18.6443f, 14.002f, 18.6443f, 13.4219f)
                verticalLineTo(7.24023f)
                horizontalLineTo(16.8982f)
                curveTo(16.4178f, 7.2402f, 16.0955f, 6.9648f, 16.0955f, 6.5078f)
                curveTo(16.0955f, 6.0508f, 16.4119f, 5.7754f, 16.8982f, 5.7754f)
                horizontalLineTo(22.1658f)
                curveTo(22.6463f, 5.7754f, 22.9627f, 6.0508f, 22.9627f, 6.5078f)
                curveTo(22.9627f, 6.9648f, 22.6404f, 7.2402f, 22.1658f, 7.2402f)
                horizontalLineTo(20.4139f)
                verticalLineTo(13.4219f)
                curveTo(20.4139f, 14.002f, 20.0857f, 14.3418f, 19.5291f, 14.3418f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF53CBFF)),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1f,
                pathFillType = NonZero
            ) {
                // A vertical spine with three arms reaching right. The top and bottom arms end at
                // x 30.03, and the middle arm is a little shorter, ending at 29.81.
                moveTo(25.2064f, 14.2305f)
                curveTo(24.6497f, 14.2305f, 24.3216f, 13.8906f, 24.3216f, 13.3047f)
                verticalLineTo(6.69531f)
                curveTo(24.3216f, 6.1152f, 24.6497f, 5.7754f, 25.2064f, 5.7754f)
                horizontalLineTo(29.2259f)
                curveTo(29.7122f, 5.7754f, 30.0286f, 6.0508f, 30.0286f, 6.5078f)
                curveTo(30.0286f, 6.9648f, 29.7064f, 7.2402f, 29.2259f, 7.2402f)
                horizontalLineTo(26.0911f)
                // The middle arm spans y 9.27 to 10.63, so its thickness is 1.36, thinner than the
                // 1.46 of the top and bottom arms.
                verticalLineTo(9.27344f)
                horizontalLineTo(29.0735f)
                curveTo(29.513f, 9.2734f, 29.8118f, 9.5313f, 29.8118f, 9.9531f)
                curveTo(29.8118f, 10.375f, 29.5189f, 10.6328f, 29.0735f, 10.6328f)
                horizontalLineTo(26.0911f)
                verticalLineTo(12.7656f)
                horizontalLineTo(29.2259f)
                curveTo(29.7064f, 12.7656f, 30.0286f, 13.041f, 30.0286f, 13.498f)
                curveTo(30.0286f, 13.9551f, 29.7122f, 14.2305f, 29.2259f, 14.2305f)
                horizontalLineTo(25.2064f)
                close()
            }
        }.build()
    }
