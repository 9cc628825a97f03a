/*
 * Gives callers the repository's stream of workspace lists as it is, with no filtering or mapping.
 */
package com.norrirel.domain.usecase.base.workspaceManager

import com.norrirel.domain.models.base.workspace.WorkspaceItemModel
import com.norrirel.domain.repository.workspace.TeamWorkspaceManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetWorkspacesUseCase @Inject constructor(
    val workspaceRepository: WorkspaceManagerRepository,
    val teamWorkspaceManagerRepository: TeamWorkspaceManagerRepository
) {
    /**
     * Each list the repository emits reaches the collector unchanged, so ordering and refresh
     * timing come from the repository's flow.
     */
    fun execute(): Flow<List<WorkspaceItemModel>> = workspaceRepository.getWorkspaces()
}
