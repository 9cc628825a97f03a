/*
 * Shows an error message in the theme's error color, centered and capped at three lines, and
 * animates it in or out as the message switches between empty and non-empty.
 */
package com.norrirel.features.authorization.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun MessageError(
    errorMessage: String?,
) {
    AnimatedVisibility(visible = !errorMessage.isNullOrEmpty()) {
        // The empty fallback covers a null message, which the content can still receive while the
        // exit animation plays.
        Text(
            text = errorMessage ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            color = MaterialTheme.colorScheme.error,
            maxLines = 3,
            style = MaterialTheme.typography.bodyMedium.copy(textAlign = TextAlign.Center)
        )
    }
}
