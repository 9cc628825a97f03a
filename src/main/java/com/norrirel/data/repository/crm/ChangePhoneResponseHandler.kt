/*
 * Passes the phone from a change reply to ChangePhoneTransaction, which runs through
 * runAsTransaction.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.network.models.crm.contacts.PhoneResponse

internal class ChangePhoneResponseHandler(
    private val repository: ContactManagerRepositoryImpl,
    private val contactId: String,
    private val workspaceId: Long,
    private val phoneId: String,
) {

    /**
     * Returns false and leaves local data untouched when the response carries no phone.
     */
    suspend operator fun invoke(response: PhoneResponse): Boolean {
        response.phone?.let { phoneResponse ->
            repository.transactionDataProvider.runAsTransaction(
                ChangePhoneTransaction(repository, contactId, workspaceId, phoneId, phoneResponse)::invoke
            )
        }

        // The result depends only on the reply. True comes back even when no contact was stored
        // locally and the transaction wrote nothing.
        return response.phone != null
    }
}
