/*
 * Reads the project privacy flag from the project repository; since no project id is passed, the
 * repository alone picks which project it belongs to.
 */
package com.norrirel.domain.usecase.task.project

import com.norrirel.domain.repository.task.ProjectManagerRepository
import javax.inject.Inject

class GetStorageProjectIsPrivateUseCase @Inject constructor(
    val projectManagerRepository: ProjectManagerRepository
) {
    suspend fun execute(): Boolean {
        return projectManagerRepository.getStorageProjectIsPrivate()
    }
}
