/*
 * Builds a 20 by 20 dp vector icon, cached per color, from the same two shapes as the 25 by 24
 * notification icon plus two side arcs. The shared coordinates follow x' = (x − 0.5) × 5/6 and y'
 * = y × 5/6 within rounding, so the base bar at y = 16 lands at 13.333 and the centre x = 12.5
 * lands at 10. The lower shape is filled at 39% alpha and the rest at full alpha, all in the
 * caller's color.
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
public fun vectorIconNotificationOn(color: Color): ImageVector {
    // Only a change of color rebuilds the vector; the same color reuses the instance from the
    // previous composition.
    return remember(color) {
        Builder(
            name = "vector_icon_notificationon",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f,
        ).apply {
            // Stroke is null, so strokeAlpha and the other stroke settings have no visible effect
            // here.
            path(
                fill = SolidColor(color),
                fillAlpha = 0.39f,
                stroke = null,
                strokeAlpha = 0.39f,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 1.0f,
                pathFillType = NonZero,
            ) {
                moveTo(7.66668f, 15.8333f)
                horizontalLineTo(12.3333f)
                // This rounded shape runs from y = 15.833 down to 18.333 and is centred on x = 10,
                // so it sits below the bar, which ends at y = 15.
                curveTo(12.4167f, 15.8333f, 12.5f, 15.9167f, 12.5f, 16f)
                curveTo(12.4167f, 17.3333f, 11.3333f, 18.3333f, 10f, 18.3333f)
                curveTo(8.6667f, 18.3333f, 7.5833f, 17.3333f, 7.5f, 16f)
                curveTo(7.5f, 15.9167f, 7.5833f, 15.8333f, 7.6667f, 15.8333f)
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
                // The first subpath is the solid outline: a bar from y = 13.333 to 15 across x =
                // 2.5 to 17.5, then the body up to its top at y = 1.667.
                moveTo(15.8333f, 13.3333f)
                horizontalLineTo(16.6666f)
                curveTo(17.1666f, 13.3333f, 17.4999f, 13.6667f, 17.4999f, 14.1667f)
                curveTo(17.4999f, 14.6667f, 17.1666f, 15f, 16.6666f, 15f)
                horizontalLineTo(3.33328f)
                curveTo(2.8333f, 15f, 2.4999f, 14.6667f, 2.4999f, 14.1667f)
                curveTo(2.4999f, 13.6667f, 2.8333f, 13.3333f, 3.3333f, 13.3333f)
                horizontalLineTo(4.16661f)
                lineTo(4.58328f, 8.33333f)
                curveTo(4.7499f, 6f, 6.4166f, 4.1666f, 8.5f, 3.5833f)
                curveTo(8.4166f, 3.4167f, 8.3333f, 3.1667f, 8.3333f, 2.9167f)
                curveTo(8.3333f, 2.25f, 8.9166f, 1.6667f, 9.5833f, 1.6667f)
                horizontalLineTo(10.4166f)
                curveTo(11.0833f, 1.6667f, 11.6666f, 2.25f, 11.6666f, 2.9167f)
                curveTo(11.6666f, 3.1667f, 11.5833f, 3.3333f, 11.4999f, 3.5833f)
                curveTo(13.5833f, 4.1666f, 15.2499f, 6.0833f, 15.4166f, 8.3333f)
                lineTo(15.8333f, 13.3333f)
                close()
                // The second subpath winds opposite to the first, so under NonZero a point such as
                // (10, 10) sums to zero and is left as a hole. Its bottom edge is y = 13.333, the
                // top of the bar.
                moveTo(13.7499f, 8.41664f)
                curveTo(13.5833f, 6.8333f, 12.5f, 5.5f, 11f, 5.0833f)
                horizontalLineTo(10.9166f)
                curveTo(10.3333f, 4.9166f, 9.6666f, 4.9166f, 9.0833f, 5.0833f)
                horizontalLineTo(8.99993f)
                curveTo(7.4999f, 5.5f, 6.4166f, 6.8333f, 6.2499f, 8.4166f)
                lineTo(5.83328f, 13.3333f)
                horizontalLineTo(14.1666f)
                lineTo(13.7499f, 8.41664f)
                close()
                // The third and fourth subpaths are closed arcs that mirror each other about x =
                // 10. The right one spans x ≈ 14.7 to 18.3, and both lie between y ≈ 3.2 and
                // 11.75. Both are filled at full alpha together with the outline.
                moveTo(14.9999f, 4.66664f)
                curveTo(14.6666f, 4.3333f, 14.7499f, 3.75f, 15.0833f, 3.5f)
                curveTo(15.4166f, 3.1667f, 15.9999f, 3.25f, 16.2499f, 3.5833f)
                curveTo(17.3333f, 4.8333f, 18.0f, 6.4167f, 18.0833f, 8.0833f)
                lineTo(18.3333f, 10.75f)
                curveTo(18.3333f, 11.25f, 17.9999f, 11.5833f, 17.5833f, 11.6667f)
                curveTo(17.1666f, 11.6667f, 16.7499f, 11.3333f, 16.6666f, 10.9166f)
                lineTo(16.4166f, 8.25002f)
                curveTo(16.3333f, 6.9167f, 15.8333f, 5.6666f, 14.9999f, 4.6666f)
                close()
                moveTo(3.33328f, 10.9166f)
                curveTo(3.3333f, 11.4166f, 2.9166f, 11.75f, 2.4166f, 11.6667f)
                curveTo(2.0f, 11.6667f, 1.5833f, 11.25f, 1.6666f, 10.75f)
                lineTo(1.9166f, 8.08334f)
                curveTo(2.0833f, 6.4167f, 2.7499f, 4.8333f, 3.7499f, 3.5833f)
                curveTo(4.0833f, 3.25f, 4.5833f, 3.1667f, 4.9166f, 3.5f)
                curveTo(5.25f, 3.8333f, 5.3333f, 4.3333f, 4.9999f, 4.6666f)
                curveTo(4.1666f, 5.6666f, 3.6666f, 6.9166f, 3.5f, 8.1667f)
                lineTo(3.33328f, 10.9166f)
                close()
            }
        }.build()
    }
}
