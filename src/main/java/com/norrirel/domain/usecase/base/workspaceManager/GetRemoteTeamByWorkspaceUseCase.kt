/*
 * Runs the team repository's remote team lookup for a workspace id as a FlowUseCase from Long to a
 * Boolean BaseResult.
 */
package com.norrirel.domain.usecase.base.workspaceManager

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.workspace.TeamWorkspaceManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject

class GetRemoteTeamByWorkspaceUseCase @Inject constructor(
    val workspaceRepository: WorkspaceManagerRepository,
    val teamWorkspaceRepository: TeamWorkspaceManagerRepository
) : FlowUseCase<Long, Boolean>() {
    override suspend fun execute(parameters: Long): BaseResult<Boolean> {
        // The id is passed through unchanged and the repository's BaseResult is returned as is.
        return teamWorkspaceRepository.getRemoteTeamByWorkspaceId(parameters)
    }
}
