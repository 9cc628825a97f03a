/*
 * Reads and writes board rows through BoardDao, keyed by board id, project id and workspace id.
 * Most methods forward their arguments by name. upsertBoard and updateBoard instead drop a null
 * board before it reaches the DAO. Reads are offered as Flow streams, suspend one-shot calls and
 * one call that does not suspend. Writes are suspend calls with no result.
 */
package com.norrirel.core.database.repository.task

import com.norrirel.core.database.dao.taskManager.BoardDao
import com.norrirel.core.database.models.task.board.BoardItemEntity
import com.norrirel.core.database.models.task.board.BoardShortBaseModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class BoardDataBaseRepository @Inject constructor(
    private val boardDao: BoardDao
) {
    suspend fun saveBoards(workspaceId: Long?, boards: List<BoardItemEntity>?) {
        boardDao.saveBoards(workspaceId = workspaceId, boards = boards)
    }

    /**
     * When board is null, let is skipped and nothing is written. updateBoard below has the same
     * guard.
     */
    suspend fun upsertBoard(board: BoardItemEntity?) {
        board?.let { boardDao.upsertBoard(board = it) }
    }

    suspend fun updateBoard(board: BoardItemEntity?) {
        board?.let { boardDao.updateBoard(board = it) }
    }

    suspend fun renameBoard(
        name: String?,
        boardId: Long,
        workspaceId: Long
    ) {
        boardDao.renameBoard(
            name = name,
            boardId = boardId,
            workspaceId = workspaceId
        )
    }

    suspend fun getBoardInfoById(boardId: Long, workspaceId: Long): BoardItemEntity? {
        return boardDao.getBoardInfoById(
            boardId = boardId,
            workspaceId = workspaceId
        )
    }

    /**
     * Unlike getBoardInfoById, workspaceId may be null here. The nullable result comes straight
     * from the DAO.
     */
    suspend fun getBoardShortById(boardId: Long, workspaceId: Long?): BoardShortBaseModel? {
        return boardDao.getBoardShortById(
            boardId = boardId,
            workspaceId = workspaceId
        )
    }

    /**
     * The Flow element type is non-null, while the suspend getBoardInfoById above returns a
     * nullable entity.
     */
    fun getFlowBoardInfoById(boardId: Long, workspaceId: Long): Flow<BoardItemEntity> {
        return boardDao.getFlowBoardInfoById(
            boardId = boardId,
            workspaceId = workspaceId
        )
    }

    /**
     * Arguments are passed by name, so listing workspaceId before projectId does not swap them.
     */
    fun getBoardsByProjectId(projectId: Long, workspaceId: Long): Flow<List<BoardItemEntity>> {
        return boardDao.getBoardsByProjectId(
            workspaceId = workspaceId,
            projectId = projectId
        )
    }

    /**
     * This is not a suspend function: the DAO call runs on the calling thread and returns the list
     * directly, unlike getBoardsNameByWsId below.
     */
    fun getLocalBoardsNameByWsId(workspaceId: Long?): List<BoardShortBaseModel> {
        return boardDao.getLocalBoardsNameByWsId(workspaceId = workspaceId)
    }

    suspend fun changeDefaultPermission(
        boardId: Long,
        workspaceId: Long,
        permission: String?
    ) {
        boardDao.changeDefaultPermission(
            boardId = boardId,
            workspaceId = workspaceId,
            permission = permission
        )
    }

    suspend fun getBoardsNameByWsId(workspaceId: Long?): List<BoardShortBaseModel> {
        return boardDao.getBoardsNameByWsId(workspaceId = workspaceId)
    }

    suspend fun getBoardsNameByProjectId(
        projectId: Long,
        workspaceId: Long
    ): List<BoardShortBaseModel> {
        return boardDao.getBoardsNameByProjectId(
            projectId = projectId,
            workspaceId = workspaceId
        )
    }

    /**
     * The board id goes to the DAO parameter named id, together with the workspace.
     */
    suspend fun deleteBoard(boardId: Long, workspaceId: Long) {
        boardDao.deleteBoardById(id = boardId, workspaceId = workspaceId)
    }
}
