/*
 * One-shot, suspending counterpart of the flow-based member lookup. It fetches the entity's access
 * entries once, then fetches the workspace team. It returns the members whose ids match user-type
 * entries; other entry types are ignored.
 */
package com.norrirel.domain.usecase.base.accessPermision

import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.repository.task.AccessPermissionManagerRepository
import com.norrirel.domain.repository.workspace.TeamWorkspaceManagerRepository
import javax.inject.Inject

class GetSuspendMembersAccessPermissionTeamUseCase @Inject constructor(
    val teamWorkspaceManagerRepository: TeamWorkspaceManagerRepository,
    val accessPermissionManagerRepository: AccessPermissionManagerRepository
) {
    suspend fun execute(
        entityId: String,
        entityType: String,
        workspaceId: Long
    ): List<MemberModel> {
        // The access fetch completes before the team fetch starts, and both finish before the
        // result list is built; let only scopes the access list.
        return accessPermissionManagerRepository.getSuspendAccessPermissionTeam(
            entityId = entityId,
            entityType = entityType,
            workspaceId = workspaceId
        ).let { it ->
            val teamList =
                teamWorkspaceManagerRepository.getTeamByWorkspaceId(workspaceId)
            // Resolve user-type access entries to workspace members
            val res = mutableListOf<MemberModel>()
            it.forEach {
                // Only "user" has a branch, so other types fall through with no effect. A null
                // team list makes match null, so nothing is added.
                when(it.type){
                    "user" -> {
                        val match = teamList?.firstOrNull { m -> m.id == it.id }
                        if(match != null){
                            res.add(match)
                        }
                    }
                }
            }
            // Order follows the access entries, and a duplicated user id gives a duplicated
            // member. An empty list is returned when nothing matches.
            res
        }
    }
}
