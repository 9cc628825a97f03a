package com.norrirel.core.compose.components.base.loading

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/**
 * A value running from `from` to `to` over duration ms, forever; delay shifts its phase, so
 * values with different delays pulse one after another.
 */
@Composable
fun InfiniteTransition.fractionTransition(
    from: Float,
    to: Float,
    duration: Int,
    delay: Int = 0,
    repeatMode: RepeatMode = RepeatMode.Restart,
    easing: Easing = FastOutSlowInEasing
): State<Float> = animateFloat(
    initialValue = from,
    targetValue = to,
    animationSpec = infiniteRepeatable(
        animation = tween(durationMillis = duration, easing = easing),
        repeatMode = repeatMode,
        initialStartOffset = StartOffset(delay)
    ),
    label = "fraction"
)
