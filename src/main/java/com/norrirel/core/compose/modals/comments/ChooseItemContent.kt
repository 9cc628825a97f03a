/*
 * Draws the chooser row at a given index, either as a selectable image cell that reports taps to
 * applyListener or through a custom item's own content.
 */
package com.norrirel.core.compose.modals.comments

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.norrirel.core.compose.modals.choose.ChooseActionImageItemModel
import com.norrirel.core.compose.modals.choose.ChooseItemModel
import com.norrirel.core.compose.modals.choose.CustomSelectedItemModel
import com.norrirel.core.compose.ui.base.cell.SelectedActionImageCell

internal class ChooseItemContent(
    private val items: List<*>,
    private val applyListener: (ChooseItemModel<*>) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Any entry that is not a ChooseItemModel makes this cast throw, and a model of neither
        // listed subtype falls through the when and draws nothing.
        val item = items[index] as ChooseItemModel<*>
        when (item) {
            is ChooseActionImageItemModel -> SelectedActionImageCell(
                item.title,
                item.image,
                item.selected,
                { applyListener(item) }
            )
            is CustomSelectedItemModel -> item.content()
        }
    }
}
