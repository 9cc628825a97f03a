/*
 * Draws one row of avatar icons in a lazy list. It takes the sublist at the given index and lays
 * its icons out as equal-weight cells. Each cell's click handler carries the icon together with
 * the current avatar to the update listener. Rows shorter than nine cells are padded with weighted
 * spacers so their cells match the width of full rows.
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
import com.norrirel.domain.models.base.avatar.IconAvatarsModel

internal class IconsRowItemContent(
    private val items: List<List<IconAvatarsModel>>,
    private val onUpdateObjectAvatarListener: (AvatarSaveParamsObjectModel) -> Unit,
    private val avatar: AvatarSaveParamsObjectModel,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Sets the cell count per row. A row holding more than nine icons gets no padding, so each
        // of its cells simply becomes narrower.
        val count = 9
        // Throws if index falls outside items.
        val item = items[index]

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top,
        ) {
            item.forEach {
                IconItemContent(
                    modifier = Modifier.weight(1f),
                    item = it,
                    onClick = remember(onUpdateObjectAvatarListener, it, avatar) {
                        IconItemClick(
                            onUpdateObjectAvatarListener = onUpdateObjectAvatarListener,
                            item = it,
                            avatar = avatar,
                        )
                    },
                )
            }

            // Pad the last row with empty cells so items keep the same width
            if (item.size < count) {
                // For example, a row of 6 icons gets 3 spacers, making 9 equal weights in total.
                repeat(count - item.size) {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}
