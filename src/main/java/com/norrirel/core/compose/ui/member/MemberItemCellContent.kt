/*
 * Renders one member as a clickable 40dp row with a 24dp circular avatar loaded from a path,
 * followed by a name and email column. An empty title makes the email stand in as both the avatar
 * hint and the main line, and the second line is then dropped, so no blank or duplicated email
 * line appears.
 */
package com.norrirel.core.compose.ui.member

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.norrirel.core.compose.components.image.AppAsyncImage

/**
 * If both title and email are empty, the avatar hint and the main line are empty strings.
 */
@Composable
fun MemberItemContent(
    title: String,
    email: String,
    url: String,
    onClick: () -> Unit,
) {
    // Click handling comes before the horizontal padding, so the full row width, including the
    // 16dp insets, responds to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .clickable(
                onClick = onClick,
            )
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The background and border are drawn as circles, and clip then trims the loaded image to
        // that same circle.
        AppAsyncImage(
            modifier = Modifier
                .size(24.dp)
                .background(
                    MaterialTheme.colorScheme.surfaceContainerLow,
                    shape = CircleShape,
                )
                .border(
                    width = 1.dp,
                    color = Color(0xFFFFFFFF).copy(alpha = 0.1f),
                    shape = CircleShape,
                )
                .clip(
                    CircleShape,
                ),
            path = url,
            hint = title.ifEmpty { email },
            sizeLoading = 12.dp,
        )
        Spacer(
            modifier = Modifier.width(16.dp),
        )
        // weight(1f) gives the text whatever width remains after the 24dp avatar and the 16dp gap,
        // which is where ellipsizing starts.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(top = 5.dp, bottom = 5.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title.ifEmpty { email },
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium,
            )
            // Shown only when a title exists, since otherwise the email is already the main line.
            if (title.isNotEmpty()) {
                Text(
                    text = email,
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.outlineVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}
