/*
 * Builds a 20×20 three-bar menu icon in the given color, cached with remember until color changes.
 * The middle bar is its own path drawn at reduced opacity. The top and bottom bars share a second
 * path at full opacity.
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

@Composable
public fun vectorIconMainmenu(color: Color): ImageVector {
    return remember(color) {
        Builder(
            name = "vector_icon_mainmenu", defaultWidth = 20.dp, defaultHeight = 20.dp,
            viewportWidth = 20.0f, viewportHeight = 20.0f
        ).apply {
            // fillAlpha 0.39 scales the fill's opacity. With an opaque color, the middle bar shows
            // at 39% while the other two bars stay solid.
            path(
                fill = SolidColor(color), fillAlpha = 0.39f, stroke = null, strokeAlpha = 0.39f,
                strokeLineWidth = 1.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                strokeLineMiter = 1.0f, pathFillType = NonZero
            ) {
                // The middle bar runs x 2.5–17.5 and y 9.1667–10.8333. Each end is a half-circle
                // of radius 0.8333 built from two curves.
                moveTo(3.33333f, 10.8333f)
                horizontalLineTo(16.6667f)
                curveTo(17.0833f, 10.8333f, 17.5f, 10.4167f, 17.5f, 10.0f)
                curveTo(17.5f, 9.5833f, 17.0833f, 9.1667f, 16.6667f, 9.1667f)
                horizontalLineTo(3.33333f)
                curveTo(2.9167f, 9.1667f, 2.5f, 9.5833f, 2.5f, 10.0f)
                curveTo(2.5f, 10.4167f, 2.9167f, 10.8333f, 3.3333f, 10.8333f)
                close()
            }
            path(
                fill = SolidColor(color), stroke = null, strokeLineWidth = 1.0f, strokeLineCap =
                Butt, strokeLineJoin = Miter, strokeLineMiter = 1.0f, pathFillType = NonZero
            ) {
                // The bottom bar has the same shape as the middle one but spans y 13.3333–15. That
                // gives a 4.1667 step between the bar centres at 5.8333, 10 and 14.1667.
                moveTo(3.33333f, 15.0f)
                curveTo(2.9167f, 15.0f, 2.5f, 14.5833f, 2.5f, 14.1667f)
                curveTo(2.5f, 13.75f, 2.9167f, 13.3333f, 3.3333f, 13.3333f)
                horizontalLineTo(16.6667f)
                curveTo(17.0833f, 13.3333f, 17.5f, 13.75f, 17.5f, 14.1667f)
                curveTo(17.5f, 14.5833f, 17.0833f, 15.0f, 16.6667f, 15.0f)
                horizontalLineTo(3.33333f)
                close()
                // The top bar spans y 5–6.6667. As a second subpath of this path, it shares the
                // same full-opacity fill.
                moveTo(2.5f, 5.83333f)
                curveTo(2.5f, 5.4167f, 2.9167f, 5.0f, 3.3333f, 5.0f)
                horizontalLineTo(16.6667f)
                curveTo(17.0833f, 5.0f, 17.5f, 5.4167f, 17.5f, 5.8333f)
                curveTo(17.5f, 6.25f, 17.0833f, 6.6667f, 16.6667f, 6.6667f)
                horizontalLineTo(3.33333f)
                curveTo(2.9167f, 6.6667f, 2.5f, 6.25f, 2.5f, 5.8333f)
                close()
            }
        }.build()
    }
}
