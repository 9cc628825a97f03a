/*
 * Declares one Retrofit call that posts a caller-built body to a workspace member's
 * service-permission path; userId is a String path segment, and a null workspaceId makes Retrofit
 * throw.
 */
package com.norrirel.core.network.api.workspace

import com.norrirel.core.network.models.BaseResponse

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface ServicePermissionManagerApi {

    @POST("mobile/v2/ws/{workspaceId}/members/{userId}/service-permission")
    suspend fun changeServicePermission(
        @Path("workspaceId")
        workspaceId: Long?,
        @Path("userId")
        userId: String,
        @Body
        body: RequestBody
    ): Response<BaseResponse>

}
