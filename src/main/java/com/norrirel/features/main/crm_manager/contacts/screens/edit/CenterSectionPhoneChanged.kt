/*
 * Handles typing in one phone field. It first stores the new text in the local phone state, so the
 * field shows it at once, then sends the view model a ChangePhone event with the contact id, the
 * phone item id and that same text.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.edit

import androidx.compose.runtime.MutableState
import com.norrirel.domain.models.crm.contact.ContactItemModel
import com.norrirel.domain.models.crm.contact.PhoneItemModel

internal class CenterSectionPhoneChanged(
    private val phone: MutableState<String>,
    private val viewModel: ContactManagerViewModel,
    private val contact: ContactItemModel,
    private val item: PhoneItemModel,
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        phone.value = text
        viewModel.setEvent(
            ContactManagerContract.Event.ChangePhone(
                contact.id,
                item.id,
                text
            )
        )
    }
}
