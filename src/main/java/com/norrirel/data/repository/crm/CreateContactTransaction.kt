/*
 * Stores a newly created contact from the server response in the local database and then links it
 * to every organization the response lists for it.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.database.AppDatabase
import com.norrirel.core.database.models.ContactsOfOrganizationItemEntity
import com.norrirel.core.network.models.crm.contacts.ContactResponse

internal class CreateContactTransaction(
    private val contactResponse: ContactResponse,
    private val repository: ContactManagerRepositoryImpl,
    private val workspaceId: Long
) {

    suspend operator fun invoke(database: AppDatabase) {
        // Добавляем новый контакт
        contactResponse.contact?.let {
            // The new contact is placed on page 1; if the mapper returns null, no contact row is
            // written.
            repository.contactItemMapper.mapResponseToEntity(
                workspaceId = workspaceId,
                page = 1,
                model = it
            )?.let {
                repository.contactDataBaseRepository.upsertContact(it)
            }
        }

        // Добавляем в список контактов организации новый, если этот контакт принадлежит организации
        contactResponse.contact?.organizations?.map {
            ContactsOfOrganizationItemEntity(
                organization_id = it.id ?: "",
                contact_id = contactResponse.contact?.id ?: ""
            )
        }?.let {
            repository.contactsOfOrganizationDataBaseRepository.upsertContactsOfOrganization(it)
        }
    }
}
