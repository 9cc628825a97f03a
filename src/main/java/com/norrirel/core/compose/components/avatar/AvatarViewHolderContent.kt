/*
 * Draws a horizontally centred, tappable avatar tile with an 80 dp rounded image above a small
 * centred caption. An outer row spans the full width, and an inner column holds the image and the
 * caption. The whole column, padding included, calls onClick when tapped.
 */
package com.norrirel.core.compose.components.avatar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.norrirel.core.compose.components.image.AppAsyncImage

@Composable
fun AvatarViewHolderContent(
    title: String,
    hint: String,
    colorHex: String?,
    url: String,
    onClick: () -> Unit,
) {
    // Filling the width with centred arrangement keeps the tile in the middle of its parent at any
    // width.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        // Clipping before clickable keeps the press feedback inside the rounded shape, and padding
        // after clickable lets the 12 dp margin take taps too.
        Column(
            modifier = Modifier
                .clip(MaterialTheme.shapes.extraLarge)
                .clickable { onClick() }
                .padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Background, border and clip all use this one shape, so their corners line up.
            val shape = MaterialTheme.shapes.extraLarge

            // A non-null colorHex goes through parseColor, which throws IllegalArgumentException
            // on a string it cannot parse; null falls back to surfaceContainerLow.
            AppAsyncImage(
                modifier = Modifier
                    .size(80.dp)
                    .background(
                        color = colorHex?.let { Color(android.graphics.Color.parseColor(it)) }
                            ?: MaterialTheme.colorScheme.surfaceContainerLow,
                        shape = shape
                    )
                    .border(
                        width = 1.dp,
                        color = Color.White.copy(alpha = 0.1f),
                        shape = shape
                    )
                    .clip(shape),
                path = url,
                hint = title,
                textStyle = MaterialTheme.typography.headlineSmall,
            )

            Spacer(Modifier.height(8.dp))

            // The hint, not the title, is shown under the image; the title only reaches
            // AppAsyncImage.
            Text(
                text = hint,
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.labelSmall,
                textAlign = TextAlign.Center,
            )
        }
    }
}
