/*
 * Holds a drawing lambda that paints a filled dot of radius 2 pixels in the given color at the
 * given point.
 */
package com.norrirel.widget.config.main.content

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

private val TrackDotDrawer: DrawScope.(Offset, Color) -> Unit = { position, color ->
    drawCircle(
        color = color,
        radius = 2f,
        center = position
    )
}
