/*
 * Declares the Retrofit suspend calls that read and change tasks in one workspace: fetching one
 * task or lists by day, board column, group or search; creating, updating and deleting tasks; and
 * attaching or detaching watchers, assignees, locations and a cover image. Every call puts
 * workspaceId in the path, and Retrofit rejects a null path value with IllegalArgumentException
 * before sending, so the Long? path parameters still need a value at call time. Request bodies are
 * built by the caller, who therefore sets their format and media type. Each call returns a
 * Retrofit Response, so an HTTP error status arrives as an unsuccessful Response rather than an
 * exception, and callers must check it before reading the body.
 */
package com.norrirel.core.network.api.task

import com.norrirel.core.network.models.BaseResponse
import com.norrirel.core.network.models.task.cover.CoverTaskResponse
import com.norrirel.core.network.models.task.tasks.GroupTasksResponse
import com.norrirel.core.network.models.task.tasks.TaskResponse
import com.norrirel.core.network.models.task.tasks.TasksByColumnBoardResponse
import com.norrirel.core.network.models.task.tasks.TasksForDayResponse
import com.norrirel.core.network.models.task.tasks.TasksResponse
import com.norrirel.core.network.models.task.tasks.TasksSearchResponse

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface TaskManagerApi {

    /**
     * Adds watchers with a caller-built body; detachWatcher uses the same path, and only the HTTP
     * method differs.
     */
    @POST("mobile/v2/ws/{workspaceId}/tm/tasks/{id}/watchers")
    suspend fun attachWatcher(
        @Path("workspaceId")
        workspaceId: Long?,
        @Path("id")
        id: Long?,
        @Body
        body: RequestBody
    ): Response<BaseResponse>

    /**
     * The user goes as the form field userId; a null userId is dropped by Retrofit, which leaves a
     * form body with no fields.
     */
    @FormUrlEncoded
    @POST("mobile/v2/ws/{workspaceId}/tm/tasks/{id}/assignee")
    suspend fun attachAssignee(
        @Path("workspaceId")
        workspaceId: Long?,
        @Path("id")
        id: Long?,
        @Field("userId")
        userId: String?): Response<BaseResponse>

    @HTTP(method = "DELETE", path = "mobile/v2/ws/{workspaceId}/tm/tasks/{id}", hasBody = true)
    suspend fun deleteTask(
        @Path("workspaceId")
        workspaceId: Long,
        @Path("id")
        taskId: Long,
        @Body
        body: RequestBody
    ): Response<BaseResponse>

    /**
     * The image goes as one raw multipart part whose name and filename come from the caller's
     * MultipartBody.Part; if the part is null Retrofit adds nothing, and OkHttp refuses to build a
     * multipart body with no parts.
     */
    @Multipart
    @POST("mobile/v2/ws/{workspaceId}/tm/tasks/{taskId}/image")
    suspend fun updateCover(
        @Path("workspaceId")
        workspaceId: Long,
        @Path("taskId")
        taskId: Long?,
        @Part
        multipart: MultipartBody.Part?
    ): Response<CoverTaskResponse>

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "mobile/v2/ws/{workspaceId}/tm/tasks/{id}/assignee", hasBody = true)
    suspend fun detachAssignee(
        @Path("workspaceId")
        workspaceId: Long?,
        @Path("id")
        id: Long?,
        @Field("userId")
        userId: String?): Response<BaseResponse>

    @HTTP(method = "DELETE", path = "mobile/v2/ws/{workspaceId}/tm/tasks/{id}/watchers", hasBody = true)
    suspend fun detachWatcher(
        @Path("workspaceId")
        workspaceId: Long?,
        @Path("id")
        id: Long?,
        @Body
        body: RequestBody
    ): Response<BaseResponse>

    /**
     * Sends to the same PUT path as updateTask, so which fields change depends only on the
     * caller-built body.
     */
    @PUT("mobile/v2/ws/{workspaceId}/tm/tasks/{taskId}")
    suspend fun bindTagsByTask(
        @Path("workspaceId")
        workspaceId: Long?,
        @Path("taskId")
        taskId: Long,
        @Body
        body: RequestBody,
    ): Response<TaskResponse>

    /**
     * For example, limit 20 and offset 40 produce limit=20&offset=40 in the query string, and
     * search is added only when it is not null.
     */
    @GET("mobile/v2/ws/{workspaceId}/search/tm/tasks")
    suspend fun searchTasks(
        @Path("workspaceId")
        workspaceId: Long?,
        @Query("limit")
        limit: Int,
        @Query("offset")
        offset: Int,
        @Query("search")
        search: String?
    ): Response<TasksSearchResponse>

    /**
     * Every params entry becomes a query parameter; Retrofit throws if any entry value is null
     * even though the map type allows it, while a null index is simply left out.
     */
    @GET("mobile/v2/ws/{workspaceId}/tm/tasks")
    suspend fun getTasksByCalendarDay(
        @Path("workspaceId")
        workspaceId: Long?,
        @QueryMap
        params: HashMap<String, String?>,
        @Query("index")
        index: Long?
    ): Response<TasksResponse>

    /**
     * Reads tasks with POST, so the request options travel in the caller-built body rather than in
     * the query string.
     */
    @POST("mobile/v3/ws/{workspaceId}/tm/day/{day}/tasks")
    suspend fun getTasksForDay(
        @Path("workspaceId")
        workspaceId: Long?,
        @Path("day")
        day: Long?,
        @Body
        body: RequestBody
    ): Response<TasksForDayResponse>

    /**
     * Like getTasksForDay, a read sent as POST, here scoped to one board column.
     */
    @POST("mobile/v3/ws/{workspaceId}/tm/board-columns/{columnId}/tasks")
    suspend fun getTasksByBoardColumn(
        @Path("workspaceId")
        workspaceId: Long,
        @Path("columnId")
        columnId: Long,
        @Body
        body: RequestBody
    ): Response<TasksByColumnBoardResponse>

    /**
     * encoded = true makes Retrofit send keys and values exactly as given, so callers must
     * percent-encode them; a null map or a null entry value makes Retrofit throw.
     */
    @GET("mobile/v2/ws/{workspaceId}/tm/grouped")
    suspend fun getTasksByGroup(
        @Path("workspaceId")
        workspaceId: Long,
        @QueryMap(encoded = true)
        params: Map<String, String?>?
    ): Response<GroupTasksResponse>

    @GET("mobile/v2/ws/{workspaceId}/tm/tasks/{id}")
    suspend fun getTask(
        @Path("workspaceId")
        workspaceId: Long,
        @Path("id")
        taskId: Long,
    ): Response<TaskResponse>

    @PUT("mobile/v2/ws/{workspaceId}/tm/tasks/{taskId}")
    suspend fun updateTask(
        @Path("workspaceId")
        workspaceId: Long,
        @Path("taskId")
        taskId: Long?,
        @Body
        body: RequestBody
    ): Response<TaskResponse>

    /**
     * Posts to the task collection path with no task id, and the created task comes back as
     * TaskResponse.
     */
    @POST("mobile/v2/ws/{workspaceId}/tm/tasks")
    suspend fun createTask(
        @Path("workspaceId")
        workspaceId: Long,
        @Body
        body: RequestBody
    ): Response<TaskResponse>

    @POST("mobile/v3/ws/{workspaceId}/tm/tasks/{taskId}/locations")
    suspend fun attachLocation(
        @Path("workspaceId")
        workspaceId: Long,
        @Path("taskId")
        taskId: Long?,
        @Body
        body: RequestBody
    ): Response<BaseResponse>

    /**
     * DELETE with hasBody = true, so it can carry the same kind of body as attachLocation on the
     * same path.
     */
    @HTTP(method = "DELETE", path = "mobile/v3/ws/{workspaceId}/tm/tasks/{taskId}/locations", hasBody = true)
    suspend fun detachLocation(
        @Path("workspaceId")
        workspaceId: Long,
        @Path("taskId")
        taskId: Long?,
        @Body
        body: RequestBody
    ): Response<BaseResponse>

}
