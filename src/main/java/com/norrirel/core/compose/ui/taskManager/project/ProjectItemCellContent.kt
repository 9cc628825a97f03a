/*
 * Draws one fixed-height, clickable list row for a project, with a 24dp logo tile, a 16dp gap and
 * the project name. The caller supplies the click handler, and the row keeps no state of its own.
 */
package com.norrirel.core.compose.ui.taskManager.project

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
 * One project row: its logo on its color (a hex string, or the theme surface when null), then its
 * name.
 */
@Composable
fun ProjectItemCellContent(
    name: String,
    color: String?,
    logoUrl: String,
    onCellClickListener: () -> Unit
) {
    // Padding comes after clickable, so the inset does not shrink the touch target, which spans
    // the full width and 40dp height.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .clickable { onCellClickListener() }
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The background and the clip use the same small shape, so the color shows as a rounded
        // tile. The background is drawn first, so the clip trims only the image on top of it. A
        // non-null color goes straight to parseColor, which reads forms such as "#RRGGBB".
        AppAsyncImage(
            modifier = Modifier
                .size(24.dp)
                .background(
                    color?.let { Color(android.graphics.Color.parseColor(it)) }
                        ?: MaterialTheme.colorScheme.surfaceContainerLow,
                    MaterialTheme.shapes.small
                )
                .clip(MaterialTheme.shapes.small),
            path = logoUrl,
            hint = name
        )
        Spacer(modifier = Modifier.width(16.dp))
        // weight(1f) gives the name all the width left after the logo and gap, so a long name ends
        // in an ellipsis on its single line and does not push the row wider.
        Text(
            text = name,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}
