/*
 * Builds a 25 by 24 dp vector icon from two filled paths that share one caller-supplied color, and
 * caches it across recompositions. The first path is a small rounded shape below y = 19 drawn at
 * 40% alpha. The second is a solid outline whose inner contour winds the opposite way, so the
 * NonZero rule leaves that contour as a hole.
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
public fun vectorIconNotification(color: Color): ImageVector {
    // Keyed on color, so recomposing with the same color returns the cached ImageVector, while a
    // new color rebuilds both paths and their SolidColor fills.
    return remember(color) {
        // The default size equals the viewport, so one path unit maps to one dp when the icon is
        // drawn at its default size.
        Builder(
            name = "vector_icon_notification",
            defaultWidth = 25.dp,
            defaultHeight = 24.dp,
            viewportWidth = 25f,
            viewportHeight = 24f,
        ).apply {
            // Because stroke is null, the stroke alpha, width, cap, join and miter values draw
            // nothing, and only fillAlpha sets this path's transparency.
            path(
                fill = SolidColor(color),
                fillAlpha = 0.4f,
                stroke = null,
                strokeAlpha = 0.4f,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1.0f,
                pathFillType = NonZero,
            ) {
                moveTo(9.7005f, 19f)
                horizontalLineTo(15.3005f)
                curveTo(15.4005f, 19f, 15.5005f, 19.1f, 15.5005f, 19.2f)
                curveTo(15.4005f, 20.8f, 14.1005f, 22f, 12.5005f, 22f)
                curveTo(10.9005f, 22f, 9.6005f, 20.8f, 9.5005f, 19.2f)
                curveTo(9.5005f, 19.1f, 9.6005f, 19f, 9.7005f, 19f)
                close()
            }
            path(
                fill = SolidColor(color),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1.0f,
                pathFillType = NonZero,
            ) {
                // The outer contour draws the bar from y = 16 to 18 with rounded ends at x = 3.5
                // and 21.5. It then runs up the left side to the top at y = 2 and back down the
                // right side to (19.5, 16).
                moveTo(19.5005f, 16f)
                horizontalLineTo(20.5005f)
                curveTo(21.1005f, 16f, 21.5005f, 16.4f, 21.5005f, 17f)
                curveTo(21.5005f, 17.6f, 21.1005f, 18f, 20.5005f, 18f)
                horizontalLineTo(4.50049f)
                curveTo(3.9005f, 18f, 3.5005f, 17.6f, 3.5005f, 17f)
                curveTo(3.5005f, 16.4f, 3.9005f, 16f, 4.5005f, 16f)
                horizontalLineTo(5.50049f)
                lineTo(6.00049f, 10f)
                curveTo(6.2005f, 7.2f, 8.2005f, 5f, 10.7005f, 4.3f)
                curveTo(10.6005f, 4.1f, 10.5005f, 3.8f, 10.5005f, 3.5f)
                curveTo(10.5005f, 2.7f, 11.2005f, 2f, 12.0005f, 2f)
                horizontalLineTo(13.0005f)
                curveTo(13.8005f, 2f, 14.5005f, 2.7f, 14.5005f, 3.5f)
                curveTo(14.5005f, 3.8f, 14.4005f, 4f, 14.3005f, 4.3f)
                curveTo(16.8005f, 5f, 18.8005f, 7.3f, 19.0005f, 10f)
                lineTo(19.5005f, 16f)
                close()
                // This inner contour runs counterclockwise on screen while the outer one runs
                // clockwise, so a point such as (12.5, 12) has winding number zero and stays
                // unfilled. It ends at y = 16, which leaves the bar below it solid.
                moveTo(17.0005f, 10.1f)
                curveTo(16.8005f, 8.2f, 15.5005f, 6.6f, 13.7005f, 6.1f)
                horizontalLineTo(13.6005f)
                curveTo(12.9005f, 5.9f, 12.1005f, 5.9f, 11.4005f, 6.1f)
                horizontalLineTo(11.3005f)
                curveTo(9.5005f, 6.6f, 8.2005f, 8.2f, 8.0005f, 10.1f)
                lineTo(7.50049f, 16f)
                horizontalLineTo(17.5005f)
                lineTo(17.0005f, 10.1f)
                close()
            }
        }.build()
    }
}
