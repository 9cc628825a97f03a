/*
 * Streams the pomodoro interval for a task, with its member, as a Flow of nullable
 * IntervalPomodoraWithMemberModel; the lookup uses only the task id, with no workspace id.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.models.taskManager.interval.IntervalPomodoraWithMemberModel
import com.norrirel.domain.repository.task.IntervalPomodoraManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFlowIntervalPomodoraByTaskIdUseCase @Inject constructor(
    val intervalPomodoraRepository: IntervalPomodoraManagerRepository
) {
    fun execute(taskId: Long): Flow<IntervalPomodoraWithMemberModel?> {
        return intervalPomodoraRepository.getIntervalPomodoraByTaskId(taskId)
    }
}
