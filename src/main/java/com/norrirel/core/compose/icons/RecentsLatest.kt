/*
 * Builds a 20 dp icon in the given color with the same two-path design as the 24 dp recents
 * vector, but mirrored left to right. The faded level hand points left, and the ring's gap and
 * arrowhead sit on the right. The vector is remembered per color, so recomposition with an
 * unchanged color reuses it.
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
fun vectorIconRecentsLatest(color: Color): ImageVector {
    // The key is needed because SolidColor captures the color at build time; a new color rebuilds
    // the vector, and the same color reuses it.
    return remember(color) {
        ImageVector.Builder(
            name = "vector_icon_recents_latest",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f
        ).apply {
            // Both hands are 1.67 units thick and meet at (10,10). The upright one spans x 9.17 to
            // 10.83 from y 5.83 to 10.83, and the level one spans y 9.17 to 10.83 from x 5.83 to
            // 10.83. Their outer ends are rounded with radius about 0.83, and fillAlpha 0.39 keeps
            // them fainter than the ring.
            path(
                fill = SolidColor(color),
                fillAlpha = 0.39f,
                stroke = null,
                strokeAlpha = 0.39f,
                strokeLineWidth = 1f,
                strokeLineMiter = 1f
            ) {
                moveTo(8.99998f, 9.16658f)
                horizontalLineTo(6.66665f)
                curveTo(6.1666f, 9.1666f, 5.8333f, 9.4999f, 5.8333f, 9.9999f)
                curveTo(5.8333f, 10.4999f, 6.1666f, 10.8333f, 6.6666f, 10.8333f)
                horizontalLineTo(9.99998f)
                curveTo(10.5f, 10.8333f, 10.8333f, 10.4999f, 10.8333f, 9.9999f)
                verticalLineTo(6.66659f)
                curveTo(10.8333f, 6.1666f, 10.5f, 5.8332f, 10.0f, 5.8332f)
                curveTo(9.5f, 5.8332f, 9.1667f, 6.1666f, 9.1667f, 6.6666f)
                verticalLineTo(8.99991f)
                curveTo(9.1667f, 9.0832f, 9.0833f, 9.1666f, 9.0f, 9.1666f)
                close()
            }
            // The outer edge has radius 7.5 about (10,10) and runs counterclockwise from (10,2.5)
            // through the left and bottom to about (16.9,12.8). A rounded cap turns onto the inner
            // edge of radius about 5.8, which returns to (14.08,6). The arrowhead triangle has
            // corners near (12.5,7.58), (16.83,8.42) and (17.33,3.58), and it rejoins the outer
            // edge at (15.25,4.83).
            path(
                fill = SolidColor(color),
                strokeLineWidth = 1f,
                strokeLineMiter = 1f
            ) {
                moveTo(10.0f, 2.5f)
                curveTo(5.8333f, 2.5f, 2.5f, 5.8333f, 2.5f, 10.0f)
                curveTo(2.5f, 14.1667f, 5.8333f, 17.5f, 10.0f, 17.5f)
                curveTo(13.0833f, 17.5f, 15.8333f, 15.5834f, 16.9167f, 12.8334f)
                curveTo(17.0833f, 12.4167f, 16.9167f, 11.9166f, 16.4167f, 11.75f)
                curveTo(16.0f, 11.5833f, 15.5f, 11.75f, 15.3333f, 12.25f)
                curveTo(14.4167f, 14.4167f, 12.3333f, 15.9166f, 9.9167f, 15.9166f)
                curveTo(6.6667f, 15.9166f, 4.0833f, 13.3333f, 4.0833f, 10.0833f)
                curveTo(4.0833f, 6.8333f, 6.6667f, 4.25f, 9.9167f, 4.25f)
                curveTo(11.5f, 4.25f, 13.0f, 4.9167f, 14.0833f, 6.0f)
                lineTo(12.5f, 7.58331f)
                curveTo(12.4167f, 7.6666f, 12.3333f, 7.8333f, 12.3333f, 7.9167f)
                curveTo(12.3333f, 8.1667f, 12.5833f, 8.4167f, 12.8333f, 8.4167f)
                horizontalLineTo(16.8333f)
                curveTo(17.0833f, 8.4167f, 17.3333f, 8.1667f, 17.3333f, 7.9167f)
                verticalLineTo(3.91668f)
                curveTo(17.3333f, 3.75f, 17.25f, 3.6667f, 17.1667f, 3.5833f)
                curveTo(17.0f, 3.4167f, 16.6667f, 3.4167f, 16.5f, 3.5833f)
                lineTo(15.25f, 4.83332f)
                curveTo(14.0f, 3.3333f, 12.0833f, 2.5f, 10.0f, 2.5f)
                close()
            }
        }.build()
    }
}
