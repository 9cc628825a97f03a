/*
 * Passes through the repository's flow of short column models for one board in a workspace, so
 * callers can collect columns without using the repository directly.
 */
package com.norrirel.domain.usecase.task.columns

import com.norrirel.domain.models.taskManager.column.ColumnShortModel
import com.norrirel.domain.repository.task.ColumnManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFlowColumnsUseCase @Inject constructor(
    val columnsRepository: ColumnManagerRepository
) {
    fun execute(boardId: Long, workspaceId: Long): Flow<List<ColumnShortModel>> = columnsRepository.getFlowColumnsByBoardId(boardId, workspaceId)
}
