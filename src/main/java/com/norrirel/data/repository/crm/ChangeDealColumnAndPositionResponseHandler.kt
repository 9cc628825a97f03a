/*
 * Mirrors a server deal move locally: on success it runs ChangeDealColumnAndPositionTransaction in
 * one transaction, which takes the deal out of its old column and places it after upperId in
 * statusId.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.network.models.BaseResponse

class ChangeDealColumnAndPositionResponseHandler(
    private val repository: DealManagerRepositoryImpl,
    private val dealId: String,
    private val workspaceId: Long,
    private val statusId: String,
    private val upperId: String?
) {
    suspend operator fun invoke(response: BaseResponse): Boolean {
        // Null success is treated as failure.
        if (response.success == true) {
            repository.transactionDataProvider.runAsTransaction(
                ChangeDealColumnAndPositionTransaction(
                    dealId = dealId,
                    workspaceId = workspaceId,
                    statusId = statusId,
                    upperId = upperId
                )::invoke
            )
        }
        return response.success == true
    }
}
