/*
 * Writes an organization that the server just created into the local database and returns whether
 * the server reported success. One transaction upserts the mapped organization row, then one
 * organization–contact link row for each returned contact.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.database.models.ContactsOfOrganizationItemEntity
import com.norrirel.core.network.models.crm.organization.OrganizationResponse

internal suspend fun OrganizationManagerRepositoryImpl.createOrganization(
    response: OrganizationResponse,
    workspaceId: Long
): Boolean {
    transactionDataProvider.runAsTransaction {
        response.organization?.let {
            // The entity is stored as page 1. If the mapper returns null, no organization row is
            // written, but the contact links below are still stored.
            organizationItemMapper.mapResponseToEntity(
                workspaceId = workspaceId,
                page = 1,
                model = it
            )?.let { organizationEntity ->
                organizationDataBaseRepository.upsertOrganization(organizationEntity)
            }
        }

        val organization = response.organization ?: return@runAsTransaction null
        // With no contacts list, the block ends early and no link rows are written.
        val contacts = organization.contacts ?: return@runAsTransaction null

        contactsOfOrganizationDataBaseRepository.upsertContactsOfOrganization(contacts.map {
            // A missing organization or contact id is stored as an empty string.
            ContactsOfOrganizationItemEntity(
                organization_id = organization.id ?: "",
                contact_id = it.id ?: ""
            )
        })
    }

    // The result depends only on the server flag, and a null flag counts as false.
    return response.success == true
}
