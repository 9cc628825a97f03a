/*
 * Exposes create, read, update and delete operations on funnel statuses for a workspace by
 * forwarding each call to FunnelStatusesManagerApi inside the safeApiCall inherited from BaseRepo,
 * which yields a BaseResult. The class keeps no state of its own; it is injected and its suspend
 * methods must be called from a coroutine.
 */
package com.norrirel.core.network.dataproviders.crm

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.network.api.crm.FunnelStatusesManagerApi
import com.norrirel.core.network.models.BaseResponse
import com.norrirel.core.network.models.crm.statuses.FunnelStatusResponse
import com.norrirel.core.network.models.crm.statuses.FunnelStatusesResponse
import com.norrirel.core.network.utils.BaseRepo
import javax.inject.Inject

class FunnelStatusesDataProviders @Inject constructor(
    private val apiService: FunnelStatusesManagerApi,
) : BaseRepo() {

    /**
     * Lists the statuses of one funnel; funnelId is nullable and is passed to the API unchanged.
     */
    suspend fun getFunnelStatuses(
        workspaceId: Long,
        funnelId: String?
    ): BaseResult<FunnelStatusesResponse> = safeApiCall {
        apiService.getFunnelStatuses(
            workspaceId = workspaceId,
            funnelId = funnelId
        )
    }

    suspend fun createFunnelStatus(
        name: String?,
        funnelId: String?,
        workspaceId: Long
    ): BaseResult<FunnelStatusResponse> = safeApiCall {
        apiService.createFunnelStatus(
            workspaceId = workspaceId,
            funnelId = funnelId,
            name = name
        )
    }

    /**
     * Deleting returns only the generic BaseResponse, not the removed status.
     */
    suspend fun deleteFunnelStatus(
        statusId: String?,
        workspaceId: Long
    ): BaseResult<BaseResponse> = safeApiCall {
        apiService.deleteFunnelStatus(
            workspaceId = workspaceId,
            statusId = statusId
        )
    }

    /**
     * Updates are keyed by statusId alone, so unlike creation no funnelId is sent.
     */
    suspend fun updateFunnelStatus(
        name: String?,
        statusId: String?,
        workspaceId: Long
    ): BaseResult<FunnelStatusResponse> = safeApiCall {
        apiService.updateFunnelStatus(
            workspaceId = workspaceId,
            statusId = statusId,
            name = name,
        )
    }
}
