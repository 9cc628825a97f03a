/*
 * Removes a member from the workspace currently held in storage. The team workspace repository
 * revokes the member first, then the mapperResult block deletes that member's role entry. The
 * block returns it, so the caller gets the revoke call's value, and deleteRoleMember's outcome is
 * dropped.
 */
package com.norrirel.domain.usecase.base.teamWorkspace

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.mapperResult
import com.norrirel.domain.repository.base.RoleMemberManagerRepository
import com.norrirel.domain.repository.workspace.TeamWorkspaceManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject

class RevokeUserFromWorkspaceUseCase @Inject constructor(
    val workspaceManagerRepository: WorkspaceManagerRepository,
    val teamWorkspaceManagerRepository: TeamWorkspaceManagerRepository,
    val roleMemberManagerRepository: RoleMemberManagerRepository
) : FlowUseCase<String, Boolean>() {

    override suspend fun execute(memberId: String): BaseResult<Boolean> {
        val workspaceId = workspaceManagerRepository.getStorageWorkspaceId()
        return teamWorkspaceManagerRepository.revokeUserFromWorkspace(workspaceId, memberId).mapperResult {
            // Reads the stored id again instead of reusing workspaceId, so the deletion uses
            // whatever id is stored when the block runs.
            val selectedWorkspaceId = workspaceManagerRepository.getStorageWorkspaceId()
            roleMemberManagerRepository.deleteRoleMember(selectedWorkspaceId, memberId)
            it
        }
    }
}
