/*
 * Builds a 24 by 24 icon in one caller-given color and caches it until the color changes. A faint
 * path at 0.39 fill alpha draws an L-shaped bar. A full-alpha path draws a ring with a rounded bar
 * on top and a tab on each side. The L sits inside the ring's hole, so the two paths do not
 * overlap.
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

/**
 * A color change rebuilds the vector; otherwise the cached instance is returned.
 */
@Composable
public fun vectorIconTimer(color: Color): ImageVector =
    remember(color) {
        ImageVector
            .Builder(
                name = "Timer",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
            ).apply {
                // Stroke is null, so strokeLineWidth 1 and the miter limit draw nothing; only the
                // fill is painted, with the color's alpha scaled by 0.39.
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
                    // The L is two units thick. A vertical arm at x 11 to 13 runs from y 8.5 to
                    // 14.5, and a horizontal arm at y 12.5 to 14.5 reaches x 17. Both have rounded
                    // ends, and a small inner corner curve leads back to (13.4, 12.5).
                    moveTo(13.4f, 12.5f)
                    horizontalLineTo(16.0f)
                    curveTo(16.6f, 12.5f, 17.0f, 12.9f, 17.0f, 13.5f)
                    curveTo(17.0f, 14.1f, 16.6f, 14.5f, 16.0f, 14.5f)
                    horizontalLineTo(12.0f)
                    curveTo(11.4f, 14.5f, 11.0f, 14.1f, 11.0f, 13.5f)
                    verticalLineTo(9.5f)
                    curveTo(11.0f, 8.9f, 11.4f, 8.5f, 12.0f, 8.5f)
                    curveTo(12.6f, 8.5f, 13.0f, 8.9f, 13.0f, 9.5f)
                    verticalLineTo(12.1f)
                    curveTo(13.0f, 12.3f, 13.2f, 12.5f, 13.4f, 12.5f)
                    close()
                }
                path(
                    fill = SolidColor(color),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 1.0f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // The outer outline runs from the neck at (13, 4) around the right tab and
                    // along a circle of radius 8.5 centred at (12, 13.5). It continues around the
                    // left tab, then across the rounded top bar from x 9 to 15, ending back at
                    // (13, 4).
                    moveTo(13.0f, 4.0f)
                    verticalLineTo(5.10001f)
                    curveTo(15.4f, 5.4f, 17.4f, 6.6f, 18.8f, 8.4f)
                    lineTo(20.5f, 7.39999f)
                    curveTo(21.0f, 7.1f, 21.6f, 7.3f, 21.9f, 7.8f)
                    curveTo(22.2f, 8.3f, 22.0f, 8.9f, 21.5f, 9.2f)
                    lineTo(19.8f, 10.2f)
                    curveTo(20.2f, 11.2f, 20.5f, 12.4f, 20.5f, 13.5f)
                    curveTo(20.5f, 18.2f, 16.7f, 22.0f, 12.0f, 22.0f)
                    curveTo(7.3f, 22.0f, 3.5f, 18.2f, 3.5f, 13.5f)
                    curveTo(3.5f, 12.3f, 3.7f, 11.2f, 4.2f, 10.2f)
                    lineTo(2.49999f, 9.20001f)
                    curveTo(2.0f, 8.9f, 1.8f, 8.3f, 2.1f, 7.8f)
                    curveTo(2.4f, 7.3f, 3.0f, 7.1f, 3.5f, 7.4f)
                    lineTo(5.20001f, 8.39999f)
                    curveTo(6.6f, 6.6f, 8.6f, 5.4f, 11.0f, 5.1f)
                    verticalLineTo(4.0f)
                    horizontalLineTo(10.0f)
                    curveTo(9.4f, 4.0f, 9.0f, 3.6f, 9.0f, 3.0f)
                    curveTo(9.0f, 2.4f, 9.4f, 2.0f, 10.0f, 2.0f)
                    horizontalLineTo(14.0f)
                    curveTo(14.6f, 2.0f, 15.0f, 2.4f, 15.0f, 3.0f)
                    curveTo(15.0f, 3.6f, 14.6f, 4.0f, 14.0f, 4.0f)
                    horizontalLineTo(13.0f)
                    close()
                    // This circle of radius 6.5 centred at (12, 13.5) runs opposite to the outer
                    // outline, so under NonZero their windings cancel and it becomes a hole,
                    // leaving a ring two units wide. Reversing its point order would fill the
                    // whole disc.
                    moveTo(12.0f, 20.0f)
                    curveTo(15.6f, 20.0f, 18.5f, 17.1f, 18.5f, 13.5f)
                    curveTo(18.5f, 9.9f, 15.6f, 7.0f, 12.0f, 7.0f)
                    curveTo(8.4f, 7.0f, 5.5f, 9.9f, 5.5f, 13.5f)
                    curveTo(5.5f, 17.1f, 8.4f, 20.0f, 12.0f, 20.0f)
                    close()
                }
            }.build()
    }
