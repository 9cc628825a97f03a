/*
 * Returns the project avatar kept in storage, read through the project repository's
 * getStorageProjectAvatar.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.task.ProjectManagerRepository

import javax.inject.Inject

class GetStorageProjectLogoUseCase @Inject constructor(
    val projectRepository: ProjectManagerRepository
) {

    suspend fun execute() = projectRepository.getStorageProjectAvatar()
}
