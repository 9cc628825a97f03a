/*
 * Deletes one email entry by sending the view model a DeleteEmail event with the contact id and
 * the email item id. It changes no local state itself.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.edit

import com.norrirel.domain.models.crm.contact.ContactItemModel
import com.norrirel.domain.models.crm.contact.EmailItemModel

internal class CenterSectionEmailDeleted(
    private val viewModel: ContactManagerViewModel,
    private val contact: ContactItemModel,
    private val item: EmailItemModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.setEvent(
            ContactManagerContract.Event.DeleteEmail(
                contact.id,
                item.id
            )
        )
    }
}
