/*
 * Moves a task to a new position in a calendar view. It stamps the move with the current date,
 * reduced to the start of the user's local day and expressed in seconds. It then forwards that
 * date with the caller's task, upper task, row, project and workspace values to the task
 * repository and returns the repository's flow.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.core.BaseDeplecatedResult
import com.norrirel.domain.repository.base.SettingsManagerRepository
import com.norrirel.domain.repository.task.ProjectManagerRepository
import com.norrirel.domain.repository.task.TaskManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ChangePositionTaskTheCalendarUseCase @Inject constructor(
    val taskManagerRepository: TaskManagerRepository,
    val projectRepository: ProjectManagerRepository,
    val settingsManagerRepository: SettingsManagerRepository
) {
    suspend fun execute(taskId: Long, upperTaskId: Long?, fromRow: Int, toRow: Int, projectId: Long, workspaceId: Long): Flow<BaseDeplecatedResult<Boolean>> {
        // The default date's milliseconds are shifted to the user's local start of day, then
        // divided by 1000 to get seconds; for example, a day start of 1700006400000 ms becomes
        // 1700006400.
        val currentDate = settingsManagerRepository.convertToUserLocalStartOfDay(settingsManagerRepository.getDefaultDate().timeInMillis) / 1000
        return taskManagerRepository.changePositionTaskTheCalendar(taskId, upperTaskId, currentDate, workspaceId, projectId, fromRow, toRow, "")
    }
}
