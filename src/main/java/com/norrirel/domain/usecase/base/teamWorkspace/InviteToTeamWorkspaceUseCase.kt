/*
 * Invites a person, found by email and with an optional name, to a workspace's team. It returns
 * the repository's Flow of DeprecatedBaseResult<Boolean> as is.
 */
package com.norrirel.domain.usecase.base.teamWorkspace

import com.norrirel.domain.core.DeprecatedBaseResult
import com.norrirel.domain.repository.workspace.TeamWorkspaceManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class InviteToTeamWorkspaceUseCase @Inject constructor(val teamWorkspaceManagerRepository: TeamWorkspaceManagerRepository) {

    /**
     * The null name is not replaced or checked here; it reaches inviteMemberToTeamWorkspace as
     * given.
     */
    fun execute(name: String?, email: String, workspaceId: Long): Flow<DeprecatedBaseResult<Boolean>> {
        return teamWorkspaceManagerRepository.inviteMemberToTeamWorkspace(name, email, workspaceId)
    }
}
