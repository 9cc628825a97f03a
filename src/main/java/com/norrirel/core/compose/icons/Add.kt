/*
 * Builds a 24 by 24 plus sign as one filled path in the given color. The result is cached per
 * color, so recompositions with the same color reuse the ImageVector already built.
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
fun vectorIconAdd(color: Color): ImageVector {
    return remember(color) {
        ImageVector.Builder(
            name = "vector_icon_add",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(color),
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Traces the outline clockwise from the top. Each arm is 2 units wide and reaches
                // from the centre (12,12) out to 5 or 19. The outline never crosses itself, so
                // EvenOdd fills it just as NonZero would.
                moveTo(12.0f, 5.0f)
                // A control point offset of 0.5523 from a corner approximates a quarter circle of
                // radius 1. Each pair of such curves rounds an arm end into a half circle; for
                // example, (11,6) to (13,6) bends around (12,6).
                curveTo(12.5523f, 5.0f, 13.0f, 5.4477f, 13.0f, 6.0f)
                verticalLineTo(11.0f)
                horizontalLineTo(18.0f)
                curveTo(18.5523f, 11.0f, 19.0f, 11.4477f, 19.0f, 12.0f)
                curveTo(19.0f, 12.5523f, 18.5523f, 13.0f, 18.0f, 13.0f)
                horizontalLineTo(13.0f)
                verticalLineTo(18.0f)
                curveTo(13.0f, 18.5523f, 12.5523f, 19.0f, 12.0f, 19.0f)
                curveTo(11.4477f, 19.0f, 11.0f, 18.5523f, 11.0f, 18.0f)
                verticalLineTo(13.0f)
                horizontalLineTo(6.0f)
                curveTo(5.4477f, 13.0f, 5.0f, 12.5523f, 5.0f, 12.0f)
                curveTo(5.0f, 11.4477f, 5.4477f, 11.0f, 6.0f, 11.0f)
                horizontalLineTo(11.0f)
                verticalLineTo(6.0f)
                curveTo(11.0f, 5.4477f, 11.4477f, 5.0f, 12.0f, 5.0f)
                close()
            }
        }.build()
    }
}
