/*
 * Handles a fetched contact response: if it carries a contact, the mapped entity replaces the
 * locally stored copy inside a transaction, and the handler reports whether the response
 * succeeded.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.network.models.crm.contacts.ContactResponse

class GetRemoteContactResponseHandler(private val repository: ContactManagerRepositoryImpl, private val workspaceId: Long, private val contactId: String) :
    suspend (ContactResponse) -> Boolean {
    override suspend fun invoke(response:  ContactResponse) : Boolean {
        val contact = response.contact
        if (contact != null) {
            // The page is passed as 0 here, and the stored contact's page replaces it before
            // saving.
            val contactEntity = repository.contactItemMapper.mapResponseToEntity(workspaceId, 0, contact)
            repository.transactionDataProvider.runAsTransaction {
                // Only an already stored contact is overwritten, keeping its page
                repository.contactDataBaseRepository.getLocalContact(contactId, workspaceId)?.let { localContactEntity ->
                    repository.contactDataBaseRepository.saveContact(workspaceId, contactEntity.copy(page = localContactEntity.page))
                }
            }
        }
        // A null success flag counts as failure, regardless of whether a contact was saved.
        return response.success == true
    }

}
