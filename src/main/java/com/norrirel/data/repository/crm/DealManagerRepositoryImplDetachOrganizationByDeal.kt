/*
 * Deletes the link between a deal and an organization inside a database transaction, then returns
 * whether the server response reported success.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.network.models.BaseResponse

internal suspend fun DealManagerRepositoryImpl.detachOrganizationByDealIfSuccess(
    dealId: String,
    organizationId: String,
    response: BaseResponse,
): Boolean {
    transactionDataProvider.runAsTransaction { database ->
        database
            .organizationsOfDealDao()
            .deleteOrganizationByDealId(dealId, organizationId)
    }

    return response.success == true
}
