/*
 * Exposes the workspace avatar held by the repository as a Flow of AvatarObjectBaseModel, and null
 * values pass through.
 */
package com.norrirel.domain.usecase.base.workspaceManager

import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetFlowStorageLogoWorkspaceUseCase @Inject constructor(
    val workspaceManagerRepository: WorkspaceManagerRepository
) {

    /**
     * Nothing is mapped or filtered here, so the dispatcher and the timing of emissions come from
     * the repository's flow.
     */
    fun execute(): Flow<AvatarObjectBaseModel?> {
        return workspaceManagerRepository.getFlowStorageWorkspaceAvatar()
    }
}
