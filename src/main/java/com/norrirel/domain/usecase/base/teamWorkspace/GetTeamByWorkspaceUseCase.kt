/*
 * Reads the members of a workspace's team once. The call suspends on the repository's
 * getTeamByWorkspaceId and returns its list as is.
 */
package com.norrirel.domain.usecase.base.teamWorkspace

import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.repository.workspace.TeamWorkspaceManagerRepository
import javax.inject.Inject

class GetTeamByWorkspaceUseCase @Inject constructor(val teamWorkspaceManagerRepository: TeamWorkspaceManagerRepository) {

    suspend fun execute(workspaceId: Long): List<MemberModel> {
        return teamWorkspaceManagerRepository.getTeamByWorkspaceId(workspaceId = workspaceId)
    }
}
