/*
 * Exposes the stored project name as a Flow, passing the project repository's stream through
 * unchanged so collectors see every value it emits.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.task.ProjectManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFlowStorageProjectNameUseCase @Inject constructor(
    val projectRepository: ProjectManagerRepository
) {
    fun execute(): Flow<String> =
        projectRepository.getFlowStorageProjectName()
}
