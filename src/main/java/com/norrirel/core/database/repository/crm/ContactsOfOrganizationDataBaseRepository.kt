/*
 * Manages links between organizations and contacts: single or bulk upsert, and removal of one
 * contact, of all of an organization's contacts, or of every link. Each method forwards to
 * ContactsOfOrganizationDao.
 */
package com.norrirel.core.database.repository.crm

import com.norrirel.core.database.dao.crm.ContactsOfOrganizationDao
import com.norrirel.core.database.models.ContactsOfOrganizationItemEntity
import javax.inject.Inject

class ContactsOfOrganizationDataBaseRepository @Inject constructor(
    private val contactsOfOrganizationDao: ContactsOfOrganizationDao
) {
    /**
     * When contact is null this returns null without calling the DAO.
     */
    suspend fun upsertContactOfOrganization(contact: ContactsOfOrganizationItemEntity?) =
        contact?.let { contactsOfOrganizationDao.upsertContactOfOrganization(it) }

    /**
     * Forwards to upsertContactsOfOrganizations, which is plural in the DAO. A null list writes
     * nothing.
     */
    suspend fun upsertContactsOfOrganization(contacts: List<ContactsOfOrganizationItemEntity>?) =
        contacts?.let { contactsOfOrganizationDao.upsertContactsOfOrganizations(it) }

    suspend fun deleteContactByOrganizationId(organizationId: String?, contactId: String?) =
        contactsOfOrganizationDao.deleteContactByOrganizationId(organizationId, contactId)

    /**
     * The DAO method is named deleteContactsOfOrganization, and the organization id passes to it
     * unchanged even when null.
     */
    suspend fun deleteContactsByOrganizationId(organizationId: String?) =
        contactsOfOrganizationDao.deleteContactsOfOrganization(organizationId)

    suspend fun deleteAllContactsOfOrganization() =
        contactsOfOrganizationDao.deleteAllContactsOfOrganization()
}
