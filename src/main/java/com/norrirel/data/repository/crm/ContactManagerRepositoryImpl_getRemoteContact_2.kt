package com.norrirel.data.repository.crm

import com.norrirel.core.network.models.crm.contacts.ContactResponse

class ContactManagerRepositoryImpl_getRemoteContact_2(private val `this$0`: ContactManagerRepositoryImpl, private val `$workspaceId`: Long, private val `$contactId`: String) :
    suspend (ContactResponse) -> Boolean {
    override suspend fun invoke(response:  ContactResponse) : Boolean {
        val contact = response.contact
        if (contact != null) {
            // Page 0 is a placeholder that is replaced by the stored contact's page before saving.
            val contactEntity = `this$0`.contactItemMapper.mapResponseToEntity(`$workspaceId`, 0, contact)
            // The read and the save share one transaction, so the stored row cannot change between
            // the lookup and the overwrite.
            `this$0`.transactionDataProvider.runAsTransaction {
                // Only an already stored contact is overwritten, keeping its page
                `this$0`.contactDataBaseRepository.getLocalContact(`$contactId`, `$workspaceId`)?.let { localContactEntity ->
                    `this$0`.contactDataBaseRepository.saveContact(`$workspaceId`, contactEntity.copy(page = localContactEntity.page))
                }
            }
        }
        // A null or false success flag returns false, even if the contact was saved.
        return response.success == true
    }

}
