/*
 * Handles typing in one email field. It first stores the new text in the local email state, so the
 * field shows it at once, then sends the view model a ChangeEmail event with the contact id, the
 * email item id and that same text.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.edit

import androidx.compose.runtime.MutableState
import com.norrirel.domain.models.crm.contact.ContactItemModel
import com.norrirel.domain.models.crm.contact.EmailItemModel

internal class CenterSectionEmailChanged(
    private val email: MutableState<String>,
    private val viewModel: ContactManagerViewModel,
    private val contact: ContactItemModel,
    private val item: EmailItemModel,
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        email.value = text
        viewModel.setEvent(
            ContactManagerContract.Event.ChangeEmail(
                contact.id,
                item.id,
                text
            )
        )
    }
}
