/*
 * Deletes the link between a deal and a contact inside a database transaction, then returns the
 * server response's success flag.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.network.models.BaseResponse

internal suspend fun DealManagerRepositoryImpl.detachContactByDealIfSuccess(
    dealId: String,
    contactId: String,
    response: BaseResponse,
): Boolean {
    transactionDataProvider.runAsTransaction { database ->
        database
            .contactsOfDealDao()
            .deleteContactByDealId(dealId, contactId)
    }

    return response.success == true
}
