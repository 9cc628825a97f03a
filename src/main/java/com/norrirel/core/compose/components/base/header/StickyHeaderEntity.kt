/*
 * Draws a full-width header row with a title, an optional small loading spinner and a trailing add
 * button on a surfaceBright background. An inner weighted Row holds the title and spinner, and the
 * button sits at the right edge. Tapping the button calls onCreateListener. isLoading only shows
 * or hides the spinner and does not disable the button.
 */
package com.norrirel.core.compose.components.base.header

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.components.base.loading.CircleLoading
import com.norrirel.core.compose.icons.vectorIconAdd

@Composable
fun StickyHeaderEntity(title: String, isLoading: Boolean, onCreateListener: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surfaceBright)
            .padding(start = 16.dp, end = 12.dp, top = 4.dp, bottom = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) gives this Row all width left after the 32 dp button, which pushes the button
        // to the end and keeps a long title from overlapping it.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.colorScheme.outline
            )

            // The 8 dp gap is added even when no spinner is shown.
            Spacer(Modifier.width(8.dp))

            //Состояние загрузки
            if (isLoading) {
                CircleLoading(modifier = Modifier.size(16.dp))
            }
        }

        // clip comes before clickable so the ripple follows the medium shape, and padding comes
        // after it so the icon is 24 dp while the whole 32 dp square stays tappable.
        Image(
            modifier = Modifier
                .size(32.dp)
                .clip(MaterialTheme.shapes.medium)
                .clickable {
                    onCreateListener()
                }
                .padding(4.dp),
            imageVector = vectorIconAdd(color = MaterialTheme.colorScheme.outlineVariant),
            contentDescription = null
        )
    }
}
