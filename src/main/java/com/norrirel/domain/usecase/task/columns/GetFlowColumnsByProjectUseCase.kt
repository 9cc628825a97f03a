/*
 * Exposes the repository's flow of short column models for one project within a workspace, with no
 * filtering or mapping added here.
 */
package com.norrirel.domain.usecase.task.columns

import com.norrirel.domain.models.taskManager.column.ColumnShortModel
import com.norrirel.domain.repository.task.ColumnManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFlowColumnsByProjectUseCase @Inject constructor(
    val columnsRepository: ColumnManagerRepository
) {
    fun execute(projectId: Long, workspaceId: Long): Flow<List<ColumnShortModel>> = columnsRepository.getFlowColumnsByProject(projectId, workspaceId)
}
