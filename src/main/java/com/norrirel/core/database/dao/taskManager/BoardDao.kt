/*
 * Reads and writes boards for a workspace, where a board either belongs to a project or has a null
 * project_id and sits directly in the workspace. Lists are ordered by position ascending, and
 * several queries return BoardShortBaseModel with only id, name and is_private. Rename and
 * default-permission updates touch only workspace-level boards, because they require project_id IS
 * NULL. saveBoards replaces every board of a workspace, project boards included, in one
 * transaction.
 */
package com.norrirel.core.database.dao.taskManager

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.norrirel.core.database.models.task.board.BoardItemEntity
import com.norrirel.core.database.models.task.board.BoardShortBaseModel
import kotlinx.coroutines.flow.Flow

@Dao
interface BoardDao {

    @Query("SELECT * FROM boards WHERE project_id = :projectId AND workspace_id = :workspaceId ORDER BY position ASC")
    fun getBoardsByProjectId(projectId: Long, workspaceId: Long): Flow<List<BoardItemEntity>>

    /**
     * Finds only boards without a project, unlike getBoardInfoById, which returns project boards
     * too. The Flow re-emits on any change to the boards table.
     */
    @Query("SELECT * FROM boards WHERE id = :boardId AND project_id IS NULL AND workspace_id = :workspaceId ORDER BY position ASC LIMIT 1")
    fun getFlowBoardInfoById(boardId: Long, workspaceId: Long): Flow<BoardItemEntity>

    @Query("SELECT * FROM boards WHERE id = :boardId AND workspace_id = :workspaceId ORDER BY position ASC LIMIT 1")
    suspend fun getBoardInfoById(boardId: Long, workspaceId: Long): BoardItemEntity

    /**
     * Leaves out project boards, while getLocalBoardsNameByWsId includes them.
     */
    @Query("SELECT id, name, is_private FROM boards WHERE project_id IS NULL AND workspace_id = :workspaceId ORDER BY position ASC")
    suspend fun getBoardsNameByWsId(workspaceId: Long?): List<BoardShortBaseModel>

    @Query("SELECT id, name, is_private FROM boards WHERE project_id = :projectId AND workspace_id = :workspaceId ORDER BY position ASC")
    suspend fun getBoardsNameByProjectId(projectId: Long, workspaceId: Long): List<BoardShortBaseModel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertBoard(board: BoardItemEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertBoards(boards: List<BoardItemEntity>)

    @Update(entity = BoardItemEntity::class)
    suspend fun updateBoard(board: BoardItemEntity)

    @Update(entity = BoardItemEntity::class)
    suspend fun updateBoards(boards: List<BoardItemEntity>)

    /**
     * A project board with a matching id is left unchanged.
     */
    @Query("UPDATE boards SET name = :name WHERE id = :boardId AND workspace_id = :workspaceId AND project_id IS NULL")
    suspend fun renameBoard(boardId: Long, workspaceId: Long, name: String?)

    @Query("UPDATE boards SET default_permission = :permission WHERE id = :boardId AND workspace_id = :workspaceId AND project_id IS NULL")
    suspend fun changeDefaultPermission(boardId: Long, workspaceId: Long, permission: String?)


    /**
     * This is neither suspend nor a Flow, so it runs blocking on the calling thread, and Room
     * rejects it on the main thread unless main-thread queries are allowed. It includes project
     * boards as well.
     */
    @Query("SELECT id, name, is_private FROM boards WHERE workspace_id = :workspaceId ORDER BY position ASC")
    fun getLocalBoardsNameByWsId(workspaceId: Long?): List<BoardShortBaseModel>

    @Query("DELETE FROM boards WHERE workspace_id = :workspaceId")
    suspend fun deleteBoardsByWorkspaceId(workspaceId: Long?)

    @Query("DELETE FROM boards WHERE id IN (:id) AND workspace_id = :workspaceId")
    suspend fun deleteBoardById(id: Long, workspaceId: Long?)

    @Query("SELECT id, name, is_private FROM boards WHERE id = :boardId AND workspace_id = :workspaceId LIMIT 1")
    suspend fun getBoardShortById(boardId: Long, workspaceId: Long?): BoardShortBaseModel

    /**
     * Clears all boards in the workspace before inserting, so boards missing from the new list are
     * gone afterwards. A null list leaves the workspace with no boards.
     */
    @Transaction
    suspend fun saveBoards(workspaceId: Long?, boards: List<BoardItemEntity>?) {
        deleteBoardsByWorkspaceId(workspaceId = workspaceId)
        boards?.let { upsertBoards(boards = it) }
    }

    /**
     * The maximum spans every board in the workspace, project boards included.
     */
    @Query("SELECT max(position) FROM boards WHERE workspace_id = :workspaceId ORDER BY position")
    suspend fun getMaxPositionBoardsByWsId(workspaceId: Long?): Long
}
