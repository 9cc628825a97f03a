/*
 * Fetches the boards of one workspace from the board repository and, when the response reports
 * success, gathers the columns and teams of every board into two lists that are then stored
 * locally. Teams are written under the "board" kind before the columns are written, keyed by the
 * workspace id. An unsuccessful response writes nothing and yields false.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.mapperResult
import com.norrirel.domain.models.taskManager.column.ColumnItemModel
import com.norrirel.domain.models.taskManager.project.AccessPermissionTeamItemModel
import com.norrirel.domain.repository.task.AccessPermissionManagerRepository
import com.norrirel.domain.repository.task.BoardManagerRepository
import com.norrirel.domain.repository.task.ColumnManagerRepository
import javax.inject.Inject

class GetRemoteBoardsByWorkspaceUseCase @Inject constructor(
    val boardRepository: BoardManagerRepository,
    val columnRepository: ColumnManagerRepository,
    val accessPermissionManagerRepository: AccessPermissionManagerRepository
) : FlowUseCase<Long, Boolean>() {
    override suspend fun execute(workspaceId: Long): BaseResult<Boolean> =
        boardRepository.getRemoteBoardsByWorkspaceId(workspaceId).mapperResult { response ->
            if (response.success) {
                val columns: ArrayList<ColumnItemModel> = arrayListOf()
                val teams: ArrayList<AccessPermissionTeamItemModel> = arrayListOf()
                // Both lists are filled across all boards before either write, and a board with
                // null columns or null teams adds nothing; for two boards with 3 and 2 columns,
                // the second board's positions restart at 0 and 1.
                response.boards.forEach { board ->
                    // Column position is its index within the board
                    board.columns?.forEachIndexed { index, column ->
                        columns.add(
                            ColumnItemModel(
                                id = column.id,
                                position = index.toLong(),
                                name = column.name,
                                boardId = board.id,
                                projectId = board.projectId,
                                workspaceId = workspaceId,
                                isProgrammed = column.isProgrammed
                            )
                        )
                    }
                    // Team items are added exactly as received, without recording which board they
                    // came from.
                    board.teams?.let {
                        teams.addAll(it)
                    }
                }
                accessPermissionManagerRepository.setAccessPermissionTeam(
                    "board",
                    workspaceId = workspaceId,
                    items = teams
                )
                columnRepository.setColumns(workspaceId = workspaceId, columns = columns)
                // This branch only runs when success is true, so the result is true once both
                // writes return.
                response.success
            } else false
        }
}
