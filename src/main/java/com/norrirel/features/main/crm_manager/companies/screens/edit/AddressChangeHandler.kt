/*
 * Handles an edit of one organization address as a text callback. It copies the typed text into
 * local state, then sends a ChangeAddress event carrying the organization id, the address id and
 * the text.
 */
package com.norrirel.features.main.crm_manager.companies.screens.edit

import androidx.compose.runtime.MutableState
import com.norrirel.domain.models.crm.organization.AddressItemModel
import com.norrirel.domain.models.crm.organization.OrganizationAdvancedItemModel

internal class AddressChangeHandler(
    private val address: MutableState<String>,
    private val viewModel: CompanyManagerViewModel,
    private val organization: OrganizationAdvancedItemModel,
    private val item: AddressItemModel
) : (String) -> Unit {
    override fun invoke(text: String) {
        // Local state is written before the event is sent, so the field shows the typed text even
        // before the view model handles the change.
        address.value = text
        viewModel.setEvent(
            CompanyManagerContract.Event.ChangeAddress(
                organization.id,
                item.id,
                text
            )
        )
    }
}
