/*
 * Saves each organization and then its contact links to the local database, one organization at a
 * time.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.database.AppDatabase
import com.norrirel.core.database.models.ContactsOfOrganizationItemEntity
import com.norrirel.domain.models.crm.organization.OrganizationItemModel

suspend fun OrganizationManagerRepositoryImpl.upsertOrganizationsWithContacts(database: AppDatabase, items: List<OrganizationItemModel>) {
    for (item in items) {
        this.organizationDataBaseRepository.upsertOrganization(this.organizationItemMapper.mapDomainToEntity(1, item))
        this.contactsOfOrganizationDataBaseRepository.upsertContactsOfOrganization(item.contacts.map {
            // A null contact id or organization id is stored as an empty string instead of
            // skipping the link.
            ContactsOfOrganizationItemEntity(it.id ?: "", item.id ?: "")
        })
    }
}
