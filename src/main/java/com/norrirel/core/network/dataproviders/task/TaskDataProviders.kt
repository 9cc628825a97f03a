/*
 * Exposes the task endpoints of TaskManagerApi as suspend functions that each return a BaseResult.
 * Every method forwards its arguments unchanged to one apiService call made inside BaseRepo's
 * safeApiCall. The class keeps no state beyond the injected API reference, so calls have no
 * required order. Callers build the request bodies and multipart parts themselves.
 */
package com.norrirel.core.network.dataproviders.task

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.network.api.task.TaskManagerApi
import com.norrirel.core.network.models.BaseResponse
import com.norrirel.core.network.models.task.cover.CoverTaskResponse
import com.norrirel.core.network.models.task.tasks.GroupTasksResponse
import com.norrirel.core.network.models.task.tasks.TaskResponse
import com.norrirel.core.network.models.task.tasks.TasksByColumnBoardResponse
import com.norrirel.core.network.models.task.tasks.TasksForDayResponse
import com.norrirel.core.network.models.task.tasks.TasksSearchResponse
import com.norrirel.core.network.utils.BaseRepo

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The injected apiService is the only field, and every method below goes through it.
 */
class TaskDataProviders @Inject constructor(private val apiService: TaskManagerApi) : BaseRepo() {

    /**
     * A null search is forwarded as is, and limit and offset reach the API without any checks or
     * adjustment.
     */
    suspend fun searchTasks(workspaceId: Long, limit: Int, offset: Int, search: String?): BaseResult<TasksSearchResponse> {
        return safeApiCall { apiService.searchTasks(workspaceId, limit, offset, search) }
    }

    suspend fun getTasksForDay(workspaceId: Long, day: Long, body: RequestBody): BaseResult<TasksForDayResponse> {
        return safeApiCall { apiService.getTasksForDay(workspaceId, day, body) }
    }

    /**
     * Both the params map and its individual values may be null, and they are passed through
     * without filtering.
     */
    suspend fun getTasksByGroup(workspaceId: Long, params: Map<String, String?>?): BaseResult<GroupTasksResponse> =
        safeApiCall { apiService.getTasksByGroup(workspaceId, params) }

    suspend fun getTasksByBoardColumn(workspaceId: Long, columnId: Long, body: RequestBody): BaseResult<TasksByColumnBoardResponse> {
        return safeApiCall { apiService.getTasksByBoardColumn(workspaceId, columnId, body) }
    }

    suspend fun createTask(workspaceId: Long, body: RequestBody): BaseResult<TaskResponse> {
        return safeApiCall { apiService.createTask(workspaceId, body) }
    }
    /**
     * Unlike getTask, taskId is nullable here and is forwarded even when null.
     */
    suspend fun updateTask(workspaceId: Long, taskId :Long?, body: RequestBody): BaseResult<TaskResponse> {
        return safeApiCall { apiService.updateTask(workspaceId, taskId, body) }
    }

    /**
     * Both taskId and the multipart part may be null, and the call is still made with those nulls.
     */
    suspend fun updateCover(workspaceId: Long, taskId: Long?,  multipart: MultipartBody.Part?): BaseResult<CoverTaskResponse> {
        return safeApiCall { apiService.updateCover(workspaceId, taskId,  multipart) }
    }
    suspend fun getTask(workspaceId: Long, taskId: Long): BaseResult<TaskResponse> {
        return safeApiCall { apiService.getTask(workspaceId, taskId) }
    }

    suspend fun deleteTask(workspaceId: Long, taskId: Long, body: RequestBody): BaseResult<BaseResponse> {
        return safeApiCall { apiService.deleteTask(workspaceId, taskId, body) }
    }
    /**
     * This method takes taskId before workspaceId, but the API call receives workspaceId first, so
     * positional callers must follow this method's order.
     */
    suspend fun attachAssignee(taskId: Long?, workspaceId: Long?, memberId: String?): BaseResult<BaseResponse> {
        return safeApiCall { apiService.attachAssignee(workspaceId, taskId, memberId) }
    }
    /**
     * The same swapped order applies here, and the IDs and memberId may be null.
     */
    suspend fun detachAssignee(taskId: Long?, workspaceId: Long?, memberId: String?): BaseResult<BaseResponse> {
        return safeApiCall { apiService.detachAssignee(workspaceId, taskId, memberId) }
    }
    /**
     * The parameter order is taskId then workspaceId, and the API call reverses it to workspaceId
     * then taskId.
     */
    suspend fun attachWatcher(taskId: Long?, workspaceId: Long?, body: RequestBody): BaseResult<BaseResponse> {
        return safeApiCall { apiService.attachWatcher(workspaceId, taskId, body) }

    }
    suspend fun detachWatcher(taskId: Long?, workspaceId: Long?, body: RequestBody): BaseResult<BaseResponse> {
        return safeApiCall { apiService.detachWatcher(workspaceId, taskId, body) }
    }

    /**
     * This is the same swapped order, but it returns the full TaskResponse rather than a
     * BaseResponse.
     */
    suspend fun bindTagsByTask(taskId: Long, workspaceId: Long, body: RequestBody): BaseResult<TaskResponse> {
        return safeApiCall { apiService.bindTagsByTask(workspaceId, taskId, body) }
    }

    /**
     * The call reorders the IDs to workspaceId then taskId, and both IDs are non-null here.
     */
    suspend fun attachLocation(taskId: Long, workspaceId: Long, body: RequestBody): BaseResult<BaseResponse> =
        safeApiCall { apiService.attachLocation(workspaceId, taskId, body) }

    /**
     * This mirrors attachLocation, with the same parameter order and the same body type.
     */
    suspend fun detachLocation(taskId: Long, workspaceId: Long, body: RequestBody): BaseResult<BaseResponse> =
        safeApiCall { apiService.detachLocation(workspaceId, taskId, body) }
}
