package com.norrirel.data.repository.crm

import com.norrirel.core.network.models.BaseResponse
import com.norrirel.domain.models.crm.contact.ContactItemModel

// On a successful response the contact is also unlinked from the cached organization.
internal suspend fun OrganizationManagerRepositoryImpl.handleDetachContactResponse(
    response: BaseResponse,
    organizationId: String,
    contact: ContactItemModel
): Boolean {
    // A null success counts as failure.
    if (response.success == true) {
        // A null contact id becomes an empty string; the delete call is still made.
        contactsOfOrganizationDataBaseRepository.deleteContactByOrganizationId(organizationId, contact.id.orEmpty())
    }
    return response.success == true
}
