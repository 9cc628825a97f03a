/*
 * Handles the server reply to an email deletion: only on success does it run
 * DeleteEmailTransaction to drop that email from the locally stored contact.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.network.models.BaseResponse

internal class DeleteEmailResponseHandler(
    private val repository: ContactManagerRepositoryImpl,
    private val contactId: String,
    private val workspaceId: Long,
    private val emailId: String
) : suspend (BaseResponse) -> Boolean {
    override suspend operator fun invoke(response: BaseResponse): Boolean {
        if (response.success == true) {
            repository.transactionDataProvider.runAsTransaction(
                DeleteEmailTransaction(repository, contactId, workspaceId, emailId)
            )
        }
        // A null success flag counts as failure, just like false.
        return response.success == true
    }
}
