/*
 * Deletes one phone entry by sending the view model a DeletePhone event with the contact id and
 * the phone item id. It changes no local state itself.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.edit

import com.norrirel.domain.models.crm.contact.ContactItemModel
import com.norrirel.domain.models.crm.contact.PhoneItemModel

internal class CenterSectionPhoneDeleted(
    private val viewModel: ContactManagerViewModel,
    private val contact: ContactItemModel,
    private val item: PhoneItemModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.setEvent(
            ContactManagerContract.Event.DeletePhone(
                contact.id,
                item.id,
            )
        )
    }
}
