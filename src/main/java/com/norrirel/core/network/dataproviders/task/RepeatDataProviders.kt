/*
 * Saves a task's repeat settings through the repeat API, wrapping the call in safeApiCall from
 * BaseRepo so the caller receives a BaseResult.
 */
package com.norrirel.core.network.dataproviders.task

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.network.api.task.RepeatManagerApi
import com.norrirel.core.network.models.BaseResponse
import com.norrirel.core.network.utils.BaseRepo
import javax.inject.Inject
import okhttp3.RequestBody

class RepeatDataProviders @Inject constructor(private val apiService: RepeatManagerApi) : BaseRepo() {

    /**
     * Nothing here builds or checks the body, and the nullable workspaceId is forwarded as is.
     */
    suspend fun saveRepeat(workspaceId: Long?, taskId: Long, body: RequestBody): BaseResult<BaseResponse> {
        return safeApiCall { apiService.saveRepeat(workspaceId, taskId, body) }
    }

}
