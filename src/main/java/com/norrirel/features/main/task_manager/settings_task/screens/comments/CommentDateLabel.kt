/*
 * Draws one centered date caption inside a lazy list item. The caption is a single line of small
 * text in the theme's outline colour, and it ends in an ellipsis when the text is too wide. The
 * LazyItemScope receiver means it can only be called from inside a lazy list item block.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.comments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.CommentDateLabel(dateText: String) {
    // The fixed 32 dp height with bottom alignment puts the text at the bottom of the slot,
    // leaving the free space above it as a gap from the item before.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(32.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Bottom,
    ) {
        Text(
            text = dateText,
            color = MaterialTheme.colorScheme.outline,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.labelSmall
        )
    }
}
