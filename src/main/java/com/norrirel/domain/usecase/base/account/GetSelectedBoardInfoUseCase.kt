/*
 * Looks up the board kept in storage within the workspace kept in storage and returns its info, or
 * null when the repository has none.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.models.taskManager.board.BoardItemModel
import com.norrirel.domain.repository.task.BoardManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository

import javax.inject.Inject

class GetSelectedBoardInfoUseCase @Inject constructor(
    val boardRepository: BoardManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository
) {

    suspend fun execute(): BoardItemModel? {
        // The board id is read before the workspace id, and both come from storage rather than
        // from the caller.
        return boardRepository.getStorageBoardId().let { boardId ->
            boardRepository.getBoardInfoById(boardId, workspaceRepository.getStorageWorkspaceId())
        }
    }
}
