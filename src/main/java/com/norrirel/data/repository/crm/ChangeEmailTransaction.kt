/*
 * Applies a server-confirmed email change to the locally cached contact by loading its entity,
 * mapping it to the domain model, replacing one address and mapping it back for an upsert.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.database.AppDatabase
import com.norrirel.core.network.models.crm.contacts.EmailItemResponse
import com.norrirel.domain.models.crm.contact.EmailItemModel

internal class ChangeEmailTransaction(
    private val repository: ContactManagerRepositoryImpl,
    private val contactId: String,
    private val workspaceId: Long,
    private val emailId: String,
    private val emailResponse: EmailItemResponse
) {

    suspend operator fun invoke(database: AppDatabase) {
        // When no contact is stored for this id and workspace, nothing is updated.
        repository.contactDataBaseRepository.getLocalContact(contactId, workspaceId)?.let {
            val mappedToDomain  = repository.contactItemMapper.mapEntityToDomain(it)

            // Only the email whose id equals emailId changes; it keeps its id and takes the
            // address from the response, so emails [a, b] with emailId b become [a, b'].
            val newEmails = mappedToDomain.emails.map { emailItemModel ->
                if (emailId == emailItemModel.id) {
                    EmailItemModel(
                        emailItemModel.id,
                        emailResponse.email
                    )
                } else {
                    emailItemModel
                }
            }

            // Reuses the entity's stored page, or 0 when it has none, so the contact keeps its
            // place in the paged list.
            repository.contactDataBaseRepository.upsertContact(
                contact = repository.contactItemMapper.mapDomainToEntity(
                    page = it.page ?: 0,
                    model = mappedToDomain.copy(emails = newEmails)
                )
            )
        }
    }
}
