/*
 * Draws a pill-shaped toggle whose thumb slides and whose track color fades when checked changes.
 * The switch keeps no state of its own. A tap only calls onCheckedChange with the flipped value,
 * and the thumb moves only after the caller passes the new checked back in.
 */
package com.norrirel.core.compose.components.base.switch_

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Track of width by height with a round thumb inset by padding; a tap reports the opposite of
 * checked.
 */
@Composable
fun SwitchButton(
    checked: Boolean,
    enabled: Boolean = true,
    padding: Dp = 2.dp,
    width: Dp = 33.dp,
    height: Dp = 16.dp,
    onCheckedChange: (Boolean) -> Unit
) {
    // The thumb fills the track height minus padding on both sides. With the defaults this is 16 -
    // 2 * 2 = 12 dp.
    val thumbSize = height - padding * 2
    // The offset is measured inside the padded Box, whose inner width is width - 2 * padding, so
    // the checked position puts the thumb flush right. With the defaults that is 33 - 12 - 4 = 17
    // dp.
    val offset by animateDpAsState(if (checked) width - thumbSize - padding * 2 else 0.dp, label = "thumb")
    val trackColor by animateColorAsState(
        if (checked) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceContainerHigh,
        label = "track"
    )
    // padding comes after clickable, so the whole track, padding included, takes the tap. A
    // disabled switch draws its current track color at half alpha.
    Box(
        modifier = Modifier
            .size(width, height)
            .clip(CircleShape)
            .background(if (enabled) trackColor else trackColor.copy(alpha = 0.5f))
            .clickable(enabled = enabled) { onCheckedChange(!checked) }
            .padding(padding),
        contentAlignment = Alignment.CenterStart
    ) {
        Box(
            modifier = Modifier
                .offset(x = offset)
                .size(thumbSize)
                .background(MaterialTheme.colorScheme.surfaceBright, CircleShape)
        )
    }
}
