/*
 * Builds a fixed-color 21 by 21 vector icon: a filled rounded square with a white glyph laid over
 * it, both inside one group that has no transform. The function takes no color parameter, so
 * remember without keys builds the vector once for each call site and reuses it on every
 * recomposition. Paths paint in source order, and that order is what puts the glyph on top of the
 * square.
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
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

@Composable
fun vectorIconVk(): ImageVector = remember {
    ImageVector.Builder(
        name = "vector_icon_vk",
        defaultWidth = 21.dp,
        defaultHeight = 21.dp,
        viewportWidth = 21f,
        viewportHeight = 21f
    ).apply {
        group(name = "") {
            // Background shape. Its fill is an ARGB literal with alpha byte 0xFF, so it is fully
            // opaque regardless of theme. It must stay first in the group so that the glyph path
            // paints over it.
            path(
                name = "",
                fill = SolidColor(Color(0xFF2787F5)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                // The square spans x 0.334 to 20.334 and y 0.5 to 20.5, a 20 by 20 box. Each
                // corner curve runs almost to the middle of the next side, leaving straight
                // segments only 0.833 long (9.917 to 10.751 along the top). The outline therefore
                // reads as one smooth rounded shape rather than a square with small corners.
                moveTo(0.333984f, 10.0833f)
                curveTo(0.334f, 5.5657f, 0.334f, 3.3069f, 1.7374f, 1.9035f)
                curveTo(3.1409f, 0.5f, 5.3997f, 0.5f, 9.9173f, 0.5f)
                horizontalLineTo(10.7507f)
                curveTo(15.2683f, 0.5f, 17.5271f, 0.5f, 18.9305f, 1.9035f)
                curveTo(20.334f, 3.3069f, 20.334f, 5.5657f, 20.334f, 10.0833f)
                verticalLineTo(10.9167f)
                curveTo(20.334f, 15.4343f, 20.334f, 17.6931f, 18.9305f, 19.0965f)
                curveTo(17.5271f, 20.5f, 15.2683f, 20.5f, 10.7507f, 20.5f)
                horizontalLineTo(9.91732f)
                curveTo(5.3997f, 20.5f, 3.1409f, 20.5f, 1.7374f, 19.0965f)
                curveTo(0.334f, 17.6931f, 0.334f, 15.4343f, 0.334f, 10.9167f)
                // Returns to the exact start point, completing the short straight left edge from y
                // 10.9167 to 10.0833 before close().
                lineTo(0.333984f, 10.0833f)
                close()
            }
            // 0xFFFFFFFF is opaque white. The glyph is a single contour, so EvenOdd and NonZero
            // can differ only where the outline crosses itself.
            path(
                name = "",
                fill = SolidColor(Color(0xFFFFFFFF)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The glyph outline stays within x 3.79 to 17.21 and y 6.75 to 14.67, well inside
                // the background box. It starts on its top edge at y 6.75.
                moveTo(5.75078f, 6.75f)
                horizontalLineTo(4.29212f)
                curveTo(3.8754f, 6.75f, 3.792f, 6.9462f, 3.792f, 7.1624f)
                curveTo(3.792f, 7.5487f, 4.2865f, 9.4645f, 6.0946f, 11.9983f)
                curveTo(7.2999f, 13.7287f, 8.9982f, 14.6667f, 10.5436f, 14.6667f)
                curveTo(11.4708f, 14.6667f, 11.5855f, 14.4583f, 11.5855f, 14.0995f)
                verticalLineTo(12.7917f)
                curveTo(11.5855f, 12.375f, 11.6733f, 12.2918f, 11.9669f, 12.2918f)
                curveTo(12.1833f, 12.2918f, 12.5542f, 12.4f, 13.4196f, 13.2343f)
                curveTo(14.4086f, 14.2231f, 14.5717f, 14.6667f, 15.1279f, 14.6667f)
                horizontalLineTo(16.5866f)
                curveTo(17.0034f, 14.6667f, 17.2118f, 14.4583f, 17.0916f, 14.0472f)
                curveTo(16.96f, 13.6375f, 16.4878f, 13.0429f, 15.8612f, 12.3382f)
                curveTo(15.5212f, 11.9365f, 15.0113f, 11.5039f, 14.8567f, 11.2876f)
                curveTo(14.6404f, 11.0095f, 14.7022f, 10.8859f, 14.8567f, 10.6387f)
                curveTo(14.8567f, 10.6387f, 16.6339f, 8.1358f, 16.8194f, 7.2861f)
                curveTo(16.9121f, 6.977f, 16.8194f, 6.75f, 16.3782f, 6.75f)
                horizontalLineTo(14.9196f)
                curveTo(14.5487f, 6.75f, 14.3777f, 6.9462f, 14.2849f, 7.1624f)
                curveTo(14.2849f, 7.1624f, 13.5432f, 8.9701f, 12.4924f, 10.1443f)
                curveTo(12.1524f, 10.4842f, 11.9978f, 10.5923f, 11.8124f, 10.5923f)
                curveTo(11.7197f, 10.5923f, 11.5854f, 10.4842f, 11.5854f, 10.1752f)
                verticalLineTo(7.28608f)
                curveTo(11.5854f, 6.9153f, 11.4778f, 6.75f, 11.1687f, 6.75f)
                horizontalLineTo(8.87649f)
                curveTo(8.6447f, 6.75f, 8.5053f, 6.9221f, 8.5053f, 7.0852f)
                curveTo(8.5053f, 7.4367f, 9.0307f, 7.5178f, 9.0849f, 8.5066f)
                verticalLineTo(10.6542f)
                curveTo(9.0849f, 11.125f, 8.9998f, 11.2104f, 8.8144f, 11.2104f)
                curveTo(8.3199f, 11.2104f, 7.117f, 9.3946f, 6.4036f, 7.317f)
                // This curve ends at (5.7508, 6.75), within a ten-thousandth of the start point.
                // The vertical line that follows adds no length, and close() joins that tiny gap.
                curveTo(6.2638f, 6.9131f, 6.1236f, 6.75f, 5.7508f, 6.75f)
                verticalLineTo(6.75f)
                close()
            }
        }
    }.build()
}
