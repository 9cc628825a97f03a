/*
 * Reads the stored project name from the project repository and returns it to the caller as is.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.task.ProjectManagerRepository

import javax.inject.Inject

class GetStorageProjectNameUseCase @Inject constructor(
    val projectRepository: ProjectManagerRepository
) {

    suspend fun execute() = projectRepository.getStorageProjectName()
}
