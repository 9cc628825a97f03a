/*
 * Mirrors a server tag-attach on the deal locally: on success it runs attachTagByDealBlock for the
 * held tag, deal and workspace in one transaction.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.network.models.BaseResponse

class AttachTagByDealResponseHandler(
    private val repository: DealManagerRepositoryImpl,
    private val autoTagId: Long,
    private val dealId: String,
    private val workspaceId: Long
) {
    suspend operator fun invoke(response: BaseResponse): Boolean {
        // A null success counts as failure and writes nothing.
        if (response.success == true) {
            repository.transactionDataProvider.runAsTransaction(
                attachTagByDealBlock(
                    autoTagId = autoTagId,
                    dealId = dealId,
                    workspaceId = workspaceId
                )
            )
        }
        return response.success == true
    }
}
