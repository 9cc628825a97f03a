/*
 * Sets the shared editor state to (true, item) when invoked, whether or not the link field already
 * holds a link.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.basic

import androidx.compose.runtime.MutableState
import com.norrirel.core.compose.components.attributes.CustomFieldLinkModel
import com.norrirel.core.compose.components.attributes.FieldAttributeItemModel

class CustomFieldLinkEditAction(
    private val item: FieldAttributeItemModel,
    private val showCustomFieldEditorLink: MutableState<Pair<Boolean, CustomFieldLinkModel>>
) : () -> Unit {
    override fun invoke() {
        // The item must be a CustomFieldLinkModel, or this throws ClassCastException when invoked.
        item as CustomFieldLinkModel
        showCustomFieldEditorLink.value = Pair(true, item)
    }
}
