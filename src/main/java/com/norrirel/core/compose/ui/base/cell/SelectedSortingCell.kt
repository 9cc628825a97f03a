/*
 * Lays out a full-width, 40 dp tall row that can be tapped anywhere, with a title on the left and
 * an optional trailing slot. Both edges have 16 dp insets.
 */
package com.norrirel.core.compose.ui.base.cell

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Tapping any part of the row, including its empty space, calls clickable. When content is null,
 * nothing trails the title.
 */
@Composable
fun SelectedSortingCell(title: String, content: @Composable (() -> Unit)?, clickable: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .clickable { clickable() },
        verticalAlignment = Alignment.CenterVertically
    ) {

        Spacer(modifier = Modifier.width(16.dp))
        // weight(1f) gives the title all the width that is left after the spacers and the trailing
        // content are measured. This pushes content flush against the end spacer.
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth().weight(1f),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium,
        )

        // When content is null, nothing is drawn here, so the title runs right up to the end
        // spacer.
        content?.invoke()

        Spacer(modifier = Modifier.width(16.dp))
    }
}
