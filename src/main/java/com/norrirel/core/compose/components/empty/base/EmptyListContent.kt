/*
 * Renders an empty-state card with a one-line title, a description of up to two lines and a medium
 * button that calls the caller's onClick. Everything is centered on a surfaceContainerLow
 * background with the theme's extraLarge shape.
 */
package com.norrirel.core.compose.components.empty.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.components.base.button.ButtonMediumComponent

@Composable
fun EmptyListContent(
    title: String,
    description: String,
    textBtn: String,
    onClick: () -> Unit,
) {
    // The outer Box only adds 16dp side margins, so the card stays clear of the screen edges; no
    // vertical padding is applied here.
    Box(modifier = Modifier.padding(start = 16.dp, end = 16.dp)) {
        // The background comes before padding, so the colored shape also covers the 16dp inner
        // padding around the content.
        Column(
            modifier = Modifier
                .background(color = MaterialTheme.colorScheme.surfaceContainerLow, shape = MaterialTheme.shapes.extraLarge)
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title is capped at one line and ellipsized, so a long title cannot push the
            // button down.
            Text(
                modifier = Modifier,
                text = title,
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelLarge
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The description uses the outline color as a muted tone and is cut to two lines with
            // an ellipsis.
            Text(
                modifier = Modifier,
                text = description,
                color = MaterialTheme.colorScheme.outline,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.bodyMedium
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The button is always enabled and never shows loading; each tap just invokes the
            // caller's onClick.
            ButtonMediumComponent(
                enabled = true,
                modifier = Modifier,
                text = textBtn,
                isLoading = false,
                backgroundColor = MaterialTheme.colorScheme.primary,
                textColor = MaterialTheme.colorScheme.onPrimary,
                onClick = { onClick() },
            )
        }
    }
}
