/*
 * Turns the deletion of one organization phone into a no-argument callback that sends a
 * DeletePhone event with the organization id and the phone id.
 */
package com.norrirel.features.main.crm_manager.companies.screens.edit

import com.norrirel.domain.models.crm.contact.PhoneItemModel
import com.norrirel.domain.models.crm.organization.OrganizationAdvancedItemModel

internal class PhoneDeleteHandler(
    private val viewModel: CompanyManagerViewModel,
    private val organization: OrganizationAdvancedItemModel,
    private val item: PhoneItemModel
) : () -> Unit {
    override fun invoke() {
        // No local state changes here, so removal depends on the view model handling the event.
        viewModel.setEvent(
            CompanyManagerContract.Event.DeletePhone(
                organization.id,
                item.id
            )
        )
    }
}
