/*
 * Supplies Modifier extensions that draw, behind the content, either a full-width horizontal line
 * near the top or below the bottom edge, or a dashed rounded outline. It also has a composable
 * that measures text width in Dp. Each modifier reads LocalDensity during composition to turn its
 * Dp arguments into pixels, and its draw lambda uses those pixel values.
 */
package com.norrirel.core.compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp

fun Modifier.topBorder(strokeWidth: Dp, height: Dp, color: Color): Modifier = composed {
    val density = LocalDensity.current
    val strokeWidthPx = with(density) { strokeWidth.toPx() }
    val heightPx = with(density) { height.toPx() }

    Modifier.drawBehind {
        val width = size.width
        // The stroke is centred on y = heightPx, so with height 0 half its thickness lies above
        // the bounds.
        drawLine(
            color = color,
            start = Offset(x = 0f, y = heightPx),
            end = Offset(x = width, y = heightPx),
            strokeWidth = strokeWidthPx
        )
    }
}

fun Modifier.dashedBorder(strokeWidth: Dp, color: Color, cornerRadiusDp: Dp): Modifier = composed{
    val density = LocalDensity.current
    val strokeWidthPx = with(density) { strokeWidth.toPx() }
    val cornerRadiusPx = with(density) { cornerRadiusDp.toPx() }
    this.then(
        Modifier.drawWithCache {
            onDrawBehind {
                // Dash and gap are each 10 pixels, not Dp, so they get physically shorter as
                // screen density rises.
                val stroke = Stroke(
                    width = strokeWidthPx,
                    pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
                )
                // With no size given, the outline covers the whole draw area, and half of the
                // centred stroke falls outside it.
                drawRoundRect(
                    color = color,
                    cornerRadius = CornerRadius(cornerRadiusPx),
                    style = stroke
                )
            }
        }
    )
}

fun Modifier.bottomBorder(strokeWidth: Dp, height: Dp, color: Color): Modifier = composed {
    val density = LocalDensity.current
    val strokeWidthPx = with(density) { strokeWidth.toPx() }
    val heightPx = with(density) { height.toPx() }

    Modifier.drawBehind {
        val width = size.width
        // The line is drawn below the bottom edge, shifted by heightPx
        val y = size.height + heightPx
        // Example: a 48px tall element with heightPx 2 gets its line at y = 50.
        drawLine(
            color = color,
            start = Offset(x = 0f, y = y),
            end = Offset(x = width, y = y),
            strokeWidth = strokeWidthPx
        )
    }
}

@Composable
fun measureTextWidth(text: String, style: TextStyle) : Dp {
    val textMeasurer = rememberTextMeasurer()
    // Measuring runs again on every recomposition; the pixel width of the laid-out text is then
    // converted to Dp.
    val textLayoutResult = textMeasurer.measure(
        text = text,
        style = style
    )
    val densityValue = LocalDensity.current
    return with(densityValue) { textLayoutResult.size.width.toDp() }
}
