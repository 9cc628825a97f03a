/*
 * Requests the remote task count for a workspace, month and year, and returns the repository's
 * flow of Boolean results unchanged.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.core.BaseDeplecatedResult
import com.norrirel.domain.repository.task.TaskManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetRemoteTasksCountUseCase @Inject constructor(
    val taskManagerRepository: TaskManagerRepository
) {
    suspend fun execute(
        workspaceId: Long,
        month: Int,
        year: Int
    ): Flow<BaseDeplecatedResult<Boolean>> {
        // Arguments pass through in the same order, and nothing here checks the month or year
        // range.
        return taskManagerRepository.getRemoteTasksCount(
            workspaceId,
            month,
            year
        )
    }
}
