/*
 * Removes one phone from a locally stored contact by loading the entity, mapping it to the domain
 * model, filtering its phones, mapping it back and upserting it.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.database.AppDatabase

internal class DeletePhoneTransaction(
    private val repository: ContactManagerRepositoryImpl,
    private val contactId: String,
    private val workspaceId: Long,
    private val phoneId: String
) : suspend (AppDatabase) -> Unit {
    override suspend operator fun invoke(database: AppDatabase) {
        // With no local contact for this id and workspace, nothing is written.
        repository.contactDataBaseRepository.getLocalContact(contactId, workspaceId)?.let {
            val contact = repository.contactItemMapper.mapEntityToDomain(it)
            val updatedPhones = contact.phones.toMutableList()
            // Every phone with the matching id is removed, and the contact is upserted even if
            // none matched.
            updatedPhones.removeAll { phone -> phone.id == phoneId }

            val updatedContact = contact.copy(phones = updatedPhones)
            // Keeps the stored page, or uses 0 when it is null.
            val updatedEntity = repository.contactItemMapper.mapDomainToEntity(it.page ?: 0, updatedContact)
            repository.contactDataBaseRepository.upsertContact(updatedEntity)
        }
    }
}
