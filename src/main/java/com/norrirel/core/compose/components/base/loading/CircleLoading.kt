/*
 * Draws an animated loading ring of twelve dots on a Canvas, with every dot radius driven by one
 * infinite transition. Twelve fractional animations are built from that transition, differing only
 * in their delays. Each is read inside the draw block, so the dots are redrawn at their current
 * sizes as the values change. The ring is sized from the canvas height alone, so a square modifier
 * such as the 40.dp default keeps it round.
 */
package com.norrirel.core.compose.components.base.loading

import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.math.cos
import kotlin.math.sin

@Composable
fun CircleLoading(
    modifier: Modifier = Modifier.size(40.dp),
    duration: Int = 600,
    color: Color = MaterialTheme.colorScheme.primary,
    scale: Float = 1f
) {

    val transition = rememberInfiniteTransition()

    // Shadows the parameter with half its value, using integer division. The default 600 becomes
    // 300, and an odd value such as 601 also becomes 300.
    val duration = (duration / 2)

    // Delay step between neighbouring dots, again using integer division. For example, 300 / 6 =
    // 50 gives delays 50, 100, … 600, so the last delay is twice the halved duration. When the
    // halved duration is below 6, as with duration 10 giving 5 / 6 = 0, every delay is 0 and all
    // dots pulse together.
    val delta01 = (duration / 6)
    // Every rate runs from 0 to 1 and back with EaseInOut. Only the delay differs, so each rate
    // lags the one before it by delta01 and the pulse steps from dot to dot.
    val rate01 = transition.fractionTransition(from = 0f, to = 1f, duration = duration, delay = delta01*1, repeatMode = RepeatMode.Reverse, easing = EaseInOut)
    val rate02 = transition.fractionTransition(from = 0f, to = 1f, duration = duration, delay = delta01*2, repeatMode = RepeatMode.Reverse, easing = EaseInOut)
    val rate03 = transition.fractionTransition(from = 0f, to = 1f, duration = duration, delay = delta01*3, repeatMode = RepeatMode.Reverse, easing = EaseInOut)
    val rate04 = transition.fractionTransition(from = 0f, to = 1f, duration = duration, delay = delta01*4, repeatMode = RepeatMode.Reverse, easing = EaseInOut)
    val rate05 = transition.fractionTransition(from = 0f, to = 1f, duration = duration, delay = delta01*5, repeatMode = RepeatMode.Reverse, easing = EaseInOut)
    val rate06 = transition.fractionTransition(from = 0f, to = 1f, duration = duration, delay = delta01*6, repeatMode = RepeatMode.Reverse, easing = EaseInOut)
    val rate07 = transition.fractionTransition(from = 0f, to = 1f, duration = duration, delay = delta01*7, repeatMode = RepeatMode.Reverse, easing = EaseInOut)
    val rate08 = transition.fractionTransition(from = 0f, to = 1f, duration = duration, delay = delta01*8, repeatMode = RepeatMode.Reverse, easing = EaseInOut)
    val rate09 = transition.fractionTransition(from = 0f, to = 1f, duration = duration, delay = delta01*9, repeatMode = RepeatMode.Reverse, easing = EaseInOut)
    val rate10 = transition.fractionTransition(from = 0f, to = 1f, duration = duration, delay = delta01*10, repeatMode = RepeatMode.Reverse, easing = EaseInOut)
    val rate11 = transition.fractionTransition(from = 0f, to = 1f, duration = duration, delay = delta01*11, repeatMode = RepeatMode.Reverse, easing = EaseInOut)
    val rate12 = transition.fractionTransition(from = 0f, to = 1f, duration = duration, delay = delta01*12, repeatMode = RepeatMode.Reverse, easing = EaseInOut)

    // Twelve points placed every 30 degrees around the circle, each pulsing with its own delay
    Canvas(
        modifier = modifier
    ) {
        // Half the height serves as both the x and the y of the ring's centre, and also as the
        // ring radius. Width is never read, so a canvas wider than it is tall leaves the ring
        // against its left side.
        var centreY = size.height / 2
        // The largest dot radius is a twelfth of the height times scale. A 40.dp-tall canvas at
        // scale 1 gives about 3.33.dp.
        var pointSize = ((size.height / 12) * scale)

        // Angle θ maps to x = centreY - sin θ * centreY and y = centreY + cos θ * centreY. The
        // angle expression here evaluates to 0 degrees, which places this dot at the bottom
        // middle, (centreY, 2 * centreY), on the canvas edge.
        drawCircle(
            color = color,
            radius = (pointSize * rate01.value),
            center = Offset(
                -(sin(Math.toRadians((0 / 12) * 360.0)) * centreY).toFloat() + centreY,
                (cos(Math.toRadians((0 / 12) * 360.0)) * centreY).toFloat() + centreY
            )
        )
        drawCircle(
            color = color,
            radius = (pointSize * rate02.value),
            center = Offset(
                -(sin(Math.toRadians(30.0)) * centreY).toFloat() + centreY,
                (cos(Math.toRadians(30.0)) * centreY).toFloat() + centreY
            )
        )
        drawCircle(
            color = color,
            radius = (pointSize * rate03.value),
            center = Offset(
                -(sin(Math.toRadians(60.0)) * centreY).toFloat() + centreY,
                (cos(Math.toRadians(60.0)) * centreY).toFloat() + centreY
            )
        )
        // At 90 degrees sin is 1 and cos is 0, so this dot sits at (0, centreY), the left middle.
        // Starting from the bottom dot, increasing angles therefore run clockwise on screen, in
        // the same order as the growing delays.
        drawCircle(
            color = color,
            radius = (pointSize * rate04.value),
            center = Offset(
                -(sin(Math.toRadians(90.0)) * centreY).toFloat() + centreY,
                (cos(Math.toRadians(90.0)) * centreY).toFloat() + centreY
            )
        )
        drawCircle(
            color = color,
            radius = (pointSize * rate05.value),
            center = Offset(
                -(sin(Math.toRadians(120.0)) * centreY).toFloat() + centreY,
                (cos(Math.toRadians(120.0)) * centreY).toFloat() + centreY
            )
        )
        drawCircle(
            color = color,
            radius = (pointSize * rate06.value),
            center = Offset(
                -(sin(Math.toRadians(150.0)) * centreY).toFloat() + centreY,
                (cos(Math.toRadians(150.0)) * centreY).toFloat() + centreY
            )
        )
        // 180 degrees gives the top middle, (centreY, 0), up to floating-point rounding of sin.
        drawCircle(
            color = color,
            radius = (pointSize * rate07.value),
            center = Offset(
                -(sin(Math.toRadians(180.0)) * centreY).toFloat() + centreY,
                (cos(Math.toRadians(180.0)) * centreY).toFloat() + centreY
            )
        )
        drawCircle(
            color = color,
            radius = (pointSize * rate08.value),
            center = Offset(
                -(sin(Math.toRadians(210.0)) * centreY).toFloat() + centreY,
                (cos(Math.toRadians(210.0)) * centreY).toFloat() + centreY
            )
        )
        drawCircle(
            color = color,
            radius = (pointSize * rate09.value),
            center = Offset(
                -(sin(Math.toRadians(240.0)) * centreY).toFloat() + centreY,
                (cos(Math.toRadians(240.0)) * centreY).toFloat() + centreY
            )
        )
        // 270 degrees gives the right middle, (2 * centreY, centreY).
        drawCircle(
            color = color,
            radius = (pointSize * rate10.value),
            center = Offset(
                -(sin(Math.toRadians(270.0)) * centreY).toFloat() + centreY,
                (cos(Math.toRadians(270.0)) * centreY).toFloat() + centreY
            )
        )
        drawCircle(
            color = color,
            radius = (pointSize * rate11.value),
            center = Offset(
                -(sin(Math.toRadians(300.0)) * centreY).toFloat() + centreY,
                (cos(Math.toRadians(300.0)) * centreY).toFloat() + centreY
            )
        )
        // The last dot, at 330 degrees, sits just before the bottom. Its rate has the longest
        // delay, delta01 * 12.
        drawCircle(
            color = color,
            radius = (pointSize * rate12.value),
            center = Offset(
                -(sin(Math.toRadians(330.0)) * centreY).toFloat() + centreY,
                (cos(Math.toRadians(330.0)) * centreY).toFloat() + centreY
            )
        )
    }
}
