/*
 * Declares board operations: a locally stored current board id and name, cached board lists per
 * project or workspace, a paging stream, and remote create, change and delete calls. Each stored
 * value has a Flow getter for observers, a suspend getter for a snapshot and a suspend setter
 * returning Boolean. Remote suspend calls return BaseResult, while changeDefaultPermission uses a
 * Flow of DeprecatedBaseResult.
 */
package com.norrirel.domain.repository.task

import androidx.paging.PagingData

import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.core.DeprecatedBaseResult
import com.norrirel.domain.models.taskManager.board.BoardItemModel
import com.norrirel.domain.models.taskManager.board.BoardResponseModel
import com.norrirel.domain.models.taskManager.board.BoardShortItemModel
import com.norrirel.domain.models.taskManager.board.BoardsResponseModel
import com.norrirel.domain.models.taskManager.column.BoardShortModel

import kotlinx.coroutines.flow.Flow

interface BoardManagerRepository {

    // Local requests
    fun getFlowStorageBoardId(): Flow<Long>

    /**
     * Snapshot counterpart of getFlowStorageBoardId; setStorageBoardId writes the value that both
     * getters read.
     */
    suspend fun getStorageBoardId(): Long

    suspend fun setStorageBoardId(boardId: Long): Boolean

    fun getFlowStorageBoardName(): Flow<String>

    suspend fun getStorageBoardName(): String

    suspend fun setStorageBoardName(boardName: String): Boolean

    fun getBoardsByProjectId(
        projectId: Long,
        workspaceId: Long,
    ): Flow<List<BoardItemModel>>

    suspend fun getBoardsNameByProjectId(
        projectId: Long,
        workspaceId: Long,
    ): List<BoardShortModel>

    /**
     * The emitted item is nullable, so collectors must handle the case where no board is found.
     */
    fun getFlowBoardInfoById(
        boardId: Long,
        workspaceId: Long,
    ): Flow<BoardItemModel?>

    suspend fun getBoardInfoById(
        boardId: Long,
        workspaceId: Long,
    ): BoardItemModel?

    fun getLocalBoardsNameByWsId(workspaceId: Long): List<BoardShortModel>

    /**
     * Suspend counterpart of getLocalBoardsNameByWsId, which is non-suspending.
     */
    suspend fun getBoardsNameByWsId(workspaceId: Long): List<BoardShortModel>

    /**
     * Accepts a null workspaceId and may return null.
     */
    suspend fun getBoardShortById(boardId: Long, workspaceId: Long?): BoardShortModel?

    suspend fun clearStorage(): Boolean

    /**
     * Returns a paging stream of short board items for the given search text and workspace.
     */
    fun getPagingBoards(search: String, workspaceId: Long): Flow<PagingData<BoardShortItemModel>>

    // Remote requests
    suspend fun getRemoteBoardsByWorkspaceId(
        workspaceId: Long,
    ): BaseResult<BoardsResponseModel>

    suspend fun deleteBoard(
        boardId: Long,
        workspaceId: Long,
    ): BaseResult<Boolean>

    suspend fun changeBoard(
        boardId: Long,
        projectId: Long,
        workspaceId: Long,
        name: String,
        isPrivate: Boolean,
    ): BaseResult<BoardResponseModel>

    suspend fun createBoard(
        projectId: Long,
        workspaceId: Long,
        name: String,
    ): BaseResult<BoardResponseModel>

    fun changeDefaultPermission(
        boardId: Long,
        workspaceId: Long,
        permission: String,
    ): Flow<DeprecatedBaseResult<Boolean>>
}
