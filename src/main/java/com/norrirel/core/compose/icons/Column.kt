/*
 * Builds a 16 by 16 glyph of three vertical rounded bars as a Compose ImageVector in the caller's
 * colour, cached per colour via remember. Each bar is a separate path holding one closed contour.
 * All three bars have the same width and top cap and are spaced about 3.33 units apart
 * horizontally. The first two run from y 4 to 12. The third stops near 10.67, so the right bar is
 * shorter.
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
fun vectorIconColumns(color: Color): ImageVector {
    // Keyed on color; an equal colour across recompositions returns the same ImageVector instead
    // of rebuilding all three paths.
    return remember(color) {
        ImageVector.Builder(
            name = "vector_icon_columns",
            defaultWidth = 16.dp,
            defaultHeight = 16.dp,
            viewportWidth = 16f,
            viewportHeight = 16f
        ).apply {
            // NonZero fill is enough here because each path is a single contour that never crosses
            // itself.
            path(
                fill = SolidColor(color),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                // Left bar spans x 3.67 to 5.67, 2 units wide. The top is made only of curves: two
                // rounded corners of radius 1 meet at the centre x 4.67, giving a fully rounded
                // cap with no flat edge.
                moveTo(3.6665f, 5.0f)
                curveTo(3.6665f, 4.6894f, 3.6665f, 4.5341f, 3.7172f, 4.4115f)
                curveTo(3.7849f, 4.2482f, 3.9147f, 4.1184f, 4.0781f, 4.0507f)
                curveTo(4.2006f, 4.0f, 4.3559f, 4.0f, 4.6665f, 4.0f)
                curveTo(4.9771f, 4.0f, 5.1325f, 4.0f, 5.255f, 4.0507f)
                curveTo(5.4183f, 4.1184f, 5.5481f, 4.2482f, 5.6158f, 4.4115f)
                curveTo(5.6665f, 4.5341f, 5.6665f, 4.6894f, 5.6665f, 5.0f)
                // Straight right side down to y 11; the bottom cap mirrors the top and reaches y
                // 12, one unit lower.
                verticalLineTo(11.0f)
                curveTo(5.6665f, 11.3106f, 5.6665f, 11.4659f, 5.6158f, 11.5885f)
                curveTo(5.5481f, 11.7518f, 5.4183f, 11.8816f, 5.255f, 11.9493f)
                curveTo(5.1325f, 12.0f, 4.9771f, 12.0f, 4.6665f, 12.0f)
                curveTo(4.3559f, 12.0f, 4.2006f, 12.0f, 4.0781f, 11.9493f)
                curveTo(3.9147f, 11.8816f, 3.7849f, 11.7518f, 3.7172f, 11.5885f)
                curveTo(3.6665f, 11.4659f, 3.6665f, 11.3106f, 3.6665f, 11.0f)
                // Straight left side back up to the start, so the contour closes exactly where it
                // began.
                verticalLineTo(5.0f)
                close()
            }
            path(
                fill = SolidColor(color),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                // Middle bar: the left bar shifted right by 3.3333 (3.6665 + 3.3333 = 6.9998),
                // which leaves a gap of 1.3333 after the left bar's edge at 5.6665.
                moveTo(6.99984f, 5.0f)
                curveTo(6.9998f, 4.6894f, 6.9998f, 4.5341f, 7.0506f, 4.4115f)
                curveTo(7.1182f, 4.2482f, 7.248f, 4.1184f, 7.4114f, 4.0507f)
                curveTo(7.5339f, 4.0f, 7.6892f, 4.0f, 7.9998f, 4.0f)
                curveTo(8.3105f, 4.0f, 8.4658f, 4.0f, 8.5883f, 4.0507f)
                curveTo(8.7516f, 4.1184f, 8.8814f, 4.2482f, 8.9491f, 4.4115f)
                curveTo(8.9998f, 4.5341f, 8.9998f, 4.6894f, 8.9998f, 5.0f)
                // Same straight side to y 11 as the left bar, so both bars end at y 12.
                verticalLineTo(11.0f)
                curveTo(8.9998f, 11.3106f, 8.9998f, 11.4659f, 8.9491f, 11.5885f)
                curveTo(8.8814f, 11.7518f, 8.7516f, 11.8816f, 8.5883f, 11.9493f)
                curveTo(8.4658f, 12.0f, 8.3105f, 12.0f, 7.9998f, 12.0f)
                curveTo(7.6892f, 12.0f, 7.5339f, 12.0f, 7.4114f, 11.9493f)
                curveTo(7.248f, 11.8816f, 7.1182f, 11.7518f, 7.0506f, 11.5885f)
                curveTo(6.9998f, 11.4659f, 6.9998f, 11.3106f, 6.9998f, 11.0f)
                verticalLineTo(5.0f)
                close()
            }
            path(
                fill = SolidColor(color),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                // Right bar: shifted a further 3.3334 to x 10.3332, with the same 2-unit width and
                // top cap.
                moveTo(10.3332f, 5.0f)
                curveTo(10.3332f, 4.6894f, 10.3332f, 4.5341f, 10.3839f, 4.4115f)
                curveTo(10.4516f, 4.2482f, 10.5814f, 4.1184f, 10.7447f, 4.0507f)
                curveTo(10.8672f, 4.0f, 11.0225f, 4.0f, 11.3332f, 4.0f)
                curveTo(11.6438f, 4.0f, 11.7991f, 4.0f, 11.9216f, 4.0507f)
                curveTo(12.085f, 4.1184f, 12.2148f, 4.2482f, 12.2824f, 4.4115f)
                curveTo(12.3332f, 4.5341f, 12.3332f, 4.6894f, 12.3332f, 5.0f)
                // The straight side stops at 9.6667 instead of 11. With its unit-high bottom cap
                // the bar ends at y 10.6667, 1.3333 short of the other two.
                verticalLineTo(9.66667f)
                curveTo(12.3332f, 9.9773f, 12.3332f, 10.1326f, 12.2824f, 10.2551f)
                curveTo(12.2148f, 10.4185f, 12.085f, 10.5483f, 11.9216f, 10.6159f)
                curveTo(11.7991f, 10.6667f, 11.6438f, 10.6667f, 11.3332f, 10.6667f)
                curveTo(11.0225f, 10.6667f, 10.8672f, 10.6667f, 10.7447f, 10.6159f)
                curveTo(10.5814f, 10.5483f, 10.4516f, 10.4185f, 10.3839f, 10.2551f)
                // Final corner ends at x 10.3332, the start column, so the closing vertical line
                // runs straight up to the starting point.
                curveTo(10.3332f, 10.1326f, 10.3332f, 9.9773f, 10.3332f, 9.6667f)
                verticalLineTo(5.0f)
                close()
            }
        }.build()
    }
}
