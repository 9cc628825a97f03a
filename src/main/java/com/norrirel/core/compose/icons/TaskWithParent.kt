/*
 * Draws a 20 by 20 dp icon in one color: a solid rounded bar near the top at 39% opacity, and a
 * full-opacity outlined rounded box below it. remember(color) keeps the built ImageVector across
 * recompositions and rebuilds it only when the color argument changes. Both paths use the same
 * SolidColor, so the difference in shade comes only from fillAlpha.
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
public fun vectorIconTaskWithParent(color: Color): ImageVector {
    // The cache key is the color alone, because the path data is constant and nothing else can
    // change the result.
    return remember(color) {
        ImageVector.Builder(
            name = "vector_icon_taskwithparent",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20.0f,
            viewportHeight = 20.0f
        ).apply {
            // The upper bar spans x 5 to 15 and y 2.5 to 7.5 with corners of radius about 1.67,
            // filled at 0.39 alpha. The stroke is null, so the stroke settings here paint nothing.
            path(
                fill = SolidColor(color),
                fillAlpha = 0.39f,
                stroke = null,
                strokeAlpha = 0.39f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(5.0f, 4.16667f)
                // Corner curves put their control points 0.5523 × radius from the ends, for
                // example 6.6667 − 1.6667 × 0.5523 ≈ 5.7462.
                curveTo(5.0f, 3.2462f, 5.7462f, 2.5f, 6.6667f, 2.5f)
                horizontalLineTo(13.3333f)
                curveTo(14.2538f, 2.5f, 15.0f, 3.2462f, 15.0f, 4.1667f)
                verticalLineTo(5.83333f)
                curveTo(15.0f, 6.7538f, 14.2538f, 7.5f, 13.3333f, 7.5f)
                horizontalLineTo(6.66667f)
                curveTo(5.7462f, 7.5f, 5.0f, 6.7538f, 5.0f, 5.8333f)
                verticalLineTo(4.16667f)
                close()
            }
            // The lower box has an outer rounded rectangle (x 3.33 to 16.67, y 10 to 18.33, radius
            // 2.5) and an inner one (x 5 to 15, y 11.67 to 16.67, radius about 0.83). Even-odd
            // fill removes the inner area and leaves a border about 1.67 wide.
            path(
                fill = SolidColor(color),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(3.3335f, 12.5f)
                curveTo(3.3335f, 11.1193f, 4.4528f, 10.0f, 5.8335f, 10.0f)
                horizontalLineTo(14.1668f)
                curveTo(15.5475f, 10.0f, 16.6668f, 11.1193f, 16.6668f, 12.5f)
                verticalLineTo(15.8333f)
                curveTo(16.6668f, 17.214f, 15.5475f, 18.3333f, 14.1668f, 18.3333f)
                horizontalLineTo(5.8335f)
                curveTo(4.4528f, 18.3333f, 3.3335f, 17.214f, 3.3335f, 15.8333f)
                verticalLineTo(12.5f)
                close()
                // This second contour lies wholly inside the first, so even-odd fill turns it into
                // the hole.
                moveTo(5.8335f, 11.6667f)
                curveTo(5.3733f, 11.6667f, 5.0002f, 12.0398f, 5.0002f, 12.5f)
                verticalLineTo(15.8333f)
                curveTo(5.0002f, 16.2936f, 5.3733f, 16.6667f, 5.8335f, 16.6667f)
                horizontalLineTo(14.1668f)
                curveTo(14.6271f, 16.6667f, 15.0002f, 16.2936f, 15.0002f, 15.8333f)
                verticalLineTo(12.5f)
                curveTo(15.0002f, 12.0398f, 14.6271f, 11.6667f, 14.1668f, 11.6667f)
                horizontalLineTo(5.8335f)
                close()
            }
        }.build()
    }
}
