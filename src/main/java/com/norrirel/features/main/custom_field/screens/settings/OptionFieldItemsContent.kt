/*
 * Renders the option at a given index of a lazy list by handing it, with
 * showOptionCustomFieldListener, to OptionCustomFieldItemContent.
 */
package com.norrirel.features.main.custom_field.screens.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.norrirel.domain.models.base.customField.OptionFieldItemModel

/** Row of the option list that renders the option at the given index. */
private class OptionFieldItemsContent(
    private val items: List<OptionFieldItemModel>,
    private val showOptionCustomFieldListener: (OptionFieldItemModel) -> Unit
) :
    @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // The index is not checked here, so it must lie within items; an out-of-range index
        // throws.
        val item = this@OptionFieldItemsContent.items[index]
        return OptionCustomFieldItemContent(
            item,
            this@OptionFieldItemsContent.showOptionCustomFieldListener
        )
    }
}
