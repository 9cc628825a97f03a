/*
 * Updates a board's name and privacy through the board repository, then stores the returned
 * board's columns and team access through the column and permission repositories. The Boolean
 * result is the response's success flag. Params can only be built through create.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.mapperResult
import com.norrirel.domain.repository.task.AccessPermissionManagerRepository
import com.norrirel.domain.repository.task.BoardManagerRepository
import com.norrirel.domain.repository.task.ColumnManagerRepository
import com.norrirel.domain.repository.task.ProjectManagerRepository
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class ChangeBoardUseCase @Inject constructor(
    val boardRepository: BoardManagerRepository,
    val projectRepository: ProjectManagerRepository,
    val columnRepository: ColumnManagerRepository,
    val accessPermissionManagerRepository: AccessPermissionManagerRepository
) : FlowUseCase<ChangeBoardUseCase.Params, Boolean>() {
    /**
     * Columns and teams are written only when the response carries a board and that list is
     * non-null. An empty list is still passed on.
     */
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        val boardResult = boardRepository.changeBoard(
            parameters.boardId,
            parameters.projectId,
            parameters.workspaceId,
            parameters.name,
            parameters.isPrivate
        )

        return boardResult.mapperResult {
            val board = it.board

            if (board != null) {
                val columns = board.columns
                if (columns != null) {
                    // The board id comes from the returned board, not from parameters.boardId. The
                    // project and workspace ids come from the request.
                    columnRepository.setColumns(
                        board.id,
                        parameters.projectId,
                        parameters.workspaceId,
                        columns
                    )
                }
                val teams = board.teams
                if (teams != null) {
                    // The scope is the literal "board" plus the workspace id, with no board id.
                    accessPermissionManagerRepository.setAccessPermissionTeam("board", parameters.workspaceId, teams)

                }
            }

            // This flag becomes the use case's value whatever the two writes above did.
            it.success
        }
    }

    class Params private constructor(
        val name: String,
        val isPrivate: Boolean,
        val boardId: Long,
        val projectId: Long,
        val workspaceId: Long
    ) {

        companion object {
            @JvmStatic
            fun create(
                name: String,
                isPrivate: Boolean,
                boardId: Long,
                projectId: Long,
                workspaceId: Long
            ): Params = Params(name, isPrivate, boardId, projectId, workspaceId)
        }
    }
}
