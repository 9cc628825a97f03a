/*
 * Builds a no-argument callback that writes true, paired with this multi-select item, into the
 * shared editor state.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.basic

import androidx.compose.runtime.MutableState
import com.norrirel.core.compose.components.attributes.CustomFieldMultiSelectModel
import com.norrirel.core.compose.components.attributes.FieldAttributeItemModel

internal class ShowCustomFieldMultiSelectEditor(
    private val item: FieldAttributeItemModel,
    private val state: MutableState<Pair<Boolean, CustomFieldMultiSelectModel<*>?>>
) : () -> Unit {
    override fun invoke() {
        // The nullable cast lets a null item through, but any other type throws.
        state.value = true to item as CustomFieldMultiSelectModel<*>?
    }
}
