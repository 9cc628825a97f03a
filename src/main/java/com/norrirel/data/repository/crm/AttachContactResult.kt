/*
 * Builds a suspend callback that stores the contact's link to the organization in the local
 * database only when the network response reports success, then returns that flag.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.database.models.ContactsOfOrganizationItemEntity
import com.norrirel.core.network.models.BaseResponse
import com.norrirel.domain.models.crm.contact.ContactItemModel

fun OrganizationManagerRepositoryImpl.attachContactResult(organizationId: String, contact: ContactItemModel): suspend (BaseResponse) -> Boolean {
    return { response ->
        if (response.success == true) {
            // A null contact id is stored as an empty string, and a null success counts as
            // failure.
            contactsOfOrganizationDataBaseRepository.upsertContactOfOrganization(
                contact = ContactsOfOrganizationItemEntity(organizationId, contact.id ?: "")
            )
        }
        response.success == true
    }
}
