/*
 * Creates a column on a board: execute passes the board, project and workspace ids and the name
 * from Params to the column repository and returns its BaseResult as is.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.task.ColumnManagerRepository
import javax.inject.Inject

class CreateColumnUseCase @Inject constructor(
    val columnRepository: ColumnManagerRepository
) : FlowUseCase<CreateColumnUseCase.Params, Boolean>() {

    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        // The repository takes boardId, projectId, workspaceId and then name, while create takes
        // name first, so the two orders must not be mixed up when editing either side.
        return columnRepository.createColumn(
            parameters.boardId,
            parameters.projectId,
            parameters.workspaceId,
            parameters.name
        )
    }

    /**
     * Only create can build Params; the three ids are all plain Longs, so swapped ids would still
     * compile.
     */
    class Params private constructor(
        val name: String,
        val boardId: Long,
        val projectId: Long,
        val workspaceId: Long
    ) {
        companion object {
            @JvmStatic
            fun create(
                name: String,
                boardId: Long,
                projectId: Long,
                workspaceId: Long
            ): Params {
                return Params(name, boardId, projectId, workspaceId)
            }
        }
    }
}
