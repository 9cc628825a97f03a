/*
 * Turns the repository's stream of workspace lists into a stream of signals, reloading teams
 * through the team repository each time a new workspace list arrives.
 */
package com.norrirel.domain.usecase.base.workspaceManager

import com.norrirel.domain.repository.workspace.TeamWorkspaceManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetWorkspacesCountMembersUseCase @Inject constructor(
    val workspaceRepository: WorkspaceManagerRepository,
    val teamWorkspaceManagerRepository: TeamWorkspaceManagerRepository
) {
    // Reloads the teams on every workspaces update and emits only a signal.
    fun execute(): Flow<Unit> = workspaceRepository.getWorkspaces().map {
        // The emitted workspace list itself is ignored, and the reload runs once for each list the
        // collector receives.
        teamWorkspaceManagerRepository.getTeamsByWorkspaces()
    }
}
