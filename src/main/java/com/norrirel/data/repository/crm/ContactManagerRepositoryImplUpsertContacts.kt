/*
 * Stores a list of domain contacts locally: for each item in order, its contact row is upserted
 * first, then one contact-organization link for each of its organizations. An empty list writes
 * nothing.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.database.models.ContactsOfOrganizationItemEntity
import com.norrirel.domain.models.crm.contact.ContactItemModel

suspend fun ContactManagerRepositoryImpl.upsertContacts(items: List<ContactItemModel>) {
    for (item in items) {
        // Every contact is mapped with page fixed at 1.
        contactDataBaseRepository.upsertContact(
            contactItemMapper.mapDomainToEntity(
                page = 1,
                item
            )
        )

        // A null organization or contact id becomes an empty string rather than dropping the link,
        // so each item yields exactly as many links as it has organizations.
        val contactsOfOrganization = item.organizations.map { organization ->
            ContactsOfOrganizationItemEntity(
                organization_id = organization.id ?: "",
                contact_id = item.id ?: ""
            )
        }

        contactsOfOrganizationDataBaseRepository.upsertContactsOfOrganization(
            contactsOfOrganization
        )
    }
}
