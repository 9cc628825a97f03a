/*
 * Draws a full-width, 40dp-tall row with a leading 24dp image and a title, and a trailing check
 * icon tinted with the theme's primary color when checked is true. A tap anywhere on the row calls
 * clickable. The cell keeps no state of its own, so the caller must pass a new checked value for
 * the mark to change.
 */
package com.norrirel.core.compose.ui.base.cell

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.icons.vectorIconCheck

@Composable
fun SelectedActionImageCell(
    title: String,
    image: ImageVector,
    checked: Boolean = false,
    clickable: () -> Unit
) {
    // The clickable modifier is applied to the whole row, so the full 40dp height and width is the
    // tap target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .clickable { clickable() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(16.dp))
        Image(
            imageVector = image,
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) gives the title all width left after the spacers and icons, which pushes the
        // check icon to the right edge.
        Text(
            title,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium
        )
        // No space is reserved when unchecked, so the title gains 20dp of width whenever the check
        // is hidden.
        if (checked) {
            Image(
                imageVector = vectorIconCheck(MaterialTheme.colorScheme.primary),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
    }
}
