/*
 * Handles the server reply to a phone deletion: only on success does it run DeletePhoneTransaction
 * to drop that phone from the locally stored contact.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.network.models.BaseResponse

internal class DeletePhoneResponseHandler(
    private val repository: ContactManagerRepositoryImpl,
    private val contactId: String,
    private val workspaceId: Long,
    private val phoneId: String
) : suspend (BaseResponse) -> Boolean {
    override suspend operator fun invoke(response: BaseResponse): Boolean {
        if (response.success == true) {
            repository.transactionDataProvider.runAsTransaction(
                DeletePhoneTransaction(repository, contactId, workspaceId, phoneId)
            )
        }
        // A null success flag counts as failure, just like false.
        return response.success == true
    }
}
