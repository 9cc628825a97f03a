/*
 * Builds a 20×20 dp vector image of two right-pointing chevrons side by side, on a 20-unit
 * viewport so one coordinate unit is one dp at default size. Construction sits inside remember, so
 * the ImageVector is built once per distinct color and reused on later recompositions. The left
 * chevron takes the caller's color at reduced alpha, while the right chevron is filled with a
 * fixed color that does not depend on the argument.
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
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

@Composable
public fun vectorIconTransitionArrow(color: Color): ImageVector {
    // Keyed on color alone: an equal color returns the cached instance, and a new one rebuilds
    // both paths.
    return remember(color) {
        Builder(
            name = "vector_icon_transition",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20.0f,
            viewportHeight = 20.0f,
        ).apply {
            // Only the fill is painted, at 39% of the given color; with stroke null, the width,
            // cap, join and miter settings have no visible effect.
            path(
                fill = SolidColor(color),
                fillAlpha = 0.39f,
                stroke = null,
                strokeAlpha = 0.39f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Outline runs from the lower arm's rounded end up to the tip near x 10.7, y 10,
                // out to the upper arm's end, then in to the inner notch at x 8.75 before closing
                // where it began.
                moveTo(5.16683f, 14.4996f)
                curveTo(4.8335f, 14.8329f, 4.9168f, 15.4164f, 5.2501f, 15.6664f)
                curveTo(5.5835f, 15.9997f, 6.1668f, 15.9163f, 6.4168f, 15.5829f)
                lineTo(10.5835f, 10.5829f)
                curveTo(10.8335f, 10.2496f, 10.8335f, 9.8329f, 10.5835f, 9.4996f)
                lineTo(6.41683f, 4.49956f)
                curveTo(6.0835f, 4.1662f, 5.5835f, 4.083f, 5.2501f, 4.4164f)
                curveTo(4.9168f, 4.7497f, 4.8335f, 5.2496f, 5.1668f, 5.5829f)
                lineTo(8.75015f, 9.83302f)
                curveTo(8.8335f, 9.9163f, 8.8335f, 10.1664f, 8.7501f, 10.2497f)
                lineTo(5.16683f, 14.4996f)
                close()
            }
            // Same outline as the first chevron shifted right by 4.1665 units, e.g. start x
            // 5.16683 + 4.1665 = 9.33333 and tip edge 10.5835 + 4.1665 = 14.75, so the gap between
            // the shapes stays constant.
            path(
                fill = SolidColor(Color(0xFFACB1C2)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(9.33333f, 14.4996f)
                curveTo(9.0f, 14.8329f, 9.0833f, 15.4164f, 9.4167f, 15.6664f)
                curveTo(9.75f, 15.9997f, 10.3333f, 15.9163f, 10.5833f, 15.5829f)
                lineTo(14.75f, 10.5829f)
                curveTo(15.0f, 10.2496f, 15.0f, 9.8329f, 14.75f, 9.4996f)
                lineTo(10.5833f, 4.49956f)
                curveTo(10.25f, 4.1662f, 9.75f, 4.083f, 9.4167f, 4.4164f)
                curveTo(9.0833f, 4.7497f, 9.0f, 5.2496f, 9.3333f, 5.5829f)
                lineTo(12.9167f, 9.83302f)
                curveTo(13.0f, 9.9163f, 13.0f, 10.1664f, 12.9167f, 10.2497f)
                lineTo(9.33333f, 14.4996f)
                close()
            }
        }
        .build()
    }
}
