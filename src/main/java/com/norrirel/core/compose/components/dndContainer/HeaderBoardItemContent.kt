/*
 * Lays out a board column header as one 32 dp row: the title, an optional loading indicator right
 * after it, and a menu icon at the far end. It keeps no state. The loading flag and the menu click
 * both belong to the caller.
 */
package com.norrirel.core.compose.components.dndContainer

import androidx.compose.foundation.Image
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.components.base.loading.CircleLoading
import com.norrirel.core.compose.icons.vectorIconDotsVertical

/**
 * Column title with a loading mark while isLoading, and a menu icon that calls onClick.
 */
@Composable
fun HeaderBoardItemContent(
    columnName: String,
    isLoading: Boolean,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(32.dp)
            .padding(start = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With fill = false the title takes only its own width when it is short, so the loader
        // sits right next to the text. A long title is capped at its weighted share and
        // ellipsized.
        Text(
            text = columnName,
            modifier = Modifier.weight(1f, fill = false),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.labelLarge,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // The 8 dp gap is added only together with the loader.
        if (isLoading) {
            Spacer(modifier = Modifier.width(8.dp))
            CircleLoading(modifier = Modifier.size(16.dp))
        }
        // The title and this spacer both have weight 1, so a long title is ellipsized once it
        // reaches half of the width that the unweighted items leave.
        Spacer(modifier = Modifier.weight(1f))
        // Padding comes after clickable, so the whole 28 dp square takes taps while the icon is
        // drawn at 28 - 2 * 4 = 20 dp.
        Image(
            imageVector = vectorIconDotsVertical(MaterialTheme.colorScheme.outline),
            contentDescription = null,
            modifier = Modifier
                .size(28.dp)
                .clip(MaterialTheme.shapes.medium)
                .clickable { onClick() }
                .padding(4.dp)
        )
    }
}
