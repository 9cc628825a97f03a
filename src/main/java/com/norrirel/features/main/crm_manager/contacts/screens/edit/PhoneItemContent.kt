/*
 * Renders one editable phone field of a contact. The field keeps its own text state, seeded from
 * the item's phone. Edits go to CenterSectionPhoneChanged and removal goes to
 * CenterSectionPhoneDeleted, each given the view model, the contact and the item.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.norrirel.core.compose.components.base.input.ConfirmationTextFieldComponent
import com.norrirel.domain.models.crm.contact.ContactItemModel
import com.norrirel.domain.models.crm.contact.PhoneItemModel
import com.norrirel.features.main.crm_manager.contacts.R

@Composable
private fun PhoneItemContent(
    scope: LazyItemScope,
    index: Int,
    items: List<PhoneItemModel>,
    viewModel: ContactManagerViewModel,
    contact: ContactItemModel,
) {
    val item = items[index]
    // The state has no remember keys, so it is seeded once, and a null phone starts as empty text.
    // A later change to item.phone does not reset the text while this composition lives.
    val value = remember { mutableStateOf(item.phone.orEmpty()) }

    ConfirmationTextFieldComponent(
        hint = stringResource(id = R.string.title_phone),
        inputText = value.value,
        onValueChange = remember(viewModel, contact, item) {
            CenterSectionPhoneChanged(
                value,
                viewModel,
                contact,
                item
            )
        },
        onRemove = remember(viewModel, contact, item) {
            CenterSectionPhoneDeleted(
                viewModel,
                contact,
                item
            )
        },
    )
}
