/*
 * Draws an always-enabled slider track that is 4 dp high, with no gap around the thumb. It uses
 * the given colors, and the supplied lambdas draw the stop indicators and ticks.
 */
package com.norrirel.features.main.profile.ui.decoration

import androidx.compose.foundation.layout.height
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class DecorationSliderTrack(
    private val sliderColors: SliderColors,
) {
    @Composable
    operator fun invoke(sliderState: SliderState) {
        SliderDefaults.Track(
            colors = sliderColors,
            enabled = true,
            sliderState = sliderState,
            modifier = Modifier.height(4.dp),
            drawStopIndicator = { offset ->
                drawCircle(sliderColors.activeTrackColor, 2f, center = offset)
            },
            drawTick = DecorationSliderTrackDrawFirst,
            thumbTrackGapSize = 0.dp,
        )
    }
}
