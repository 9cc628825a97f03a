/*
 * One suspend Retrofit POST that saves a task's reminder from a caller-built RequestBody. A null
 * workspaceId or taskId makes Retrofit throw before sending.
 */
package com.norrirel.core.network.api.task

import com.norrirel.core.network.models.BaseResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface RemindNotificationManagerApi {

    @POST("mobile/v2/ws/{workspaceId}/tm/tasks/{taskId}/reminder")
    suspend fun saveReminder(
        @Path("workspaceId") workspaceId: Long?,
        @Path("taskId") taskId: Long?,
        @Body body: RequestBody
    ): Response<BaseResponse>
}
