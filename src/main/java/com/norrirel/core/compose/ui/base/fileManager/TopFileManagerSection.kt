/*
 * A top bar row with a back icon, then the title over its date, then a menu icon. The two icons
 * pass their taps to onBack and onMore. The row's height comes from the theme's heightTopAppBar().
 * Both icons are drawn by TopIcon, so they share one size, shape and touch area.
 */
package com.norrirel.core.compose.ui.base.fileManager

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.icons.vectorIconBack
import com.norrirel.core.compose.icons.vectorIconDotsVertical
import com.norrirel.core.compose.themes.heightTopAppBar

/**
 * Back icon, the file name over its date, and a menu icon.
 */
@Composable
fun TopFileManagerSection(
    title: String,
    date: String,
    onBack: () -> Unit,
    onMore: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(heightTopAppBar())
            .padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TopIcon(vectorIconBack(MaterialTheme.colorScheme.outlineVariant), onBack)
        // weight(1f) makes the text column fill the space between the two icons. A long title then
        // ends in an ellipsis instead of pushing the menu icon out of the row.
        Column(modifier = Modifier.weight(1f).padding(horizontal = 4.dp)) {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.labelLarge,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // The date sets no overflow, so a long date is clipped rather than ellipsized.
            Text(
                text = date,
                color = MaterialTheme.colorScheme.outline,
                style = MaterialTheme.typography.labelSmall,
                maxLines = 1
            )
        }
        TopIcon(vectorIconDotsVertical(MaterialTheme.colorScheme.outlineVariant), onMore)
    }
}

@Composable
private fun TopIcon(image: ImageVector, onClick: () -> Unit) {
    // The order of the modifiers sets the sizes. size(36dp) and then padding(6dp) leave a 24dp
    // square, because 36 - 2*6 = 24. clip and clickable come after the padding, so the rounded
    // ripple and the tap area cover only that inner 24dp, not the full 36dp.
    Image(
        imageVector = image,
        contentDescription = null,
        modifier = Modifier
            .size(36.dp)
            .padding(6.dp)
            .clip(MaterialTheme.shapes.medium)
            .clickable { onClick() }
    )
}
