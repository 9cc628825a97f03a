/*
 * Renders one file cell for a grid: a square preview with the file name under it. The whole cell
 * is the touch target. A tap calls openFileListener and a long press calls showActionListener. The
 * preview URL, access token and name go straight to AppAsyncFilePreview, which loads the
 * thumbnail. This composable keeps no state, so the caller owns selection and navigation.
 */
package com.norrirel.core.compose.ui.base.files

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.components.image.AppAsyncFilePreview

@Composable
fun FileItemGridContent(
    name: String,
    previewUrl: String?,
    accessToken: String,
    showActionListener: () -> Unit,
    openFileListener: () -> Unit,
) {

    // Because clip comes before combinedClickable, the press indication is drawn within the medium
    // rounded shape. The box spans the full cell width and centers the fixed-width column inside
    // it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .combinedClickable(
                onClick = openFileListener,
                onLongClick = showActionListener
            ),
        contentAlignment = Alignment.Center
    ) {
        // The column width matches the 108 dp preview, so the name below is cut off at the
        // preview's edge and not at the cell's.
        Column(
            modifier = Modifier
                .width(108.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null previewUrl is passed as an empty path. Background and clip share the medium
            // shape, so both the placeholder fill and the loaded image get the same rounded
            // corners.
            AppAsyncFilePreview(
                modifier = Modifier
                    .size(108.dp)
                    .background(
                        MaterialTheme.colorScheme.surfaceContainerLow,
                        MaterialTheme.shapes.medium
                    )
                    .clip(MaterialTheme.shapes.medium),
                path = previewUrl ?: "",
                accessToken = accessToken,
                name = name,
                sizeLoading = 24.dp
            )

            Spacer(modifier = Modifier.height(4.dp))

            // Long names are held to one line and end with an ellipsis, which keeps every cell the
            // same height in the grid.
            Text(
                text = name,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodySmall,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
