/*
 * Turns the deletion of one organization address into a no-argument callback that sends a
 * DeleteAddress event with the organization id and the address id.
 */
package com.norrirel.features.main.crm_manager.companies.screens.edit

import com.norrirel.domain.models.crm.organization.AddressItemModel
import com.norrirel.domain.models.crm.organization.OrganizationAdvancedItemModel

internal class AddressDeleteHandler(
    private val viewModel: CompanyManagerViewModel,
    private val organization: OrganizationAdvancedItemModel,
    private val item: AddressItemModel
) : () -> Unit {
    override fun invoke() {
        // No local state changes here, so the address leaves the screen only once the view model
        // handles the event.
        viewModel.setEvent(
            CompanyManagerContract.Event.DeleteAddress(
                organization.id,
                item.id
            )
        )
    }
}
