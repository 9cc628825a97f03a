/*
 * Handles an edit of one organization email as a text callback. It copies the typed text into
 * local state, then sends a ChangeEmail event carrying the organization id, the email id and the
 * text.
 */
package com.norrirel.features.main.crm_manager.companies.screens.edit

import androidx.compose.runtime.MutableState
import com.norrirel.domain.models.crm.contact.EmailItemModel
import com.norrirel.domain.models.crm.organization.OrganizationAdvancedItemModel

internal class EmailChangeHandler(
    private val email: MutableState<String>,
    private val viewModel: CompanyManagerViewModel,
    private val organization: OrganizationAdvancedItemModel,
    private val item: EmailItemModel
): (String) -> Unit {
    override fun invoke(text: String) {
        // Local state is written first, so the field shows the new text before the view model
        // processes the event.
        email.value = text
        viewModel.setEvent(
            CompanyManagerContract.Event.ChangeEmail(
                organization.id,
                item.id,
                text
            )
        )
    }

}
