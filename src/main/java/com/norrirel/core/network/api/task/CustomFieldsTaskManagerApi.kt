/*
 * Suspend Retrofit endpoints that set, approve and disapprove one custom field value of a task,
 * addressed by fieldId in the path.
 */
package com.norrirel.core.network.api.task

import com.norrirel.core.network.models.BaseResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface CustomFieldsTaskManagerApi {

    /**
     * A null body or any null path value makes Retrofit throw before sending, despite the nullable
     * types.
     */
    @PUT("mobile/v2/ws/{workspaceId}/tm/tasks/{taskId}/custom-fields/{fieldId}")
    suspend fun updateCustomFieldValue(
        @Path("workspaceId") workspaceId: Long?,
        @Path("taskId") taskId: Long,
        @Path("fieldId") fieldId: String?,
        @Body body: RequestBody?
    ): Response<BaseResponse>

    /**
     * Posts with no annotated body, so Retrofit sends an empty request body.
     * disapproveCustomFieldValue works the same way.
     */
    @POST("mobile/v2/ws/{workspaceId}/tm/tasks/{taskId}/custom-fields/{fieldId}/approve")
    suspend fun approveCustomFieldValue(
        @Path("workspaceId") workspaceId: Long?,
        @Path("taskId") taskId: Long,
        @Path("fieldId") fieldId: String?): Response<BaseResponse>

    @POST("mobile/v2/ws/{workspaceId}/tm/tasks/{taskId}/custom-fields/{fieldId}/disapprove")
    suspend fun disapproveCustomFieldValue(
        @Path("workspaceId") workspaceId: Long?,
        @Path("taskId") taskId: Long,
        @Path("fieldId") fieldId: String?): Response<BaseResponse>
}
