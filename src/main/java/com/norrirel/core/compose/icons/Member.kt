/*
 * Builds and caches a 24 by 24 dp vector image filled with the caller's colour. It has two paths:
 * a 39%-alpha 4 by 2 unit rectangle, then an opaque path made of an outer outline and one inner
 * closed loop. The outline's lower edge leaves a gap between x 9 and 15, and the rectangle fits
 * inside it. remember rebuilds the image only when the colour changes.
 */
package com.norrirel.core.compose.icons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Keyed on color: recompositions with the same colour reuse the built ImageVector, and any other
 * colour triggers a new build.
 */
@Composable
fun vectorIconMember(color: Color) = remember(color) {
    // A 24-unit viewport at 24 dp gives 1 dp per unit, so at 36 dp each unit covers 1.5 dp.
    Builder(
        name = "vector_icon_member",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // With stroke null, the 0.39 strokeAlpha and line settings do not change the output; the
        // visible effect is the 0.39 fill alpha.
        path(
            fill = SolidColor(color),
            fillAlpha = 0.39f,
            stroke = null,
            strokeAlpha = 0.39f,
            strokeLineWidth = 1.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 1.0f,
            pathFillType = NonZero
        ) {
            // Rectangle from x 10 to 14 and y 19 to 21, narrower than the 6-unit gap it sits in,
            // leaving 1 unit clear on each side.
            moveTo(14.0f, 19.0f)
            horizontalLineTo(10.0f)
            verticalLineTo(21.0f)
            horizontalLineTo(14.0f)
            verticalLineTo(19.0f)
            close()
        }
        // strokeAlpha is left at its default here, which makes no difference because stroke is
        // null.
        path(
            fill = SolidColor(color),
            fillAlpha = 1.0f,
            stroke = null,
            strokeLineWidth = 1.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 1.0f,
            pathFillType = NonZero
        ) {
            // Starts at the inner corner (15,20.4) and rises to an arc reaching y 13 between x 7
            // and 17. From there it runs out to the left foot and around the top. It returns via
            // the right foot to (15,20.4), so x 9 to 15 below the arc stays unfilled.
            moveTo(15.0f, 20.4f)
            verticalLineTo(19.6f)
            curveTo(15.0f, 19.3f, 15.3f, 19.0f, 15.6f, 19.0f)
            horizontalLineTo(16.8f)
            curveTo(16.9f, 19.0f, 17.0f, 18.9f, 17.0f, 18.8f)
            verticalLineTo(17.0f)
            curveTo(17.0f, 14.8f, 15.2f, 13.0f, 13.0f, 13.0f)
            horizontalLineTo(11.0f)
            curveTo(8.8f, 13.0f, 7.0f, 14.8f, 7.0f, 17.0f)
            verticalLineTo(18.8f)
            curveTo(7.0f, 18.9f, 7.1f, 19.0f, 7.2f, 19.0f)
            horizontalLineTo(8.39999f)
            curveTo(8.7f, 19.0f, 9.0f, 19.3f, 9.0f, 19.6f)
            verticalLineTo(20.4f)
            curveTo(9.0f, 20.7f, 8.7f, 21.0f, 8.4f, 21.0f)
            horizontalLineTo(5.60001f)
            curveTo(5.3f, 21.0f, 5.0f, 20.7f, 5.0f, 20.4f)
            verticalLineTo(17.0f)
            curveTo(5.0f, 14.6f, 6.4f, 12.5f, 8.5f, 11.6f)
            curveTo(7.6f, 10.7f, 7.0f, 9.4f, 7.0f, 8.0f)
            curveTo(7.0f, 5.2f, 9.2f, 3.0f, 12.0f, 3.0f)
            curveTo(14.8f, 3.0f, 17.0f, 5.2f, 17.0f, 8.0f)
            curveTo(17.0f, 9.4f, 16.4f, 10.6f, 15.5f, 11.6f)
            curveTo(17.6f, 12.6f, 19.0f, 14.6f, 19.0f, 17.0f)
            verticalLineTo(20.4f)
            curveTo(19.0f, 20.7f, 18.7f, 21.0f, 18.4f, 21.0f)
            horizontalLineTo(15.6f)
            curveTo(15.3f, 21.0f, 15.0f, 20.7f, 15.0f, 20.4f)
            close()
            // Inner loop through (12,11), (15,8), (12,5) and (9,8), roughly a circle of radius 3
            // around (12,8). Under NonZero its winding direction against the outline decides
            // whether it fills or cuts out.
            moveTo(12.0f, 11.0f)
            curveTo(13.7f, 11.0f, 15.0f, 9.7f, 15.0f, 8.0f)
            curveTo(15.0f, 6.3f, 13.7f, 5.0f, 12.0f, 5.0f)
            curveTo(10.3f, 5.0f, 9.0f, 6.3f, 9.0f, 8.0f)
            curveTo(9.0f, 9.7f, 10.3f, 11.0f, 12.0f, 11.0f)
            close()
        }
    }.build()
}
