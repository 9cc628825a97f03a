/*
 * Deletes the deal locally only after a successful server response, returning that result.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.network.models.BaseResponse

internal suspend fun DealManagerRepositoryImpl.deleteDealIfSuccess(
    dealId: String,
    workspaceId: Long,
    response: BaseResponse,
): Boolean {
    // Null success counts as failure.
    if (response.success == true) {
        dealDataBaseRepository.deleteDeal(dealId, workspaceId)
    }

    return response.success == true
}
