/*
 * Draws a 24 by 24 dp icon, larger than the 20 dp icons beside it: a check mark inside an open
 * ring, with a lighter arc in the ring's gap. The light arc is painted first at 39% opacity. The
 * check and the ring follow at full opacity, sharing a single path. remember(color) caches the
 * ImageVector and rebuilds it only for a new color.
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
public fun vectorIconTaskdone(color: Color): ImageVector {
    return remember(color) {
        ImageVector.Builder(
            name = "vector_icon_task_done",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // The light arc is a curved band with rounded ends, running from about (15.9, 21.2) to
            // (21.1, 16) across the ring's open lower-right quarter. Its nearest x is about 14.6,
            // clear of the ring's end caps, which reach only x 13.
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
                moveTo(15.9f, 21.1999f)
                curveTo(15.4f, 21.3999f, 14.8f, 21.1999f, 14.6f, 20.6999f)
                curveTo(14.4f, 20.1999f, 14.6f, 19.6f, 15.1f, 19.4f)
                curveTo(15.3f, 19.3f, 15.4f, 19.2999f, 15.5f, 19.1999f)
                curveTo(17.1f, 18.3999f, 18.3f, 17.2f, 19.1f, 15.6f)
                curveTo(19.2f, 15.5f, 19.2f, 15.2999f, 19.3f, 15.1999f)
                curveTo(19.5f, 14.6999f, 20.1f, 14.4999f, 20.6f, 14.6999f)
                curveTo(21.1f, 14.8999f, 21.3f, 15.5f, 21.1f, 16.0f)
                curveTo(21.0f, 16.2f, 20.9f, 16.4f, 20.8f, 16.6f)
                curveTo(19.8f, 18.6f, 18.2f, 20.1f, 16.3f, 21.1f)
                curveTo(16.3f, 21.1f, 16.1f, 21.0999f, 15.9f, 21.1999f)
                close()
            }
            // One NonZero path holds two separate contours, the check mark and the ring. They do
            // not overlap, so each is filled as drawn.
            path(
                fill = SolidColor(color),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Check mark: its inner corner is at (10.1, 14) and its outer corner near y 16.
                // The long arm rises to about (16.8, 8.3), and the short arm ends near (7.3,
                // 12.3). Both tips are rounded by short curves.
                moveTo(10.1f, 14.0f)
                lineTo(15.6f, 8.30005f)
                curveTo(15.9f, 8.0f, 16.4f, 8.0f, 16.8f, 8.3001f)
                curveTo(17.2f, 8.6f, 17.1f, 9.2f, 16.8f, 9.5f)
                lineTo(10.7f, 15.8f)
                curveTo(10.4f, 16.1f, 9.9f, 16.1f, 9.5f, 15.8f)
                lineTo(7.29999f, 13.5f)
                curveTo(7.0f, 13.2f, 7.0f, 12.6f, 7.3f, 12.3f)
                curveTo(7.6f, 12.0f, 8.1f, 12.0f, 8.5f, 12.3f)
                lineTo(10.1f, 14.0f)
                close()
                // Ring: from (22, 12) a radius-1 cap turns to (20, 12). A radius-8 arc about (12,
                // 12) then runs over the top and left to (12, 20), a second cap reaches (12, 22),
                // and a radius-10 arc returns to the start. The band is 2 wide and leaves the
                // lower-right quarter open.
                moveTo(22.0f, 12.0f)
                curveTo(22.0f, 12.6f, 21.6f, 13.0f, 21.0f, 13.0f)
                curveTo(20.4f, 13.0f, 20.0f, 12.6f, 20.0f, 12.0f)
                curveTo(20.0f, 7.6f, 16.4f, 4.0f, 12.0f, 4.0f)
                curveTo(7.6f, 4.0f, 4.0f, 7.6f, 4.0f, 12.0f)
                curveTo(4.0f, 16.4f, 7.6f, 20.0f, 12.0f, 20.0f)
                curveTo(12.6f, 20.0f, 13.0f, 20.4f, 13.0f, 21.0f)
                curveTo(13.0f, 21.6f, 12.6f, 22.0f, 12.0f, 22.0f)
                curveTo(6.5f, 22.0f, 2.0f, 17.5f, 2.0f, 12.0f)
                curveTo(2.0f, 6.5f, 6.5f, 2.0f, 12.0f, 2.0f)
                curveTo(17.5f, 2.0f, 22.0f, 6.5f, 22.0f, 12.0f)
                close()
            }
        }.build()
    }
}
