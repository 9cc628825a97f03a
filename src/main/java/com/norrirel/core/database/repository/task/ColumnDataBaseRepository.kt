/*
 * Reads and writes board columns through ColumnDao, keyed by column, board, project and workspace
 * ids. Methods forward their arguments by name. The insert and update methods skip the DAO when
 * given a null column. Reads come as Flow streams, suspend calls or one call that does not
 * suspend. Saving has two overloads: one scopes the list to a board and the other to a workspace
 * only.
 */
package com.norrirel.core.database.repository.task

import com.norrirel.core.database.dao.taskManager.ColumnDao
import com.norrirel.core.database.models.task.column.ColumnItemEntity
import com.norrirel.core.database.models.task.column.ColumnShortBaseModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ColumnDataBaseRepository @Inject constructor(
    private val columnDao: ColumnDao
) {

    /**
     * The return type is non-null even though workspaceId may be null. The DAO's result is
     * returned as is.
     */
    suspend fun getColumnShortById(columnId: Long, workspaceId: Long?): ColumnShortBaseModel {
        return columnDao.getColumnShortById(
            columnId = columnId,
            workspaceId = workspaceId
        )
    }

    fun getFlowColumnsByBoardId(boardId: Long, workspaceId: Long): Flow<List<ColumnShortBaseModel>> {
        return columnDao.getFlowColumnsByBoardId(
            boardId = boardId,
            workspaceId = workspaceId
        )
    }

    fun getFlowColumnsByProject(projectId: Long, workspaceId: Long): Flow<List<ColumnShortBaseModel>> {
        return columnDao.getFlowColumnsByProject(
            projectId = projectId,
            workspaceId = workspaceId
        )
    }

    /**
     * The nullable Long from the DAO is returned unchanged, so callers must handle null, just as
     * with getCountColumnsByBoardId below.
     */
    suspend fun getPositionColumnId(columnId: Long, boardId: Long, workspaceId: Long): Long? {
        return columnDao.getPositionColumnId(
            columnId = columnId,
            boardId = boardId,
            workspaceId = workspaceId
        )
    }

    suspend fun getCountColumnsByBoardId(boardId: Long, workspaceId: Long): Long? {
        return columnDao.getCountColumnsByBoardId(
            boardId = boardId,
            workspaceId = workspaceId
        )
    }

    /**
     * This overload takes a boardId. A call with only workspaceId and columns resolves to the next
     * overload, because boardId has no default value.
     */
    suspend fun saveColumns(
        boardId: Long?,
        workspaceId: Long?,
        columns: List<ColumnItemEntity>?
    ) {
        columnDao.saveColumns(
            boardId = boardId,
            workspaceId = workspaceId,
            columns = columns
        )
    }

    suspend fun saveColumns(
        workspaceId: Long?,
        columns: List<ColumnItemEntity>?
    ) {
        columnDao.saveColumns(
            workspaceId = workspaceId,
            columns = columns
        )
    }

    /**
     * This forwards to the DAO's upsertColumn. A null column skips the call.
     */
    suspend fun insertColumn(column: ColumnItemEntity?) {
        column?.let { columnDao.upsertColumn(column = it) }
    }

    suspend fun updateColumn(column: ColumnItemEntity?) {
        column?.let { columnDao.updateColumn(column = it) }
    }

    /**
     * Because it does not suspend, the DAO query runs on the caller's thread. getColumnsNameByWsId
     * below is the suspend twin.
     */
    fun getLocalColumnsNameByWsId(workspaceId: Long?): List<ColumnShortBaseModel> {
        return columnDao.getLocalColumnsNameByWsId(workspaceId = workspaceId)
    }

    suspend fun getColumnsNameByWsId(workspaceId: Long?): List<ColumnShortBaseModel> {
        return columnDao.getColumnsNameByWsId(workspaceId = workspaceId)
    }

    /**
     * No board or workspace id is passed, unlike deleteColumn below, which needs both.
     */
    suspend fun deleteColumns() {
        columnDao.deleteColumns()
    }

    suspend fun deleteColumn(columnId: Long, workspaceId: Long) {
        columnDao.deleteColumnById(id = columnId, workspaceId = workspaceId)
    }
}
