/*
 * Fetches workspaces remotely and, inside the mapperResult block, syncs local state before
 * returning them. It keeps the stored workspace if its id is among the fetched ones, or else
 * stores the first fetched workspace. It then passes each workspace's tags and teams to their
 * repositories and saves all roles in one call.
 */
package com.norrirel.domain.usecase.base.workspaceManager

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.mapperResult
import com.norrirel.domain.models.base.roles.RoleItemModel
import com.norrirel.domain.models.base.workspace.WorkspaceItemModel
import com.norrirel.domain.models.base.workspace.WorkspacesModel
import com.norrirel.domain.repository.base.RoleManagerRepository
import com.norrirel.domain.repository.base.TagManagerRepository
import com.norrirel.domain.repository.base.TeamsManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject

class GetRemoteWorkspacesUseCase @Inject constructor(
    val workspaceRepository: WorkspaceManagerRepository,
    val tagRepository: TagManagerRepository,
    val roleManagerRepository: RoleManagerRepository,
    val teamsManagerRepository: TeamsManagerRepository
) : FlowUseCase<Unit, WorkspacesModel>() {
    override suspend fun execute(parameters: Unit): BaseResult<WorkspacesModel> {
        val result = workspaceRepository.getRemoteWorkspaces()
        return result.mapperResult { workspaces ->
            val workspaceId = workspaceRepository.getStorageWorkspaceId()
            // Null when the stored id matches no fetched workspace, for example a stored 7 against
            // fetched ids 3 and 5.
            val workspaceExist = workspaces.workspaces.find { it.id == workspaceId }

            // An empty list leaves the stored workspace untouched.
            if (workspaceExist == null && workspaces.workspaces.isNotEmpty()) {
                val workspace = workspaces.workspaces.first()
                // Null id, admin and paid values fall back to -1 and false.
                val workspaceItemModel = WorkspaceItemModel(
                    id = workspace.id ?: -1L,
                    name = workspace.name,
                    description = workspace.description,
                    avatar = workspace.avatar,
                    creatorId = workspace.creatorId,
                    meIsAdmin = workspace.meIsAdmin ?: false,
                    paid = workspace.paid ?: false,
                    maxUserCount = workspace.maxUserCount,
                    maxProjectCount = workspace.maxProjectCount,
                    tariffId = workspace.tariffId,
                    isTrial = workspace.isTrial,
                    invitationCode = workspace.invitationCode
                )
                workspaceRepository.setStorageDataWorkspace(workspaceItemModel)
            }

            // Roles are keyed by workspace id, with a null id mapped to -1, so every workspace's
            // roles go to the repository together.
            val roles = mutableMapOf<Long, List<RoleItemModel>>()

            workspaces.workspaces.forEach { workspace ->
                workspace.tags?.let {
                    // Workspaces whose tags or teams are null are skipped for that call.
                    tagRepository.setTags(workspace.id, it)
                }
                workspace.teams?.let {
                    teamsManagerRepository.setTeams(workspace.id, it)
                }
                workspace.roles?.let {
                    roles[workspace.id ?: -1L] = it
                }
            }
            // Runs even when no workspace had roles, passing an empty map.
            roleManagerRepository.setRoles(roles)
            workspaces
        }
    }
}
