/*
 * Returns the project repository's flow of Long lists from getFlowProjectExpandedList unchanged,
 * including any empty list it emits.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.task.ProjectManagerRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetFlowProjectExpandedListUseCase @Inject constructor(
    val projectManagerRepository: ProjectManagerRepository
) {
    fun execute(): Flow<List<Long>> = projectManagerRepository.getFlowProjectExpandedList()
}
