/*
 * Passes a list of Long ids unchanged to the project manager repository to store as the expanded
 * project list.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.task.ProjectManagerRepository
import javax.inject.Inject

class SetProjectExpandedListUseCase @Inject constructor(
    val projectManagerRepository: ProjectManagerRepository
) {
    suspend fun execute(list: List<Long>) = projectManagerRepository.setProjectExpandedList(list)
}
