/*
 * Hands callers the project repository's getFlowStorageProjectId Long flow directly; each execute
 * call asks the repository again.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.task.ProjectManagerRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetFlowStorageProjectIdUseCase @Inject constructor(
    val projectRepository: ProjectManagerRepository
) {
    fun execute(): Flow<Long> = projectRepository.getFlowStorageProjectId()
}
