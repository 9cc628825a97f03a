/*
 * Builds a tinted 20-by-20 vector image from two filled paths, cached by remember and rebuilt only
 * when the tint changes. The first path, at 0.39 fill alpha, is a curved band in the upper right.
 * The second, at full alpha, is a diagonal outline running down to the lower left with a smaller
 * closed shape inside it.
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
fun vectorIconBrush(tint: Color): ImageVector {
    return remember(tint) {
        // Viewport and default size are both 20, so one unit maps to one dp at the default size.
        ImageVector.Builder(
            name = "vector_icon_brush",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f
        ).apply {
            // With stroke null, strokeAlpha and the zero line width have no visible effect; the
            // other path settings keep the builder's defaults.
            path(
                fill = SolidColor(tint),
                fillAlpha = 0.39f,
                stroke = null,
                strokeAlpha = 0.39f,
                strokeLineWidth = 0f
            ) {
                // The outline runs along an outer arc from (13.92, 3.25) to (17.58, 6.92) and
                // returns along an inner arc from (16.42, 5.75) to (15.17, 4.5); short rounded
                // ends join the two arcs.
                moveTo(12.25f, 4.9167f)
                lineTo(13.9167f, 3.25f)
                curveTo(14.9167f, 2.25f, 16.5833f, 2.25f, 17.5833f, 3.25f)
                curveTo(18.5833f, 4.25f, 18.5833f, 5.9166f, 17.5833f, 6.9166f)
                lineTo(15.9167f, 8.5833f)
                curveTo(15.75f, 8.7499f, 15.4166f, 8.7499f, 15.25f, 8.5833f)
                lineTo(14.75f, 8.0836f)
                curveTo(14.5833f, 7.9169f, 14.5833f, 7.5833f, 14.75f, 7.4167f)
                lineTo(16.4167f, 5.75f)
                curveTo(16.75f, 5.4167f, 16.75f, 4.8333f, 16.4167f, 4.5f)
                curveTo(16.0833f, 4.1667f, 15.5f, 4.1667f, 15.1667f, 4.5f)
                lineTo(13.5f, 6.1667f)
                curveTo(13.3333f, 6.3333f, 13.0f, 6.3333f, 12.8333f, 6.1667f)
                lineTo(12.3333f, 5.6666f)
                curveTo(12.0f, 5.4166f, 12.0f, 5.1667f, 12.25f, 4.9167f)
                close()
            }
            path(
                fill = SolidColor(tint),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
            ) {
                // One outline encloses a long diagonal strip and a wider shape whose leftmost
                // point is near (1.67, 16).
                moveTo(11.9167f, 7.667f)
                lineTo(8.4167f, 11.1667f)
                lineTo(9.6667f, 12.4167f)
                lineTo(13.1667f, 8.917f)
                curveTo(13.3333f, 8.7503f, 13.6667f, 8.7503f, 13.8333f, 8.917f)
                lineTo(14.3333f, 9.4167f)
                curveTo(14.5f, 9.5833f, 14.5f, 9.9169f, 14.3333f, 10.0836f)
                lineTo(10.3333f, 14.1668f)
                curveTo(10.25f, 15.4168f, 9.5f, 16.5f, 8.3333f, 16.9167f)
                curveTo(6.75f, 17.5833f, 4.75f, 17.5836f, 2.3333f, 17.1669f)
                curveTo(1.9167f, 17.0836f, 1.5833f, 16.6667f, 1.6667f, 16.1667f)
                curveTo(1.6667f, 16.0834f, 1.6667f, 16.0837f, 1.6667f, 16.0003f)
                curveTo(2.5833f, 13.2503f, 4.0833f, 11.5f, 6.1667f, 10.6667f)
                curveTo(6.25f, 10.6667f, 6.4166f, 10.5837f, 6.5f, 10.5837f)
                lineTo(10.6667f, 6.417f)
                curveTo(10.8333f, 6.2503f, 11.1667f, 6.2503f, 11.3333f, 6.417f)
                lineTo(11.8333f, 6.9167f)
                curveTo(12.0833f, 7.1667f, 12.0833f, 7.5003f, 11.9167f, 7.667f)
                close()
                // This subpath lies inside the first and winds the opposite way, so under the
                // default non-zero fill it is left unpainted.
                moveTo(7.6667f, 15.3334f)
                curveTo(8.4167f, 15.0834f, 8.75f, 14.1667f, 8.5f, 13.2501f)
                curveTo(8.3333f, 12.7501f, 8.0f, 12.4167f, 7.5833f, 12.3333f)
                curveTo(7.3333f, 12.25f, 7.0833f, 12.25f, 6.8333f, 12.3333f)
                curveTo(5.5f, 12.8333f, 4.5f, 13.917f, 3.75f, 15.5837f)
                curveTo(5.3333f, 15.8337f, 6.5833f, 15.7501f, 7.6667f, 15.3334f)
                close()
            }
        }.build()
    }
}
