/*
 * Handles an edit of one organization phone as a text callback. It copies the typed text into
 * local state, then sends a ChangePhone event carrying the organization id, the phone id and the
 * text.
 */
package com.norrirel.features.main.crm_manager.companies.screens.edit

import androidx.compose.runtime.MutableState
import com.norrirel.domain.models.crm.contact.PhoneItemModel
import com.norrirel.domain.models.crm.organization.OrganizationAdvancedItemModel

internal class PhoneChangeHandler(
    private val phone: MutableState<String>,
    private val viewModel: CompanyManagerViewModel,
    private val organization: OrganizationAdvancedItemModel,
    private val item: PhoneItemModel
) : (String) -> Unit {
    override fun invoke(text: String) {
        // Local state is written first, so the field shows the new text before the view model
        // processes the event.
        phone.value = text
        viewModel.setEvent(
            CompanyManagerContract.Event.ChangePhone(
                organization.id,
                item.id,
                text
            )
        )
    }
}
