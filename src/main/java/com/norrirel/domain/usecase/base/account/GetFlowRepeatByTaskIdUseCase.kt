/*
 * Passes a task id to the repeat repository and returns its nullable RepeatModel flow unchanged;
 * collectors must handle null emissions.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.models.taskManager.repeat.RepeatModel
import com.norrirel.domain.repository.task.RepeatTaskManagerRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetFlowRepeatByTaskIdUseCase @Inject constructor(
    val repeatTaskRepository: RepeatTaskManagerRepository
) {
    fun execute(taskId: Long): Flow<RepeatModel?> = repeatTaskRepository.getFlowRepeatByTaskId(taskId)
}
