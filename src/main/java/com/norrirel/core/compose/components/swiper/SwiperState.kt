package com.norrirel.core.compose.components.swiper

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import kotlin.math.abs
import kotlin.math.sign

/**
 * Offset of the swiped content. A fast fling away from rest, or a slow release past a quarter of
 * maxHeight, moves it out and calls onSwipeClose; otherwise it springs back to 0.
 */
class SwiperState(private val onSwipeClose: () -> Unit) {
    var maxHeight: Int by mutableIntStateOf(0)
    var dismissed: Boolean by mutableStateOf(false)
        private set

    private val animatable = Animatable(0f)

    val offset: Float get() = animatable.value

    /** 0 at rest, 1 when moved a whole maxHeight away. */
    val progress: Float
        get() = if (maxHeight == 0) 0f else (abs(offset) / maxHeight).coerceIn(0f, 1f)

    suspend fun onStart() = animatable.stop()

    suspend fun snap(value: Float) = animatable.snapTo(value)

    suspend fun fling(velocity: Float) {
        val direction = if (offset != 0f) sign(offset) else sign(velocity)
        if (maxHeight > 0 && (if (abs(velocity) > FLING_VELOCITY) sign(velocity) == direction else abs(offset) > maxHeight / 4f) && direction != 0f) {
            dismissed = true
            animatable.animateTo(direction * maxHeight, initialVelocity = velocity)
            onSwipeClose()
        } else {
            animatable.animateTo(0f, initialVelocity = velocity)
        }
    }

    private companion object {
        const val FLING_VELOCITY = 2000f
    }
}

@Composable
fun rememberSwiperState(onSwipeClose: () -> Unit = {}): SwiperState {
    val onClose by rememberUpdatedState(onSwipeClose)
    return remember { SwiperState { onClose() } }
}
