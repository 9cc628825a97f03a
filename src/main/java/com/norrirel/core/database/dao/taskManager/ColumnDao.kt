/*
 * Stores board columns per workspace, with each column pointing to its board through board_id and
 * lists sorted by position ascending. Reads return ColumnShortBaseModel (id, name, board_id,
 * position), either as Room Flows that re-emit on table changes or as one-shot calls. Two
 * saveColumns overloads replace columns inside a transaction. One covers a whole workspace; the
 * other covers a single board and leaves the columns of other boards in place.
 */
package com.norrirel.core.database.dao.taskManager

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.norrirel.core.database.models.task.column.ColumnItemEntity
import com.norrirel.core.database.models.task.column.ColumnShortBaseModel
import kotlinx.coroutines.flow.Flow

@Dao
interface ColumnDao {

    @Query("SELECT * FROM `columns` WHERE board_id = :boardId AND workspace_id = :workspaceId ORDER BY position ASC")
    fun getFlowColumnsByBoardId(
        boardId: Long,
        workspaceId: Long,
    ): Flow<List<ColumnShortBaseModel>>

    /**
     * Joins boards to pick the columns of every board in the project, and the Flow re-emits when
     * either table changes. Because the ordering is by position alone, columns of different boards
     * are interleaved by position.
     */
    @Query("SELECT `columns`.id, `columns`.name, `columns`.board_id, `columns`.position FROM `columns` JOIN boards ON `columns`.board_id = boards.id WHERE boards.project_id = :projectId AND `columns`.workspace_id = :workspaceId ORDER BY `columns`.position ASC")
    fun getFlowColumnsByProject(
        projectId: Long,
        workspaceId: Long,
    ): Flow<List<ColumnShortBaseModel>>

    /**
     * Blocking call with the same query as getColumnsNameByWsId. Room refuses it on the main
     * thread unless main-thread queries are allowed.
     */
    @Query("SELECT id, name, board_id, position FROM `columns` WHERE workspace_id = :workspaceId ORDER BY position ASC")
    fun getLocalColumnsNameByWsId(workspaceId: Long?): List<ColumnShortBaseModel>

    @Query("SELECT id, name, board_id, position FROM `columns` WHERE workspace_id = :workspaceId ORDER BY position ASC")
    suspend fun getColumnsNameByWsId(workspaceId: Long?): List<ColumnShortBaseModel>

    @Query("SELECT id, name, board_id, position FROM `columns` WHERE id = :columnId AND workspace_id = :workspaceId LIMIT 1")
    suspend fun getColumnShortById(columnId: Long, workspaceId: Long?): ColumnShortBaseModel

    /**
     * Counts only the columns of the given board within the workspace.
     */
    @Query("SELECT COUNT(*) FROM `columns` WHERE board_id = :boardId AND workspace_id = :workspaceId")
    suspend fun getCountColumnsByBoardId(boardId: Long, workspaceId: Long): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertColumn(column: ColumnItemEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertColumns(boards: List<ColumnItemEntity>)

    @Update(entity = ColumnItemEntity::class)
    suspend fun updateColumn(column: ColumnItemEntity)

    @Update(entity = ColumnItemEntity::class)
    suspend fun updateColumns(boards: List<ColumnItemEntity>)

    @Query("DELETE FROM `columns` WHERE board_id = :boardId AND workspace_id = :workspaceId")
    suspend fun deleteColumnsByBoardId(boardId: Long?, workspaceId: Long?)

    /**
     * Empties the columns table for every workspace at once.
     */
    @Query("DELETE FROM `columns`")
    suspend fun deleteColumns()

    @Query("DELETE FROM `columns` WHERE workspace_id = :workspaceId")
    suspend fun deleteColumnsByWorkspaceId(workspaceId: Long?)

    @Query("DELETE FROM `columns` WHERE id IN (:id) AND workspace_id = :workspaceId")
    suspend fun deleteColumnById(id: Long, workspaceId: Long?)

    /**
     * Returns the position only when the column belongs to both the given board and the given
     * workspace.
     */
    @Query("SELECT `position` FROM `columns` WHERE id = :columnId AND workspace_id = :workspaceId AND board_id = :boardId ORDER BY position ASC LIMIT 1")
    suspend fun getPositionColumnId(columnId: Long, boardId: Long, workspaceId: Long): Long

    /**
     * Scoped to one board, unlike the board maximum, which spans the whole workspace.
     */
    @Query("SELECT max(position) FROM `columns` WHERE board_id = :boardId AND workspace_id = :workspaceId ORDER BY position")
    suspend fun getMaxPositionColumns(boardId: Long?, workspaceId: Long?): Long

    /**
     * Replaces all columns in the workspace, so columns missing from the list are removed. A null
     * list leaves no columns there.
     */
    @Transaction
    suspend fun saveColumns(workspaceId: Long?, columns: List<ColumnItemEntity>?) {
        deleteColumnsByWorkspaceId(workspaceId = workspaceId)
        columns?.let { upsertColumns(boards = it) }
    }

    /**
     * Only the given board's columns are deleted before inserting, so columns of other boards in
     * the workspace survive.
     */
    @Transaction
    suspend fun saveColumns(
        boardId: Long?,
        workspaceId: Long?,
        columns: List<ColumnItemEntity>?,
    ) {
        deleteColumnsByBoardId(boardId = boardId, workspaceId = workspaceId)
        columns?.let { upsertColumns(boards = it) }
    }
}
