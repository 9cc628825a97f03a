/*
 * Draws one row of gallery images in a lazy list. It takes the sublist at the given index and
 * gives each image an equal-weight cell whose remembered click handler passes only that image to
 * the update listener. Rows shorter than five cells are filled with weighted spacers so their
 * widths line up with full rows.
 */
package com.norrirel.features.choose.avatar.screens.icons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norrirel.domain.models.base.avatar.AvatarSaveParamsObjectModel
import com.norrirel.domain.models.base.avatar.MainGalleriesItemModel

internal class ImagesRowItemContent(
    private val items: List<List<MainGalleriesItemModel>>,
    private val onUpdateObjectAvatarListener: (AvatarSaveParamsObjectModel) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Sets the cell count per row. A row holding more than five images gets no spacers, so its
        // cells simply shrink.
        val count = 5
        val item = items[index]

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top,
        ) {
            item.forEach {
                ImageItemContent(
                    modifier = Modifier.weight(1f),
                    item = it,
                    onClick = remember(onUpdateObjectAvatarListener, it) {
                        GalleryItemClick(
                            onUpdateObjectAvatarListener = onUpdateObjectAvatarListener,
                            item = it,
                        )
                    },
                )
            }

            // Pad the last row with empty cells so items keep the same width
            if (item.size < count) {
                // For example, 2 images get 3 spacers, making 5 equal weights.
                repeat(count - item.size) {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}
