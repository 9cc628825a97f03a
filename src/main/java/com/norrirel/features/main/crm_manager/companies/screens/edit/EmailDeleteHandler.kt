/*
 * Turns the deletion of one organization email into a no-argument callback that sends a
 * DeleteEmail event with the organization id and the email id.
 */
package com.norrirel.features.main.crm_manager.companies.screens.edit

import com.norrirel.domain.models.crm.contact.EmailItemModel
import com.norrirel.domain.models.crm.organization.OrganizationAdvancedItemModel

internal class EmailDeleteHandler(
    private val viewModel: CompanyManagerViewModel,
    private val organization: OrganizationAdvancedItemModel,
    private val item: EmailItemModel
) : () -> Unit {
    override fun invoke() {
        // No local state changes here, so removal depends on the view model handling the event.
        viewModel.setEvent(
            CompanyManagerContract.Event.DeleteEmail(
                organization.id,
                item.id
            )
        )
    }

}
