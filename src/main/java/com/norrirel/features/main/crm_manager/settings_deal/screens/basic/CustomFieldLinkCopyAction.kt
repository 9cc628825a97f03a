/*
 * Passes the link of a link custom field to the context's copyText helper when it is invoked.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.basic

import android.content.Context
import com.norrirel.utils.copyText
import com.norrirel.core.compose.components.attributes.CustomFieldLinkModel
import com.norrirel.core.compose.components.attributes.FieldAttributeItemModel

class CustomFieldLinkCopyAction(
    private val context: Context,
    private val item: FieldAttributeItemModel
) : () -> Unit {
    override fun invoke() {
        item as CustomFieldLinkModel
        // A null link is passed as an empty string.
        context.copyText(
            text = item.link ?: ""
        )
    }
}
