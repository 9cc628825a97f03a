/*
 * Handles the server reply to detaching a contact from an organization, deleting their local link
 * only when the response reports success.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.network.models.BaseResponse
import com.norrirel.domain.models.crm.organization.OrganizationItemModel

internal class DetachOrganizationResponseHandler(
    private val repository: ContactManagerRepositoryImpl,
    private val organization: OrganizationItemModel,
    private val contactId: String
) : suspend (BaseResponse) -> Boolean {
    override suspend operator fun invoke(response: BaseResponse): Boolean {
        if (response.success == true) {
            repository.contactsOfOrganizationDataBaseRepository.deleteContactByOrganizationId(
                organization.id ?: "",
                contactId
            )
        }
        // Returns true only when success is exactly true, so null counts as failure.
        return response.success == true
    }
}
