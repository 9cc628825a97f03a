/*
 * Wraps the single service-permission call. changeServicePermission forwards the workspace id, the
 * user id and an already-built request body to ServicePermissionManagerApi inside safeApiCall, and
 * returns a BaseResult.
 */
package com.norrirel.core.network.dataproviders.workspace

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.network.api.workspace.ServicePermissionManagerApi
import com.norrirel.core.network.models.BaseResponse
import com.norrirel.core.network.utils.BaseRepo

import javax.inject.Inject

import okhttp3.RequestBody

class ServicePermissionDataProviders @Inject constructor(
    private val apiService: ServicePermissionManagerApi,
) : BaseRepo() {

    /**
     * The body is sent as given, and this layer does no encoding or checking of it.
     */
    suspend fun changeServicePermission(workspaceId: Long, userId: String, body: RequestBody): BaseResult<BaseResponse> = safeApiCall {
        apiService.changeServicePermission(workspaceId, userId, body)
    }

}
