/*
 * Returns the reminder repository's flow for a task id; ReminderModel is nullable, so collectors
 * must handle null emissions.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.models.taskManager.reminder.ReminderModel
import com.norrirel.domain.repository.task.ReminderTaskManagerRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetFlowRemindByTaskIdUseCase @Inject constructor(
    val reminderTaskManagerRepository: ReminderTaskManagerRepository
) {
    /**
     * The taskId goes straight to getRemindByTaskId with no range or zero check here.
     */
    fun execute(taskId: Long): Flow<ReminderModel?> = reminderTaskManagerRepository.getRemindByTaskId(taskId)
}
