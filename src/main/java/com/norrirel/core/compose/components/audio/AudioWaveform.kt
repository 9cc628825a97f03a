/*
 * Draws an audio waveform on a Canvas and maps touches back to a playback fraction. Drawing
 * resamples the amplitude list to one value per spike and scales each spike against the tallest
 * one. It then paints the waveform twice, first with the base brush and then, clipped to the
 * played width, with the progress brush. The caller feeds the reported fraction back as progress.
 */
package com.norrirel.core.compose.components.audio

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Bars of the amplitudes, resampled to as many spikes as fit the width; the part left of progress
 * (0..1) is drawn with progressBrush. A tap or horizontal drag reports the touched fraction.
 */
@Composable
fun AudioWaveform(
    modifier: Modifier = Modifier,
    waveformBrush: Brush = SolidColor(Color.White),
    progressBrush: Brush = SolidColor(Color.Blue),
    waveformAlignment: WaveformAlignment = WaveformAlignment.Center,
    amplitudeType: AmplitudeType = AmplitudeType.Avg,
    spikeWidth: Dp = 3.dp,
    spikeRadius: Dp = 2.dp,
    spikePadding: Dp = 1.dp,
    progress: Float = 0f,
    amplitudes: List<Int>,
    onProgressChange: (Float) -> Unit
) {
    // pointerInput(Unit) never restarts, so the gesture blocks read the latest callback through
    // this state rather than the one from the first composition.
    val onChange by rememberUpdatedState(onProgressChange)
    Canvas(
        modifier = modifier
            .pointerInput(Unit) {
                // x divided by width gives the fraction: 150 on a 300 px view is 0.5. Clamping
                // covers touches past the edges.
                detectTapGestures { onChange((it.x / size.width).coerceIn(0f, 1f)) }
            }
            .pointerInput(Unit) {
                detectHorizontalDragGestures { change, _ ->
                    onChange((change.position.x / size.width).coerceIn(0f, 1f))
                }
            }
    ) {
        // Spike pitch in px. With 3 dp width and 1 dp padding at density 2, the step is 8 px, so a
        // 400 px view fits 50 spikes.
        val step = (spikeWidth + spikePadding).toPx()
        val count = (size.width / step).toInt()
        // Nothing is drawn for an empty list or for a view narrower than one step, which also
        // keeps the divisions below from dividing by zero.
        if (count <= 0 || amplitudes.isEmpty()) return@Canvas
        val spikes = List(count) { i ->
            val from = i * amplitudes.size / count
            // With 100 amplitudes and 50 spikes, each spike covers two values, so i=3 takes 6
            // until 8. With 10 amplitudes and 50 spikes, to is raised to from + 1, so each chunk
            // holds one value and values repeat.
            val to = ((i + 1) * amplitudes.size / count).coerceAtLeast(from + 1).coerceAtMost(amplitudes.size)
            val chunk = amplitudes.subList(from.coerceAtMost(amplitudes.size - 1), to)
            when (amplitudeType) {
                AmplitudeType.Avg -> chunk.average().toFloat()
                AmplitudeType.Min -> chunk.min().toFloat()
                AmplitudeType.Max -> chunk.max().toFloat()
            }
        }
        // If every spike is 0 or below, the peak becomes 1 so the height division stays defined.
        val peak = spikes.max().takeIf { it > 0f } ?: 1f
        val radius = CornerRadius(spikeRadius.toPx())
        // Height is value / peak of the full height, at least spikeWidth, so silent parts show as
        // rounded dots. For example, peak 80 and value 40 on a 100 px view give 50 px.
        fun drawSpikes(brush: Brush) = spikes.forEachIndexed { i, value ->
            val height = (value / peak * size.height).coerceAtLeast(spikeWidth.toPx())
            val top = when (waveformAlignment) {
                WaveformAlignment.Top -> 0f
                WaveformAlignment.Center -> (size.height - height) / 2
                WaveformAlignment.Bottom -> size.height - height
            }
            // Spike i starts at i * step, which leaves spikePadding between bars.
            drawRoundRect(brush, Offset(i * step, top), Size(spikeWidth.toPx(), height), radius)
        }
        drawSpikes(waveformBrush)
        // Progress 0.25 on 400 px repaints the first 100 px, and a spike cut by that edge is
        // coloured only partly.
        clipRect(right = size.width * progress.coerceIn(0f, 1f)) { drawSpikes(progressBrush) }
    }
}
