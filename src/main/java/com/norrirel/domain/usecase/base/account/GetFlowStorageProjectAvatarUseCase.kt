/*
 * Returns the project repository's getFlowStorageProjectAvatar flow unchanged;
 * AvatarObjectBaseModel is nullable, so collectors must handle null emissions.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel
import com.norrirel.domain.repository.task.ProjectManagerRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetFlowStorageProjectAvatarUseCase @Inject constructor(
    val projectRepository: ProjectManagerRepository
) {
    fun execute(): Flow<AvatarObjectBaseModel?> = projectRepository.getFlowStorageProjectAvatar()
}
