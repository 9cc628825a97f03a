/*
 * Draws a lazy-list item that adds a column: a 350dp-wide, full-height tile with a dashed outline,
 * a plus icon and a label. Each tap goes to the listener given to the class, which keeps no state
 * of its own.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.ui.unit.dp

import com.norrirel.core.compose.icons.vectorIconPlusAdd
import com.norrirel.core.compose.utils.dashedBorder
import com.norrirel.features.main.task_manager.representations.board.R

internal class CreateColumnItem(private val showCreateColumnListener: () -> Unit) {
    @Composable
    fun LazyItemScope.CreateColumnContent() {
        // Modifier order matters. Padding comes first, so the 16dp strips at top and bottom lie
        // outside both the border and the tap area. Clip sits after dashedBorder and before
        // clickable, so only the press feedback and the content are clipped to the extraLarge
        // shape.
        Box(
            modifier = Modifier
                .width(350.dp)
                .fillMaxHeight()
                .padding(top = 16.dp, bottom = 16.dp)
                .dashedBorder(
                    1.dp,
                    MaterialTheme.colorScheme.outlineVariant,
                    16.dp
                )
                .clip(MaterialTheme.shapes.extraLarge)
                .clickable { showCreateColumnListener() },
            contentAlignment = Alignment.Center
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The icon has no content description because the label beside it names the
                // action.
                Image(
                    vectorIconPlusAdd(
                        MaterialTheme.colorScheme.outline
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp)
                )

                Spacer(modifier = Modifier.width(8.dp))

                Text(
                    text = stringResource(R.string.text_add_column),
                    color = MaterialTheme.colorScheme.outline,
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }
    }
}
