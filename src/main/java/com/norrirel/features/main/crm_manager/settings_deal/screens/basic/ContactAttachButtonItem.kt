/*
 * Renders an attach-contact button inside a lazy list item. A click writes the pair (true, this
 * field) into the shared showChooseMultiContacts state, so whatever observes that state learns
 * which contact field asked for selection.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.basic

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.components.attributes.ContactFieldModel
import com.norrirel.core.compose.components.attributes.FieldAttributeItemModel
import com.norrirel.core.compose.ui.crm.ButtonAddContent
import com.norrirel.features.main.crm_manager.settings_deal.R

internal class ContactAttachButtonItem(
    private val item: FieldAttributeItemModel,
    private val showChooseMultiContacts: MutableState<Pair<Boolean, ContactFieldModel<*>?>>

) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        val buttonText = stringResource(R.string.title_attach_contact)
        ButtonAddContent(buttonText, 4.dp, true) {
            // The cast requires the field to be a ContactFieldModel. Any other
            // FieldAttributeItemModel throws ClassCastException when the button is clicked, not
            // when the object is built.
            showChooseMultiContacts.value = Pair(true, item as ContactFieldModel<*>)
        }
    }
}
