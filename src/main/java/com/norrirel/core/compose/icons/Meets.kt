/*
 * Builds and caches a 24 by 25 dp vector image filled with the caller's colour, from a 39%-alpha
 * rectangle followed by one opaque path. The opaque path has an outer outline and five inner
 * closed subpaths. Every y coordinate sits 0.3633 units above a whole or half number, so the
 * drawing starts 0.3633 units down in the taller 25-unit viewport. The cached image is rebuilt
 * only when the colour changes.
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
 * Because remember is keyed on color, a new ImageVector is built only on the first call and
 * whenever a different colour arrives.
 */
@Composable
fun vectorIconMeets(color: Color) = remember(color) {
    // Width and height each map one viewport unit to 1 dp (24 units to 24 dp, 25 to 25 dp), so the
    // image is not square. Scaling it to 48 dp wide without keeping the ratio would stretch it: 48
    // by 48 dp would scale y by 48/25 = 1.92 but x by 2.
    Builder(
        name = "vector_icon_meets",
        defaultWidth = 24.dp,
        defaultHeight = 25.dp,
        viewportWidth = 24f,
        viewportHeight = 25f
    ).apply {
        // strokeAlpha is set to match fillAlpha, but stroke is null, so neither it nor the line
        // settings change what is drawn; only the 0.39 fill alpha shows.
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
            // A 6 by 2 unit block from x 9 to 15 and y 19.3633 to 21.3633.
            moveTo(15.0f, 19.3633f)
            horizontalLineTo(9.0f)
            verticalLineTo(21.3633f)
            horizontalLineTo(15.0f)
            verticalLineTo(19.3633f)
            close()
        }
        // All opaque subpaths belong to this single path, so NonZero winding decides whether each
        // inner loop fills or cuts out.
        path(
            fill = SolidColor(color),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 1.0f,
            pathFillType = NonZero
        ) {
            // The outline leaves out the area below its arc between x 8 and 16, from y 14.3633
            // down to 21.3633. The translucent block above lies wholly inside that gap, so the two
            // layers never overlap.
            moveTo(16.0f, 17.3633f)
            curveTo(16.0f, 15.6633f, 14.7f, 14.3633f, 13.0f, 14.3633f)
            horizontalLineTo(11.0f)
            curveTo(9.3f, 14.3633f, 8.0f, 15.6633f, 8.0f, 17.3633f)
            verticalLineTo(21.3633f)
            curveTo(6.9f, 21.3633f, 6.0f, 20.4633f, 6.0f, 19.3633f)
            horizontalLineTo(4.0f)
            curveTo(2.9f, 19.3633f, 2.0f, 18.4633f, 2.0f, 17.3633f)
            verticalLineTo(15.3633f)
            curveTo(2.0f, 13.4633f, 3.1f, 11.7633f, 4.7f, 10.9633f)
            curveTo(4.0f, 10.1633f, 3.5f, 9.0633f, 3.5f, 7.8633f)
            curveTo(3.5f, 5.3633f, 5.5f, 3.3633f, 8.0f, 3.3633f)
            curveTo(9.5f, 3.3633f, 10.9f, 4.1633f, 11.7f, 5.3633f)
            curveTo(11.8f, 5.3633f, 11.9f, 5.3633f, 12.0f, 5.3633f)
            curveTo(12.1f, 5.3633f, 12.2f, 5.3633f, 12.3f, 5.3633f)
            curveTo(13.1f, 4.1633f, 14.5f, 3.3633f, 16.0f, 3.3633f)
            curveTo(18.5f, 3.3633f, 20.5f, 5.3633f, 20.5f, 7.8633f)
            curveTo(20.5f, 9.0633f, 20.0f, 10.1633f, 19.3f, 10.9633f)
            curveTo(20.9f, 11.7633f, 22.0f, 13.4633f, 22.0f, 15.3633f)
            verticalLineTo(17.3633f)
            curveTo(22.0f, 18.4633f, 21.1f, 19.3633f, 20.0f, 19.3633f)
            horizontalLineTo(18.0f)
            curveTo(18.0f, 20.4633f, 17.1f, 21.3633f, 16.0f, 21.3633f)
            verticalLineTo(17.3633f)
            close()
            // New closed subpath on the right, spanning x 15.3 to 20 and y 12.3633 to 17.3633.
            moveTo(18.0f, 17.3633f)
            horizontalLineTo(20.0f)
            verticalLineTo(15.3633f)
            curveTo(20.0f, 13.6633f, 18.7f, 12.3633f, 17.0f, 12.3633f)
            horizontalLineTo(15.7f)
            curveTo(15.6f, 12.5633f, 15.4f, 12.7633f, 15.3f, 12.9633f)
            curveTo(16.9f, 13.7633f, 18.0f, 15.4633f, 18.0f, 17.3633f)
            close()
            // Starts at y 7.86328 and closes from 7.8633; the 0.00002 difference is far below one
            // pixel at any normal size.
            moveTo(18.5f, 7.86328f)
            curveTo(18.5f, 6.4633f, 17.4f, 5.3633f, 16.0f, 5.3633f)
            curveTo(15.4f, 5.3633f, 14.8f, 5.5633f, 14.3f, 5.9633f)
            curveTo(15.6f, 6.7633f, 16.5f, 8.1633f, 16.5f, 9.8633f)
            curveTo(16.5f, 10.0633f, 16.5f, 10.1633f, 16.5f, 10.3633f)
            curveTo(17.6f, 10.0633f, 18.5f, 9.0633f, 18.5f, 7.8633f)
            close()
            // Central loop around (12,9.8633), reaching 2.5 units left and right of that point,
            // with a flattened edge near x 14.4.
            moveTo(14.4f, 10.3633f)
            curveTo(14.4f, 10.1633f, 14.5f, 9.9633f, 14.5f, 9.8633f)
            curveTo(14.5f, 8.4633f, 13.4f, 7.3633f, 12.0f, 7.3633f)
            curveTo(10.6f, 7.3633f, 9.5f, 8.4633f, 9.5f, 9.8633f)
            curveTo(9.5f, 11.2633f, 10.6f, 12.3633f, 12.0f, 12.3633f)
            curveTo(13.2f, 12.3633f, 14.2f, 11.5633f, 14.4f, 10.3633f)
            close()
            // Mirror of the subpath at (18,17.3633) about x 12: 20 maps to 4, 15.7 to 8.3, and
            // 15.3 to 8.7.
            moveTo(6.0f, 17.3633f)
            curveTo(6.0f, 15.4633f, 7.1f, 13.7633f, 8.7f, 12.9633f)
            curveTo(8.5f, 12.7633f, 8.4f, 12.5633f, 8.3f, 12.3633f)
            horizontalLineTo(7.0f)
            curveTo(5.3f, 12.3633f, 4.0f, 13.6633f, 4.0f, 15.3633f)
            verticalLineTo(17.3633f)
            horizontalLineTo(6.0f)
            close()
            // Final subpath, the left mirror of the one starting at (18.5,7.86328), spanning x 5.5
            // to 9.7.
            moveTo(8.0f, 5.36328f)
            curveTo(6.6f, 5.3633f, 5.5f, 6.4633f, 5.5f, 7.8633f)
            curveTo(5.5f, 9.0633f, 6.4f, 10.0633f, 7.5f, 10.3633f)
            curveTo(7.5f, 10.2633f, 7.5f, 10.0633f, 7.5f, 9.8633f)
            curveTo(7.5f, 8.2633f, 8.4f, 6.7633f, 9.7f, 5.9633f)
            curveTo(9.2f, 5.5633f, 8.6f, 5.3633f, 8.0f, 5.3633f)
            close()
        }
    }.build()
}
