/*
 * Chooses a board from the stored project and saves its id and name as the stored board through
 * the board repository.
 */
package com.norrirel.domain.usecase.task.board

import com.norrirel.domain.repository.task.BoardManagerRepository
import com.norrirel.domain.repository.task.ProjectManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject

class SetStorageBoardUseCase @Inject constructor(
    val projectRepository: ProjectManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository,
    val boardManagerRepository: BoardManagerRepository
) {
    suspend fun execute(boardId: Long) {
        val workspaceId = workspaceRepository.getStorageWorkspaceId()
        val projectId = projectRepository.getStorageProjectId()

        // When the stored project id is not positive, nothing is looked up and the stored board is
        // left as it was.
        if (projectId <= 0L) return

        val boards = boardManagerRepository.getBoardsNameByProjectId(projectId, workspaceId)

        val resolvedBoard = when {
            // A boardId with no match falls back to the first board; e.g. 7 among boards 3 and 5
            // stores 3.
            boardId >= 1L -> boards.find { it.id == boardId } ?: boards.firstOrNull()
            else -> boards.firstOrNull()
        }

        if (resolvedBoard != null) {
            boardManagerRepository.setStorageBoardId(resolvedBoard.id)
            boardManagerRepository.setStorageBoardName(resolvedBoard.name ?: "")
        } else {
            // With no boards at all, the stored board is reset to id 0 and an empty name.
            boardManagerRepository.setStorageBoardId(0L)
            boardManagerRepository.setStorageBoardName("")
        }
    }
}
