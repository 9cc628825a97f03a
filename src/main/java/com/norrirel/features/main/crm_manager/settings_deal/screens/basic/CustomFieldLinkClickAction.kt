/*
 * Handles a tap on a link custom field by opening a non-empty link through openLinkListener, or
 * otherwise by setting the editor state to (true, item).
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.basic

import androidx.compose.runtime.MutableState
import com.norrirel.core.compose.components.attributes.CustomFieldLinkModel
import com.norrirel.core.compose.components.attributes.FieldAttributeItemModel

class CustomFieldLinkClickAction(
    private val item: FieldAttributeItemModel,
    private val openLinkListener: (String) -> Unit,
    private val showCustomFieldEditorLink: MutableState<Pair<Boolean, CustomFieldLinkModel>>
) : () -> Unit {
    override fun invoke() {
        // The cast runs on each tap, so an item that is not a link model throws at that point.
        item as CustomFieldLinkModel
        if (!item.link.isNullOrEmpty()) {
            // The `!!` cannot fail here because the check above has already excluded null.
            openLinkListener(item.link!!)
        } else {
            showCustomFieldEditorLink.value = Pair(true, item)
        }
    }
}
