/*
 * Declares column operations for boards: observing stored columns by project or by board, writing
 * fetched columns into storage, and remote create, rename, delete and reorder calls. The two
 * setColumns overloads accept different models. One is scoped to a board and an optional project,
 * the other only to a workspace, so the caller picks the overload that matches the model it holds.
 */
package com.norrirel.domain.repository.task

import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.core.DeprecatedBaseResult
import com.norrirel.domain.models.taskManager.column.ColumnItemModel
import com.norrirel.domain.models.taskManager.column.ColumnRepositoryItemModel
import com.norrirel.domain.models.taskManager.column.ColumnShortModel

import kotlinx.coroutines.flow.Flow

interface ColumnManagerRepository {

    /**
     * Sends the new Int position with the column, board and workspace ids, and reports back
     * through a Flow of DeprecatedBaseResult rather than the suspend BaseResult used by the calls
     * further down.
     */
    fun changeColumnPosition(
        position: Int,
        columnId: Long,
        boardId: Long,
        workspaceId: Long
    ): Flow<DeprecatedBaseResult<Boolean>>

    // Local requests
    fun getFlowColumnsByProject(projectId: Long, workspaceId: Long): Flow<List<ColumnShortModel>>
    fun getFlowColumnsByBoardId(boardId: Long, workspaceId: Long): Flow<List<ColumnShortModel>>
    suspend fun getColumnsNameByWsId(workspaceId: Long): List<ColumnShortModel>
    fun getLocalColumnsNameByWsId(workspaceId: Long): List<ColumnShortModel>
    /**
     * Null when no such column is stored; workspaceId may be null.
     */
    suspend fun getColumnShortById(columnId: Long, workspaceId: Long?): ColumnShortModel?
    suspend fun setColumns(
        boardId: Long,
        projectId: Long?,
        workspaceId: Long,
        columns: List<ColumnRepositoryItemModel>
    ): Boolean

    /**
     * Overload that takes full ColumnItemModel items and only a workspace id.
     */
    suspend fun setColumns(workspaceId: Long, columns: List<ColumnItemModel>): Boolean
    fun clearStorage(): Boolean

    // Remote requests
    suspend fun updateColumn(
        columnId: Long,
        boardId: Long,
        projectId: Long,
        workspaceId: Long,
        name: String
    ): BaseResult<Boolean>

    suspend fun deleteColumn(
        columnId: Long,
        workspaceId: Long

    ): BaseResult<Boolean>

    suspend fun createColumn(
        boardId: Long,
        projectId: Long,
        workspaceId: Long,
        name: String
    ): BaseResult<Boolean>

}
