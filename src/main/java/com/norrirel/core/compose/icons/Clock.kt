/*
 * Builds a 16 by 16 clock glyph as a Compose ImageVector, cached per colour through remember. Both
 * paths fill with the caller's colour at full alpha. One path traces the hand as a single closed
 * outline. The other traces two concentric circles, and its even-odd fill leaves only the ring
 * between them.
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
fun vectorIconClock(color: Color): ImageVector {
    // Keyed on color, so the vector is rebuilt only when a different colour arrives;
    // recompositions with an equal colour reuse the instance cached at this call site.
    return remember(color) {
        ImageVector.Builder(
            name = "vector_icon_color",
            defaultWidth = 16.dp,
            defaultHeight = 16.dp,
            viewportWidth = 16f,
            viewportHeight = 16f
        ).apply {
            path(
                fill = SolidColor(color),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Hand outline: it starts at the top of the vertical stroke near (8, 4.33) and
                // runs down to y 7.72. It then angles to a rounded tip near (10.8, 10.8) and
                // returns along a parallel edge through (7.53, 8.47).
                moveTo(8.00004f, 4.33335f)
                curveTo(8.3682f, 4.3334f, 8.6667f, 4.6318f, 8.6667f, 5.0f)
                verticalLineTo(7.72387f)
                lineTo(10.8048f, 9.86194f)
                curveTo(11.0651f, 10.1223f, 11.0651f, 10.5444f, 10.8048f, 10.8048f)
                curveTo(10.5444f, 11.0651f, 10.1223f, 11.0651f, 9.862f, 10.8048f)
                lineTo(7.52864f, 8.47142f)
                curveTo(7.4036f, 8.3464f, 7.3334f, 8.1768f, 7.3334f, 8.0f)
                verticalLineTo(5.00002f)
                curveTo(7.3334f, 4.6318f, 7.6319f, 4.3334f, 8.0f, 4.3334f)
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
                pathFillType = PathFillType.EvenOdd
            ) {
                // Inner contour: a circle of radius about 5.33 around (8, 8), built from four
                // quarter curves.
                moveTo(8.00004f, 13.3333f)
                curveTo(10.9456f, 13.3333f, 13.3334f, 10.9455f, 13.3334f, 8.0f)
                curveTo(13.3334f, 5.0545f, 10.9456f, 2.6667f, 8.0f, 2.6667f)
                curveTo(5.0545f, 2.6667f, 2.6667f, 5.0545f, 2.6667f, 8.0f)
                curveTo(2.6667f, 10.9455f, 5.0545f, 13.3333f, 8.0f, 13.3333f)
                close()
                // Outer circle of radius about 6.67 on the same centre; with EvenOdd the inner
                // disc stays unfilled, leaving a ring 1.33 units wide.
                moveTo(8.00004f, 14.6667f)
                curveTo(11.6819f, 14.6667f, 14.6667f, 11.6819f, 14.6667f, 8.0f)
                curveTo(14.6667f, 4.3181f, 11.6819f, 1.3333f, 8.0f, 1.3333f)
                curveTo(4.3181f, 1.3333f, 1.3334f, 4.3181f, 1.3334f, 8.0f)
                curveTo(1.3334f, 11.6819f, 4.3181f, 14.6667f, 8.0f, 14.6667f)
                close()
            }
        }.build()
    }
}
