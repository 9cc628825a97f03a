/*
 * Draws a full-width header row with a clickable title chip that flips a shared expanded flag and
 * turns a chevron to match. The flag is a MutableState owned by the caller, so changing it here
 * recomposes this header and any caller code that reads it. The chevron angle is animated between
 * 0° and 90° from that flag, and its content description switches along with it.
 */
package com.norrirel.core.compose.components.base.header

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.icons.vectorIconChevronRight

/**
 * Компонент заголовка для sticky-шапки.
 *
 * @param title текст заголовка
 * @param isExpanded состояние развёрнутости — при true стрелка повёрнута на 90°
 */
@Composable
fun StickyHeaderAnother(
    title: String,
    isExpanded: MutableState<Boolean>,
) {
    // The outer Row only paints the background and padding across the full width. It is not
    // clickable, so taps outside the inner title chip do nothing.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surfaceBright)
            .padding(start = 12.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Clip comes before clickable so the ripple stays inside the medium shape. The 4.dp
        // padding comes after clickable, so it lies inside the touch area.
        Row(
            modifier = Modifier
                .clip(MaterialTheme.shapes.medium)
                .clickable {
                    // Each tap flips the caller's state directly. For example, false becomes true,
                    // and the chevron then turns from 0° to 90°.
                    isExpanded.value = !isExpanded.value
                }
                .padding(4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.outline,
                style = MaterialTheme.typography.labelLarge,
            )
            // The animation target follows the flag, 90f when expanded and 0f when collapsed. A
            // change animates from the current angle instead of jumping.
            val rotation by animateFloatAsState(targetValue = if (isExpanded.value) 90f else 0f)
            Spacer(modifier = Modifier.width(4.dp))
            // Rotation is applied after clip and size, so the 16.dp circular icon turns in place
            // around its center.
            Image(
                imageVector = vectorIconChevronRight(MaterialTheme.colorScheme.outline),
                contentDescription = if (isExpanded.value) "Collapse node" else "Expand node",
                modifier = Modifier
                    .clip(shape = CircleShape)
                    .size(16.dp)
                    .rotate(rotation),
            )
        }
    }
}
