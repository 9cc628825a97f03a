/*
 * Returns the board repository's Flow of board items for a project within a workspace, passing
 * both ids through unchanged and adding no mapping.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.models.taskManager.board.BoardItemModel
import com.norrirel.domain.repository.task.BoardManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetBoardsUseCase @Inject constructor(
    val boardRepository: BoardManagerRepository
) {
    fun execute(projectId: Long, workspaceId: Long): Flow<List<BoardItemModel>> =
        boardRepository.getBoardsByProjectId(projectId, workspaceId)
}
