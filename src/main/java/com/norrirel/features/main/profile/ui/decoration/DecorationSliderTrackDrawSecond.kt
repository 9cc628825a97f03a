/*
 * Slider tick drawer that paints a dot of radius 2 pixels at the offset it receives, in the color
 * it is given.
 */
package com.norrirel.features.main.profile.ui.decoration

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal object DecorationSliderTrackDrawSecond : (DrawScope, Offset, Color) -> Unit {
    override fun invoke(drawScope: DrawScope, offset: Offset, color: Color) {
        drawScope.drawCircle(
            color = color,
            radius = 2f,
            center = offset
        )
    }
}
