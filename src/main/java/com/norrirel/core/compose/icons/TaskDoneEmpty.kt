/*
 * Builds a 20 by 20 dp vector of a hollow ring in the given color. One path holds two concentric
 * circles centred on (10, 10), and its even-odd fill removes the inner circle from the outer one.
 */
package com.norrirel.core.compose.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

@Composable
public fun vectorIconTaskDoneEmpty(color: Color): ImageVector {
    return ImageVector.Builder(
        name = "icon_task_done_empty",
        defaultWidth = 20.dp,
        defaultHeight = 20.dp,
        viewportWidth = 20.0f,
        viewportHeight = 20.0f
    ).apply {
        // Even-odd fill leaves only the band between radius 8.3333 and radius 6.6667, which is
        // about 1.67 units wide. Both circles wind the same way, so a NonZero fill would paint a
        // solid disc.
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
            // Each circle is four cubic curves whose control points sit 0.5523 × radius from the
            // end points, for example 10.0001 + 6.6667 × 0.5523 ≈ 13.682.
            moveTo(10.0001f, 16.6667f)
            curveTo(13.682f, 16.6667f, 16.6667f, 13.682f, 16.6667f, 10.0001f)
            curveTo(16.6667f, 6.3182f, 13.682f, 3.3334f, 10.0001f, 3.3334f)
            curveTo(6.3182f, 3.3334f, 3.3334f, 6.3182f, 3.3334f, 10.0001f)
            curveTo(3.3334f, 13.682f, 6.3182f, 16.6667f, 10.0001f, 16.6667f)
            close()
            moveTo(10.0001f, 18.3334f)
            curveTo(14.6025f, 18.3334f, 18.3334f, 14.6025f, 18.3334f, 10.0001f)
            curveTo(18.3334f, 5.3977f, 14.6025f, 1.6667f, 10.0001f, 1.6667f)
            curveTo(5.3977f, 1.6667f, 1.6667f, 5.3977f, 1.6667f, 10.0001f)
            curveTo(1.6667f, 14.6025f, 5.3977f, 18.3334f, 10.0001f, 18.3334f)
            close()
        }
    }.build()
}
