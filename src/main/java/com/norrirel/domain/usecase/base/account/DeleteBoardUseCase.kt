/*
 * Deletes one board within a given workspace by passing both ids straight to the board repository,
 * whose Boolean result becomes the use case's result.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.domain.repository.task.BoardManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class DeleteBoardUseCase @Inject constructor(
    val boardRepository: BoardManagerRepository,
    val workspaceManagerRepository: WorkspaceManagerRepository
): FlowUseCase<DeleteBoardUseCase.Params, Boolean>() {

    /**
     * Built only through create, taking the board id first and the workspace id second.
     */
    class Params private constructor(
        val boardId: Long,
        val workspaceId: Long
    ){
        companion object {
            @JvmStatic
            fun create(boardId: Long, workspaceId: Long) = Params(boardId, workspaceId)
        }
    }

    override suspend fun execute(parameters: Params) = boardRepository.deleteBoard(parameters.boardId, parameters.workspaceId)

}
