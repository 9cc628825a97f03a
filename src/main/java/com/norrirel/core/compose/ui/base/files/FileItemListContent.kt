/*
 * Draws one entry of a file list: a tappable row with a thumbnail, the file name and an actions
 * button, plus an optional chip underneath that shows the signs text. The caller supplies three
 * separate callbacks: opening the file, showing actions and navigating to signs. Each is wired to
 * its own clickable area and invoked with no arguments. The composable holds no state of its own,
 * so everything shown comes from the parameters on each recomposition.
 */
package com.norrirel.core.compose.ui.base.files

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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

import com.norrirel.core.compose.components.image.AppAsyncFilePreview
import com.norrirel.core.compose.icons.vectorIconDotsVertical
import com.norrirel.core.compose.icons.vectorIconPero

@Composable
fun FileItemListContent(
    name: String,
    previewUrl: String?,
    signs: String?,
    accessToken: String,
    showActionListener: () -> Unit,
    openFileListener: () -> Unit,
    navigateToSignsListener: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The clip comes before clickable so the press ripple keeps the medium shape. The padding
        // comes after it, so the padded margin also opens the file.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(MaterialTheme.shapes.medium)
                .clickable { openFileListener() }
                .padding(start = 6.dp, top = 8.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null previewUrl is passed on as an empty path. The background is painted in the
            // shape first, then the clip trims the loaded preview to the same corners.
            AppAsyncFilePreview(
                modifier = Modifier
                    .size(32.dp)
                    .background(
                        color = MaterialTheme.colorScheme.surfaceContainerLow,
                        shape = MaterialTheme.shapes.medium
                    )
                    .clip(MaterialTheme.shapes.medium),
                path = previewUrl.orEmpty(),
                accessToken = accessToken,
                name = name,
                sizeLoading = 16.dp
            )
            Spacer(Modifier.width(8.dp))
            // weight(1f) gives the name whatever width is left after the fixed 32dp preview, the
            // two 8dp spacers and the 32dp button. A long name is therefore cut to one line with
            // an ellipsis instead of pushing the button off the row.
            Text(
                text = name,
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium,
            )

            Spacer(Modifier.width(8.dp))
            // The 32dp box minus 6dp padding per side leaves a 20dp drawn icon inside a 32dp touch
            // area. Its own clickable triggers showActionListener apart from the row's open
            // action.
            Image(
                imageVector = vectorIconDotsVertical(MaterialTheme.colorScheme.outline),
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
                    .clip(MaterialTheme.shapes.medium)
                    .clickable { showActionListener() }
                    .padding(6.dp)
            )
        }
        // The isNullOrEmpty check also smart-casts signs to a non-null String for the Text below,
        // so null and "" both hide the chip.
        if (!signs.isNullOrEmpty()) {
            // The 55dp start padding indents the chip from the column's left edge. The 8dp bottom
            // padding spaces it from whatever follows.
            Box(
                modifier = Modifier
                    .padding(start = 55.dp, bottom = 8.dp),
                contentAlignment = Alignment.TopStart
            ) {

                // The padding is applied after clickable, so the whole 32dp-high chip, including
                // its 8dp side margins, navigates to signs.
                Row(
                    modifier = Modifier
                        .height(32.dp)
                        .clip(MaterialTheme.shapes.medium)
                        .background(MaterialTheme.colorScheme.surfaceContainerLow, MaterialTheme.shapes.medium)
                        .clickable { navigateToSignsListener() }
                        .padding(start = 8.dp, end = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        imageVector = vectorIconPero(MaterialTheme.colorScheme.outline),
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                    )
                    Spacer(Modifier.width(4.dp))
                    Text(
                        text = signs,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
        }
    }
}
