/*
 * Builds a 20 by 20 dp vector icon, cached per color, from a small circle at 39% alpha and an
 * outline drawn with the EvenOdd rule. The outline has three subpaths: an outer contour and two
 * contours inside it. EvenOdd turns each inner contour into a hole regardless of its winding
 * direction.
 */
package com.norrirel.core.compose.icons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

@Composable
public fun vectorIconPassword(color: Color): ImageVector {
    // The vector is recreated only when color differs from the previous composition.
    return remember(color) {
        Builder(
            name = "icon_password",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f,
        ).apply {
            // Only the fill is drawn because stroke is null, so strokeAlpha 1.0 has no effect
            // here.
            path(
                fill = SolidColor(color),
                fillAlpha = 0.39f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1.0f,
                pathFillType = NonZero,
            ) {
                // This circle has a radius of about 1.667 and is centred at (10, 12.917), built
                // from four cubic quarter arcs. It lies inside the third subpath's hole, so it
                // shows through that opening.
                moveTo(10.0002f, 14.5833f)
                curveTo(10.9168f, 14.5833f, 11.6668f, 13.8333f, 11.6668f, 12.9167f)
                curveTo(11.6668f, 12.0f, 10.9168f, 11.25f, 10.0002f, 11.25f)
                curveTo(9.0835f, 11.25f, 8.3335f, 12.0f, 8.3335f, 12.9167f)
                curveTo(8.3335f, 13.8333f, 9.0835f, 14.5833f, 10.0002f, 14.5833f)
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
                pathFillType = EvenOdd,
            ) {
                // The first subpath covers the area under the arc between x = 6.667 and 13.333,
                // from y = 3.333 to 7.5. A point there, such as (10, 5), is inside two contours,
                // so EvenOdd leaves it empty.
                moveTo(10.0002f, 3.33341f)
                curveTo(8.1592f, 3.3334f, 6.6668f, 4.8258f, 6.6668f, 6.6668f)
                verticalLineTo(7.50008f)
                horizontalLineTo(13.3335f)
                verticalLineTo(6.66675f)
                curveTo(13.3335f, 4.8258f, 11.8411f, 3.3334f, 10.0002f, 3.3334f)
                close()
                // The second subpath is the outer edge: the arc from y = 1.667 down to 7.642, then
                // the body from x = 3.333 to 16.667 reaching down to y = 18.333. A point such as
                // (10, 2.5) is inside only this contour, so it is filled.
                moveTo(15.0002f, 7.64234f)
                verticalLineTo(6.66675f)
                curveTo(15.0002f, 3.9053f, 12.7616f, 1.6667f, 10.0002f, 1.6667f)
                curveTo(7.2387f, 1.6667f, 5.0002f, 3.9053f, 5.0002f, 6.6668f)
                verticalLineTo(7.64234f)
                curveTo(4.0292f, 7.9855f, 3.3335f, 8.9116f, 3.3335f, 10.0001f)
                verticalLineTo(15.0001f)
                curveTo(3.3335f, 16.841f, 4.8259f, 18.3334f, 6.6668f, 18.3334f)
                horizontalLineTo(13.3335f)
                curveTo(15.1744f, 18.3334f, 16.6668f, 16.841f, 16.6668f, 15.0001f)
                verticalLineTo(10.0001f)
                curveTo(16.6668f, 8.9116f, 15.9712f, 7.9855f, 15.0002f, 7.6423f)
                close()
                // The third subpath is the rounded opening from x = 5 to 15 and y = 9.167 to
                // 16.667. It leaves a filled band about 1.667 wide at the sides and bottom.
                moveTo(5.8335f, 9.16675f)
                curveTo(5.3733f, 9.1668f, 5.0002f, 9.5398f, 5.0002f, 10.0001f)
                verticalLineTo(15.0001f)
                curveTo(5.0002f, 15.9206f, 5.7463f, 16.6667f, 6.6668f, 16.6667f)
                horizontalLineTo(13.3335f)
                curveTo(14.254f, 16.6667f, 15.0002f, 15.9206f, 15.0002f, 15.0001f)
                verticalLineTo(10.0001f)
                curveTo(15.0002f, 9.5398f, 14.6271f, 9.1668f, 14.1668f, 9.1668f)
                horizontalLineTo(5.8335f)
                close()
            }
        }.build()
    }
}
