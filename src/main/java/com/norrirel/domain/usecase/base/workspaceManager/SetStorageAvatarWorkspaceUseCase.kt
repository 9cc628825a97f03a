/*
 * Stores an avatar object for the workspace by handing it straight to the repository and
 * suspending until that call returns its result.
 */
package com.norrirel.domain.usecase.base.workspaceManager

import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject

class SetStorageAvatarWorkspaceUseCase @Inject constructor(
    private val workspaceManagerRepository: WorkspaceManagerRepository
) {
    suspend fun execute(avatar: AvatarObjectBaseModel) = workspaceManagerRepository.setStorageAvatarWorkspace(avatar)
}
