/*
 * On a successful response, stores the given status id, which may be null, for the deal in the
 * workspace and returns true. Otherwise it changes nothing and returns false.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.network.models.BaseResponse

internal class UpdateStatusByDealResponseHandler(
    private val repository: DealManagerRepositoryImpl,
    private val workspaceId: Long,
    private val dealId: String,
    private val statusId: String?,
) : suspend (BaseResponse) -> Boolean {

    override suspend fun invoke(response: BaseResponse): Boolean {
        // A null success value counts as failure.
        if (response.success == true) {
            repository.dealDataBaseRepository.updateStatusIdByDeal(
                workspaceId = workspaceId,
                dealId = dealId,
                statusId = statusId,
            )
        }
        return response.success == true
    }

}
