/*
 * Builds a 24 by 24 dp ImageVector of two vertical arrows in one caller-chosen color, cached per
 * color with remember. The opaque path holds a down-pointing arrow on the left, with its shaft
 * from x 6 to 8, and an up-pointing arrow on the right, with its shaft from x 16 to 18. The
 * translucent path adds a short rounded bar below the right arrow's shaft, on the same x range.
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
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

@Composable
fun vectorIconSortDoubleArrows(color: Color): ImageVector {
    // Keyed on the color baked into the fills, so a new color yields a newly built vector and an
    // equal color reuses the cached one.
    return remember(color) {
        ImageVector.Builder(
            name = "icon_sort_double_arrows",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Bar from y 17 to 21 at 0.39 alpha. It starts 2.1 units below the right shaft's end
            // at y 14.9, leaving a gap between them.
            addPath(
                pathData = PathBuilder().apply {
                    // Each curveTo bends one unit, from (17, 17) to (18, 18), so the 2-unit-wide
                    // bar gets rounded ends instead of square corners.
                    moveTo(17f, 17f)
                    curveTo(17.6f, 17f, 18f, 17.4f, 18f, 18f)
                    verticalLineTo(20f)
                    curveTo(18f, 20.6f, 17.6f, 21f, 17f, 21f)
                    curveTo(16.4f, 21f, 16f, 20.6f, 16f, 20f)
                    verticalLineTo(18f)
                    curveTo(16f, 17.4f, 16.4f, 17f, 17f, 17f)
                    close()
                }.nodes,
                pathFillType = PathFillType.NonZero,
                name = "",
                fill = SolidColor(color),
                fillAlpha = 0.39f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f
            )

            // horizontalLineTo and verticalLineTo take absolute coordinates, so each changes only
            // x or only y of the current point.
            addPath(
                pathData = PathBuilder().apply {
                    // Left arrow. It starts at the shaft's right foot (8, 16), goes out to the
                    // head's right corner (9.6, 16) and down to the tip near (7, 20.8). It then
                    // goes back up to the left corner (4.4, 15.9), into the shaft at x 6, and up
                    // to its rounded top at y 2.9.
                    moveTo(8f, 16f)
                    horizontalLineTo(9.59997f)
                    curveTo(9.8f, 16f, 10f, 16.1999f, 10f, 16.3999f)
                    curveTo(10f, 16.4999f, 10f, 16.6001f, 9.9f, 16.6001f)
                    lineTo(7.29999f, 20.7f)
                    curveTo(7.2f, 20.9f, 6.9f, 20.9f, 6.8f, 20.8f)
                    lineTo(6.70001f, 20.7f)
                    lineTo(4.09997f, 16.6001f)
                    curveTo(4.0f, 16.4001f, 4.0f, 16.1f, 4.2f, 16f)
                    curveTo(4.3f, 15.9f, 4.3f, 15.8999f, 4.4f, 15.8999f)
                    horizontalLineTo(6f)
                    verticalLineTo(3.8999f)
                    curveTo(6f, 3.2999f, 6.4f, 2.8999f, 7f, 2.8999f)
                    curveTo(7.6f, 2.8999f, 8f, 3.2999f, 8f, 3.8999f)
                    verticalLineTo(16f)
                    close()
                    // Right arrow, the same layout turned upward. Its head base at y 8 spans x
                    // 14.2 to 19.6, its tip sits near (17, 3.1), and its shaft runs down to a
                    // rounded end at y 14.9.
                    moveTo(16f, 8f)
                    horizontalLineTo(14.4f)
                    curveTo(14.3f, 8f, 14.2f, 7.9999f, 14.2f, 7.8999f)
                    curveTo(14.0f, 7.7999f, 14f, 7.5f, 14.1f, 7.3f)
                    lineTo(16.7f, 3.19995f)
                    lineTo(16.8f, 3.1001f)
                    curveTo(17f, 3.0001f, 17.2f, 3.0f, 17.3f, 3.1999f)
                    lineTo(19.9f, 7.30005f)
                    curveTo(19.9f, 7.4001f, 20f, 7.5f, 20f, 7.5f)
                    curveTo(20f, 7.7f, 19.8f, 7.8999f, 19.6f, 7.8999f)
                    horizontalLineTo(18f)
                    verticalLineTo(14.8999f)
                    curveTo(18f, 15.4999f, 17.6f, 15.8999f, 17f, 15.8999f)
                    curveTo(16.4f, 15.8999f, 16f, 15.4999f, 16f, 14.8999f)
                    verticalLineTo(8f)
                    close()
                }.nodes,
                pathFillType = PathFillType.NonZero,
                name = "",
                fill = SolidColor(color),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f
            )
        }.build()
    }
}
