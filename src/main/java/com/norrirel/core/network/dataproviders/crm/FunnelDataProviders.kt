/*
 * Forwards funnel requests for a workspace to FunnelManagerApi and runs each call inside
 * safeApiCall from BaseRepo, so every method returns a BaseResult rather than the raw API type.
 * The class keeps no state of its own.
 */
package com.norrirel.core.network.dataproviders.crm

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.network.api.crm.FunnelManagerApi
import com.norrirel.core.network.models.BaseResponse
import com.norrirel.core.network.models.base.avatars.AvatarResponse
import com.norrirel.core.network.models.crm.funnel.CreateFunnelResponse
import com.norrirel.core.network.models.crm.funnel.FunnelResponse
import com.norrirel.core.network.models.crm.funnel.FunnelsResponse
import com.norrirel.core.network.models.crm.funnel.FunnelsSearchResponse
import com.norrirel.core.network.utils.BaseRepo
import javax.inject.Inject
import okhttp3.RequestBody

class FunnelDataProviders @Inject constructor(
    private val apiService: FunnelManagerApi
) : BaseRepo() {
    suspend fun getFunnels(workspaceId: Long): BaseResult<FunnelsResponse> =
        safeApiCall { apiService.getFunnels(workspaceId) }

    /**
     * Nullable workspace, name and currency values are forwarded as given, with no defaults filled
     * in here.
     */
    suspend fun createFunnel(
        workspaceId: Long?,
        name: String?,
        currencyId: Int?
    ): BaseResult<CreateFunnelResponse> = safeApiCall {
        apiService.createFunnel(workspaceId, name, currencyId)
    }

    /**
     * The caller builds the RequestBody, so the caller decides its encoding.
     */
    suspend fun updateFunnel(
        workspaceId: Long,
        funnelId: String?,
        body: RequestBody?
    ): BaseResult<FunnelResponse> = safeApiCall {
        apiService.updateFunnel(workspaceId, funnelId, body)
    }

    suspend fun bookmarkFunnel(funnelId: String?, workspaceId: Long): BaseResult<BaseResponse> =
        safeApiCall { apiService.bookmarkFunnel(funnelId, workspaceId) }

    /**
     * The arguments are reordered here because the API takes the workspace id first, whereas
     * bookmarkFunnel forwards funnelId first.
     */
    suspend fun deleteFunnel(funnelId: String?, workspaceId: Long): BaseResult<BaseResponse> =
        safeApiCall { apiService.deleteFunnel(workspaceId, funnelId) }

    /**
     * Limit and offset are passed through unchanged, so limit 20 with offset 40 asks for the third
     * page of twenty.
     */
    suspend fun searchFunnels(
        workspaceId: Long,
        limit: Int,
        offset: Int,
        search: String?
    ): BaseResult<FunnelsSearchResponse> = safeApiCall {
        apiService.searchFunnels(workspaceId, limit, offset, search)
    }

    suspend fun uploadAvatarFunnel(
        funnelId: String?,
        workspaceId: Long,
        body: RequestBody?
    ): BaseResult<AvatarResponse> = safeApiCall {
        apiService.uploadAvatarFunnel(workspaceId, funnelId, body)
    }
}
