/*
 * Delegates to the project repository's getFlowProjectIsPrivate, a method without Storage in its
 * name, and returns that Boolean flow unchanged.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.task.ProjectManagerRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetFlowStorageProjectIsPrivateUseCase @Inject constructor(
    val projectRepository: ProjectManagerRepository,
) {
    fun execute(): Flow<Boolean> = projectRepository.getFlowProjectIsPrivate()
}
