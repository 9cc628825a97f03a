/*
 * Builds a no-argument callback for a link field. It either hands the link to the listener or sets
 * the shared state to true, paired with the item.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.basic

import androidx.compose.runtime.MutableState
import com.norrirel.core.compose.components.attributes.CustomFieldLinkModel
import com.norrirel.core.compose.components.attributes.FieldAttributeItemModel

internal class OpenCustomFieldLink(
    private val item: FieldAttributeItemModel,
    private val openLinkListener: (link: String) -> Unit,
    private val state: MutableState<Pair<Boolean, CustomFieldLinkModel?>>
) : () -> Unit {
    override fun invoke() {
        // The item must be a CustomFieldLinkModel. Both null and "" go to the state, so the
        // listener only ever gets a non-empty link.
        val link = (item as CustomFieldLinkModel).link

        // Without a link the editor is shown instead
        if (link.isNullOrEmpty()) {
            state.value = true to item
        } else {
            openLinkListener.invoke(link)
        }
    }
}
