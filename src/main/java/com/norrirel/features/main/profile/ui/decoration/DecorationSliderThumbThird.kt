/*
 * Wraps the Material 3 default slider thumb in a composable lambda object built from an
 * interaction source and slider colors. Each invocation draws a 20 by 20 dp thumb with enabled
 * colors over a circular background in the theme's primary color, ready to pass wherever a slider
 * expects a thumb block.
 */
package com.norrirel.features.main.profile.ui.decoration

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

private class DecorationSliderThumbThird(
    private val interactionSource: MutableInteractionSource,
    private val sliderColors: SliderColors
) : @Composable (SliderState) -> Unit {
    @Composable
    override fun invoke(sliderState: SliderState) {
        // Because the modifier is applied after the thumb's own styling, the primary-colored
        // CircleShape background sits under the thumb at the same 20 dp size.
        SliderDefaults.Thumb(
            interactionSource = interactionSource,
            colors = sliderColors,
            thumbSize = DpSize(20.dp, 20.dp),
            enabled = true,
            modifier = Modifier
                .size(20.dp)
                .background(
                    color = MaterialTheme.colorScheme.primary,
                    shape = CircleShape,
                ),
        )
    }
}
