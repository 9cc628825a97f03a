/*
 * Records a contact–organization link in the local database only when the server reports success
 * for the attach request, and returns that success flag to the caller.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.database.models.ContactsOfOrganizationItemEntity
import com.norrirel.core.network.models.BaseResponse
import com.norrirel.domain.models.crm.organization.OrganizationItemModel

internal class AttachOrganizationResponseHandler(
    private val repository: ContactManagerRepositoryImpl,
    private val organization: OrganizationItemModel,
    private val contactId: String
) {

    suspend operator fun invoke(response: BaseResponse): Boolean {
        if (response.success == true) {
            repository.contactsOfOrganizationDataBaseRepository.upsertContactOfOrganization(
                ContactsOfOrganizationItemEntity(
                    organization_id = organization.id ?: "",
                    contact_id = contactId
                )
            )
        }

        // A null success counts as failure: the caller gets false and nothing is written.
        return response.success == true
    }
}
