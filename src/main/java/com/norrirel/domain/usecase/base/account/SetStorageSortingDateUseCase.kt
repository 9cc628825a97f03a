/*
 * Normalises a timestamp to the user's local start of day through the settings repository, then
 * stores the result as the task sorting date.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.base.SettingsManagerRepository
import com.norrirel.domain.repository.task.TaskManagerRepository
import javax.inject.Inject

class SetStorageSortingDateUseCase @Inject constructor(
    val taskRepository: TaskManagerRepository,
    val settingsManagerRepository: SettingsManagerRepository
) {
    /**
     * The conversion runs first, so the task repository receives the converted value, not the raw
     * input.
     */
    suspend fun execute(taskSortingDate: Long) =
        taskRepository.setStorageSortingDate(
            settingsManagerRepository.convertToUserLocalStartOfDay(
                taskSortingDate
            )
        )
}
