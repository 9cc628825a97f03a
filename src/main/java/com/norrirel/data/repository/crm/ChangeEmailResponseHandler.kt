/*
 * Passes the email from a change reply to ChangeEmailTransaction, which runs through
 * runAsTransaction.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.network.models.crm.contacts.EmailResponse

internal class ChangeEmailResponseHandler(
    private val repository: ContactManagerRepositoryImpl,
    private val contactId: String,
    private val workspaceId: Long,
    private val emailId: String,
) {

    /**
     * Returns false and leaves local data untouched when the response carries no email.
     */
    suspend operator fun invoke(response: EmailResponse): Boolean {
        response.email?.let { emailResponse ->
            repository.transactionDataProvider.runAsTransaction(
                ChangeEmailTransaction(repository, contactId, workspaceId, emailId, emailResponse)::invoke
            )
        }

        // The result depends only on the reply. True comes back even when no contact was stored
        // locally and the transaction wrote nothing.
        return response.email != null
    }
}
