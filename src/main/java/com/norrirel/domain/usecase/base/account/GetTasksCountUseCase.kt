/*
 * Returns per-day task counts for one month and year in a workspace by passing the call straight
 * to the task repository, which takes the arguments as month, year, workspace.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.models.taskManager.tasks.DailyCountTaskModel
import com.norrirel.domain.repository.task.TaskManagerRepository
import javax.inject.Inject

class GetTasksCountUseCase @Inject constructor(
    val taskManagerRepository: TaskManagerRepository
) {

    suspend fun execute(
        workspaceId: Long,
        month: Int,
        year: Int
    ): List<DailyCountTaskModel> =
        taskManagerRepository.getTasksCount(month, year, workspaceId)
}
