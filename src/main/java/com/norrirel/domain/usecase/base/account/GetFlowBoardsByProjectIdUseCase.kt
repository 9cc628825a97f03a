/*
 * Streams the boards of a project as a Flow of BoardItemModel lists from the board repository.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.models.taskManager.board.BoardItemModel
import com.norrirel.domain.repository.task.BoardManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFlowBoardsByProjectIdUseCase @Inject constructor(
    val boardRepository: BoardManagerRepository
) {
    fun execute(projectId: Long, workspaceId: Long): Flow<List<BoardItemModel>> {
        // The arguments are positional, so projectId must stay first.
        return boardRepository.getBoardsByProjectId(projectId, workspaceId)
    }
}
