/*
 * Builds a 20 by 20 dp icon from one filled outline in the caller's color, cached with remember so
 * it is rebuilt only when color changes. The outline joins a top bar, a right-hand bar and a
 * diagonal running from the lower left to the top-right corner, with short curves rounding each
 * end.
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
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

@Composable
fun vectorIconGotolink(color: Color): ImageVector {
    return remember(color) {
        ImageVector.Builder(
            name = "vector_icon_goto_link",
            defaultWidth = 20.0.dp,
            defaultHeight = 20.0.dp,
            viewportWidth = 20.0f,
            viewportHeight = 20.0f,
        ).apply {
            path(
                fill = SolidColor(color),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                moveTo(14.0f, 5.4167f)
                curveTo(14.25f, 5.4167f, 14.4167f, 5.5001f, 14.5833f, 5.6668f)
                curveTo(14.75f, 5.8335f, 14.8333f, 6.0834f, 14.8333f, 6.2501f)
                lineTo(14.8333f, 13.7501f)
                curveTo(14.8333f, 14.2501f, 14.5f, 14.5834f, 14.0f, 14.5834f)
                curveTo(13.5f, 14.5834f, 13.1667f, 14.2501f, 13.1667f, 13.7501f)
                // Inner corner where the right bar meets the diagonal at (13.17, 8.25); the
                // diagonal runs from here down to (6.42, 15.0).
                lineTo(13.1667f, 8.25f)
                lineTo(6.4167f, 15.0001f)
                curveTo(6.0834f, 15.3334f, 5.5833f, 15.3334f, 5.25f, 15.0001f)
                curveTo(4.9167f, 14.6667f, 4.9167f, 14.1668f, 5.25f, 13.8335f)
                lineTo(12.0f, 7.0834f)
                lineTo(6.5f, 7.0834f)
                curveTo(6.0f, 7.0834f, 5.6667f, 6.7501f, 5.6667f, 6.2501f)
                curveTo(5.6667f, 5.7501f, 6.0f, 5.4167f, 6.5f, 5.4167f)
                lineTo(14.0f, 5.4167f)
                close()
            }
        }.build()
    }
}
