/*
 * Renders a 350 dp wide, full-height dashed placeholder card holding a plus icon and the
 * add-column label, and calls the supplied listener when the card is tapped.
 */
package com.norrirel.features.main.crm_manager.deals.main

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
import com.norrirel.features.main.crm_manager.deals.R

/**
 * Implementing the composable function type over LazyItemScope lets an instance be passed straight
 * as lazy list item content; the item scope itself is not read.
 */
internal class DealRepresentationAddColumnItem(
    private val showCreateStatusesListener: () -> Unit
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // Modifier order matters: padding comes first, so the border, clip and click area all sit
        // inside the 16 dp top and bottom inset, and clip precedes clickable so the press
        // indication stays within the extra-large rounded shape.
        Box(
            modifier = Modifier
                .width(350.dp)
                .fillMaxHeight()
                .padding(top = 16.dp, bottom = 16.dp)
                .dashedBorder(
                    strokeWidth = 1.dp,
                    color = MaterialTheme.colorScheme.outlineVariant,
                    cornerRadiusDp = 16.dp
                )
                .clip(MaterialTheme.shapes.extraLarge)
                .clickable {
                    showCreateStatusesListener()
                },
            contentAlignment = Alignment.Center
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon has no content description; the text beside it supplies the label.
                Image(
                    vectorIconPlusAdd(MaterialTheme.colorScheme.outline),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = stringResource(id = R.string.text_add_column),
                    color = MaterialTheme.colorScheme.outline,
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }
    }
}
