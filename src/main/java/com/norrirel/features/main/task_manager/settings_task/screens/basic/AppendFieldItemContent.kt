/*
 * Draws a full-width, 32dp-high row in a lazy list with a plus icon, an 8dp gap and a one-line
 * "add field" label, both in the theme's outline color. A tap anywhere on the row runs the
 * callback given to the constructor.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.basic

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.norrirel.core.compose.icons.vectorIconPlusAdd
import com.norrirel.features.main.task_manager.settings_task.R

class AppendFieldItemContent(
    private val showAppendFieldAttribute: () -> Unit
) {
    /**
     * Because it extends LazyItemScope, it can only be called where that scope is a receiver,
     * which is inside a lazy list item.
     */
    @Composable
    fun LazyItemScope.invoke() {
        // Order matters here. The clip comes before clickable so the press ripple stays inside the
        // medium shape. The padding comes after it, so the 4dp start inset moves the content but
        // leaves the touch area the full row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp)
                .clip(MaterialTheme.shapes.medium)
                .clickable(
                    onClick = showAppendFieldAttribute
                )
                .padding(start = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                imageVector = vectorIconPlusAdd(color = MaterialTheme.colorScheme.outline),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )

            Spacer(modifier = Modifier.width(8.dp))

            // Ellipsis with maxLines 1 keeps a long label from growing past the fixed 32dp height.
            Text(
                text = stringResource(R.string.title_add_field),
                color = MaterialTheme.colorScheme.outline,
                style = MaterialTheme.typography.labelMedium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
