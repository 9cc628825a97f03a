/*
 * Builds a no-argument callback that writes true, paired with this single-select item, into the
 * shared editor state.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.basic

import androidx.compose.runtime.MutableState
import com.norrirel.core.compose.components.attributes.CustomFieldSelectModel
import com.norrirel.core.compose.components.attributes.FieldAttributeItemModel

internal class ShowCustomFieldSelectEditor(
    private val item: FieldAttributeItemModel,
    private val state: MutableState<Pair<Boolean,CustomFieldSelectModel<*>?>>
) : () -> Unit {
    override fun invoke() {
        // The nullable cast lets a null item through, but any other type throws.
        state.value = true to item as CustomFieldSelectModel<*>?
    }
}
