/*
 * Renames a column on a board by passing the ids and the new name to the column repository and
 * returning its BaseResult unchanged. Params is built only through create.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.task.ColumnManagerRepository
import javax.inject.Inject

class UpdateColumnUseCase @Inject constructor(
    val columnRepository: ColumnManagerRepository
) : FlowUseCase<UpdateColumnUseCase.Params, Boolean>() {

    /**
     * Named arguments bind each value by name, so the differing order of Params and the repository
     * signature cannot mix up the four Long ids.
     */
    override suspend fun execute(parameters: Params): BaseResult<Boolean> = columnRepository.updateColumn(
        columnId = parameters.columnId,
        boardId = parameters.boardId,
        workspaceId = parameters.workspaceId,
        name = parameters.name,
        projectId = parameters.projectId
    )

    /**
     * columnId, boardId, projectId and workspaceId all share the type Long, which is why create
     * also uses named arguments rather than positions.
     */
    class Params private constructor(
        val columnId: Long,
        val name: String,
        val boardId: Long,
        val projectId: Long,
        val workspaceId: Long
    ) {
        companion object {
            @JvmStatic
            fun create(
                columnId: Long,
                name: String,
                boardId: Long,
                projectId: Long,
                workspaceId: Long
            ) = Params(
                columnId = columnId,
                name = name,
                boardId = boardId,
                projectId = projectId,
                workspaceId = workspaceId
            )
        }
    }
}
