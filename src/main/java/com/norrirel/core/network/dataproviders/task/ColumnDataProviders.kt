/*
 * Wraps column create, rename and delete calls on ColumnManagerApi in BaseRepo's safeApiCall,
 * returning a BaseResult for each, with the column name sent as a plain string.
 */
package com.norrirel.core.network.dataproviders.task

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.network.api.task.ColumnManagerApi
import com.norrirel.core.network.models.BaseResponse
import com.norrirel.core.network.models.task.column.ColumnResponse
import com.norrirel.core.network.utils.BaseRepo
import javax.inject.Inject

class ColumnDataProviders @Inject constructor(
    private val apiService: ColumnManagerApi
) : BaseRepo() {

    suspend fun createColumn(workspaceId: Long, boardId: Long, name: String): BaseResult<ColumnResponse> = safeApiCall { apiService.createColumn(workspaceId, boardId, name) }

    /**
     * Only creation needs the board id; delete and update address the column by workspace and
     * column id alone.
     */
    suspend fun deleteColumn(workspaceId: Long, columnId: Long): BaseResult<BaseResponse> = safeApiCall { apiService.deleteColumn(workspaceId, columnId) }

    suspend fun updateColumn(workspaceId: Long, columnId: Long, name: String): BaseResult<ColumnResponse> = safeApiCall { apiService.updateColumn(workspaceId, columnId, name) }

}
