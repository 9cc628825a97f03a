/*
 * Builds a 24 by 24 Compose ImageVector from two paths tinted with the caller's color: a
 * translucent diagonal strip and an opaque outline with a hole and a dot. The result is cached
 * with remember and keyed on color, so it is rebuilt only when the color changes.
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
public fun vectorIconTag(color: Color): ImageVector {
    // Rebuilds only when color differs from the previous composition; otherwise the cached
    // ImageVector is returned.
    return remember(color) {
        ImageVector.Builder(
            name = "vector_icon_tag",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // fillAlpha 0.39 draws this strip at partial opacity, so it reads fainter than the
            // second path, which uses alpha 1 in the same color.
            path(
                fill = SolidColor(color),
                fillAlpha = 0.39f,
                stroke = null,
                strokeAlpha = 0.39f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(3.20002f, 11.6f)
                lineTo(12.4f, 20.8f)
                curveTo(12.5f, 20.9f, 12.5f, 21.0f, 12.4f, 21.1f)
                lineTo(11.8f, 21.7f)
                curveTo(11.4f, 22.1f, 10.8f, 22.1f, 10.4f, 21.7f)
                lineTo(2.20002f, 13.5f)
                curveTo(1.8f, 13.1f, 1.8f, 12.5f, 2.2f, 12.1f)
                lineTo(2.8f, 11.5f)
                curveTo(3.0f, 11.5f, 3.1f, 11.5f, 3.2f, 11.6f)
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
                pathFillType = PathFillType.NonZero,
            ) {
                // Outer contour with a rounded corner near (22, 2). It runs clockwise on screen,
                // where y grows downward, and gives a winding count of +1 under the NonZero rule.
                moveTo(13.3f, 2.0f)
                horizontalLineTo(20.1f)
                curveTo(21.2f, 2.0f, 22.0f, 2.9f, 22.0f, 3.9f)
                verticalLineTo(10.7f)
                curveTo(22.0f, 11.2f, 21.8f, 11.7f, 21.4f, 12.1f)
                lineTo(14.1f, 19.4f)
                curveTo(14.0f, 19.5f, 13.9f, 19.5f, 13.8f, 19.4f)
                lineTo(4.59996f, 10.2f)
                curveTo(4.5f, 10.1f, 4.5f, 10.0f, 4.6f, 9.9f)
                lineTo(11.9f, 2.59998f)
                curveTo(12.3f, 2.2f, 12.8f, 2.0f, 13.3f, 2.0f)
                close()
                // The inner contour runs the opposite way (counterclockwise), so inside it the
                // windings cancel to 0 and NonZero leaves a hole.
                moveTo(13.2f, 4.09998f)
                lineTo(7.59996f, 9.69995f)
                curveTo(7.4f, 9.9f, 7.4f, 10.1f, 7.6f, 10.3f)
                lineTo(13.7f, 16.4f)
                curveTo(13.9f, 16.6f, 14.1f, 16.6f, 14.3f, 16.4f)
                lineTo(19.9f, 10.8f)
                curveTo(20.0f, 10.7f, 20.0f, 10.6f, 20.0f, 10.5f)
                verticalLineTo(4.40002f)
                curveTo(20.0f, 4.2f, 19.8f, 4.0f, 19.6f, 4.0f)
                horizontalLineTo(13.5f)
                curveTo(13.4f, 4.0f, 13.3f, 4.0f, 13.2f, 4.1f)
                close()
                // A roughly circular subpath centered near (16, 8) with a radius of about 1.4,
                // inside the hole and drawn clockwise, so its winding is back to +1 and it fills
                // as a solid dot.
                moveTo(14.6f, 9.40002f)
                curveTo(13.8f, 8.6f, 13.8f, 7.4f, 14.6f, 6.6f)
                curveTo(15.4f, 5.8f, 16.6f, 5.8f, 17.4f, 6.6f)
                curveTo(18.2f, 7.4f, 18.2f, 8.6f, 17.4f, 9.4f)
                curveTo(16.6f, 10.2f, 15.4f, 10.2f, 14.6f, 9.4f)
                close()
            }
        }.build()
    }
}
