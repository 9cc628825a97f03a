/*
 * Builds a no-argument callback that always sets the shared state to true, paired with this link
 * item, whether or not the link is set.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.basic

import androidx.compose.runtime.MutableState
import com.norrirel.core.compose.components.attributes.CustomFieldLinkModel
import com.norrirel.core.compose.components.attributes.FieldAttributeItemModel

internal class ShowCustomFieldLinkEditor(
    private val item: FieldAttributeItemModel,
    private val state: MutableState<Pair<Boolean, CustomFieldLinkModel?>>
) : () -> Unit {
    override fun invoke() {
        // A non-link item throws here.
        state.value = true to item as CustomFieldLinkModel
    }
}
