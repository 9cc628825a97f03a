/*
 * Removes one email from a locally stored contact by loading the entity, mapping it to the domain
 * model, filtering its emails, mapping it back and upserting it.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.database.AppDatabase

internal class DeleteEmailTransaction(
    private val repository: ContactManagerRepositoryImpl,
    private val contactId: String,
    private val workspaceId: Long,
    private val emailId: String
) : suspend (AppDatabase) -> Unit {
    override suspend operator fun invoke(database: AppDatabase) {
        // With no local contact for this id and workspace, nothing is written.
        repository.contactDataBaseRepository.getLocalContact(contactId, workspaceId)?.let {
            val contact = repository.contactItemMapper.mapEntityToDomain(it)
            val updatedEmails = contact.emails.toMutableList()
            // Every email with the matching id is removed, and the contact is upserted even if
            // none matched.
            updatedEmails.removeAll { email -> email.id == emailId }

            val updatedContact = contact.copy(emails = updatedEmails)
            // Keeps the stored page, or uses 0 when it is null.
            val updatedEntity = repository.contactItemMapper.mapDomainToEntity(it.page ?: 0, updatedContact)
            repository.contactDataBaseRepository.upsertContact(updatedEntity)
        }
    }
}
