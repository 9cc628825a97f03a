/*
 * Draws a single-line dialog header whose height comes from heightTopAppBar(). The title fills the
 * space to the left of a close icon, and tapping that icon calls closeClick.
 */
package com.norrirel.core.compose.components.base.toolbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.icons.vectorIconClose
import com.norrirel.core.compose.themes.heightTopAppBar

@Composable
fun ToolbarDialogComponent(
    title: String,
    closeClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(heightTopAppBar())
            .padding(start = 16.dp, top = 0.dp, end = 10.dp, bottom = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // weight(1f) gives the title all the width not taken by the 36dp close icon. With maxLines
        // = 1, a long title stays on one line and its overflow is cut off where the icon begins.
        Text(
          text = title,
          modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurface,
            maxLines = 1,
            style = MaterialTheme.typography.labelLarge
        )

        // Here padding comes before clip and clickable, so only the inner 24dp square (36 − 2×6)
        // of the 36dp box, with medium-shape corners, reacts to taps and shows the ripple.
        Image(
            imageVector = vectorIconClose(color = MaterialTheme.colorScheme.outlineVariant),
            contentDescription = null,
            modifier = Modifier
                .size(36.dp)
                .padding(6.dp)
                .clip(MaterialTheme.shapes.medium)
                .clickable(onClick = closeClick)

        )

    }
}
