/*
 * Looks up the invitation code for a given workspace id as a Flow of nullable String, with null
 * passed through as the repository emits it.
 */
package com.norrirel.domain.usecase.base.workspaceManager

import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetInvitationCodeByWorkspaceIdUseCase @Inject constructor(
    val workspaceRepository: WorkspaceManagerRepository
) {

    fun execute(workspaceId: Long): Flow<String?> {
        return workspaceRepository.getInvitationCodeByWorkspaceId(workspaceId)
    }
}
