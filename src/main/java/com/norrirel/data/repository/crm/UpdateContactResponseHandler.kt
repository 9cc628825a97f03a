/*
 * Writes the given name fields to the locally stored contact when the update response carries a
 * contact, then reports success.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.network.models.crm.contacts.ContactResponse

class UpdateContactResponseHandler(private val repository: ContactManagerRepositoryImpl, private val workspaceId: Long, private val contactId: String, private val firstName: String?, private val lastName: String?, private val middleName: String?) :
    suspend (ContactResponse) -> Boolean {
    override suspend fun invoke(response:  ContactResponse) : Boolean {
        // The stored names come from the constructor values, not from the response's contact.
        if (response.contact != null) {
            repository.contactDataBaseRepository.updateContact(workspaceId, contactId,  firstName, lastName, middleName)
        }
        return response.success == true
    }

}
