/*
 * Creates a board in a given project and workspace, then saves the returned board's columns and
 * team permissions through their own repositories. The lambda passed to mapperResult receives the
 * creation response, performs those saves, and returns the response's success flag as the Boolean
 * result. Params can only be built through create.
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

class CreateBoardUseCase @Inject constructor(
    val boardRepository: BoardManagerRepository,
    val columnRepository: ColumnManagerRepository,
    val projectRepository: ProjectManagerRepository,
    val accessPermissionManagerRepository: AccessPermissionManagerRepository,
) : FlowUseCase<CreateBoardUseCase.Params, Boolean>() {
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        // Creation has to run first, because the column and permission saves use the board,
        // board.id, columns and teams from its response.
        val result = boardRepository.createBoard(
            name = parameters.name,
            projectId = parameters.projectId,
            workspaceId = parameters.workspaceId,
        )

        // If the response has no board, both saves are skipped and data.success is still returned.
        // A null columns or teams list skips only that one save.
        return result.mapperResult { data ->
            // Save the created board's columns and team permissions
            data.board?.let { board ->
                board.columns?.let { columns ->
                    columnRepository.setColumns(
                        boardId = board.id,
                        projectId = parameters.projectId,
                        workspaceId = parameters.workspaceId,
                        columns = columns
                    )
                }
                // Team permissions are saved with the fixed entity type "board" and the workspace
                // id; the board id is not passed to this call.
                board.teams?.let { teams ->
                    accessPermissionManagerRepository.setAccessPermissionTeam(
                        entityType = "board",
                        workspaceId = parameters.workspaceId,
                        items = teams
                    )
                }
            }

            // This is the lambda's last expression, so the create response's success flag becomes
            // the result once both saves have returned.
            data.success
        }
    }

    /**
     * The private constructor forces callers through create, which takes the name, project id and
     * workspace id in that order.
     */
    class Params private constructor(
        val name: String,
        val projectId: Long,
        val workspaceId: Long,
    ) {
        companion object {
            @JvmStatic
            fun create(name: String, projectId: Long, workspaceId: Long): Params =
                Params(name, projectId, workspaceId)
        }

    }
}
