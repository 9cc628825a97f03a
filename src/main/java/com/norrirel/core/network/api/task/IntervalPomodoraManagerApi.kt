/*
 * One suspend Retrofit POST whose final path segment is the caller-supplied operation. For taskId
 * 9 and operation "x", it posts to .../tm/tasks/9/x with an empty body and Accept:
 * application/json.
 */
package com.norrirel.core.network.api.task

import com.norrirel.core.network.models.task.interval.IntervalResponce
import retrofit2.Response
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface IntervalPomodoraManagerApi {

    @Headers("Accept: application/json")
    @POST("mobile/v2/ws/{workspaceId}/tm/tasks/{taskId}/{operation}")
    suspend fun updateStatusPomodora(
        @Path("workspaceId") workspaceId: Long?,
        @Path("taskId") taskId: Long,
        @Path("operation") operation: String?
    ): Response<IntervalResponce>
}
