/*
 * Wraps the Material 3 default slider track in a composable lambda object built from slider
 * colors. Each call draws a 4 dp tall, always-enabled track with no thumb gap. Ticks are drawn by
 * the DecorationSliderTrackDrawSecond object, and the stop indicator is drawn inline as a dot of
 * radius 2 pixels in the active track color.
 */
package com.norrirel.features.main.profile.ui.decoration

import androidx.compose.foundation.layout.height
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp

private class DecorationSliderTrackSecond(
    private val sliderColors: SliderColors
) : @Composable (SliderState) -> Unit {
    @Composable
    override fun invoke(sliderState: SliderState) {
        // The inline stop indicator reads sliderColors.activeTrackColor, so its dot changes
        // together with the colors passed in at construction.
        SliderDefaults.Track(
            sliderState = sliderState,
            enabled = true,
            modifier = Modifier
                .height(4.dp),
            colors = sliderColors,
            drawStopIndicator = { offset: Offset ->
                drawCircle(
                    color = sliderColors.activeTrackColor,
                    radius = 2f,
                    center = offset
                )
            },
            drawTick = DecorationSliderTrackDrawSecond,
            thumbTrackGapSize = 0.dp
        )
    }
}
