/*
 * Builds a 20 by 20 dp icon of one filled, rounded triangle and caches it per colour. The flat
 * edge is the vertical line at x 6.67, running from about y 5.7 to 14.4. The tip sits near x 13, y
 * 10, so the shape points toward larger x.
 */
package com.norrirel.core.compose.icons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

@Composable
public fun vectorIconArrowCompactDown(color: Color): ImageVector =
    remember(color) {
        ImageVector.Builder(
            name = "vector_icon_arrow_compact_down",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f,
        ).apply {
            path(
                fill = SolidColor(color),
                strokeLineWidth = 1f,
                strokeLineMiter = 1f,
            ) {
                moveTo(12.9998f, 10.7287f)
                lineTo(7.99979f, 14.8492f)
                curveTo(7.6665f, 15.0503f, 7.222f, 15.0503f, 6.8887f, 14.8492f)
                curveTo(6.7776f, 14.7487f, 6.6665f, 14.5477f, 6.6665f, 14.4472f)
                verticalLineTo(5.70353f)
                curveTo(6.6665f, 5.3015f, 6.9998f, 5f, 7.4442f, 5f)
                curveTo(7.6665f, 5f, 7.7776f, 5.1005f, 7.9998f, 5.201f)
                lineTo(12.9998f, 9.3216f)
                // Rounds the tip: control points on either side of y 10 join the upper edge back
                // to the starting point at y 10.73.
                curveTo(13.4443f, 9.7236f, 13.4443f, 10.3267f, 12.9998f, 10.7287f)
                close()
            }
        }.build()
    }
