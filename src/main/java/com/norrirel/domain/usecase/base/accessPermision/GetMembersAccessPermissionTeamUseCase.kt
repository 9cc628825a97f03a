/*
 * Turns an entity's access-permission entries into the workspace members they refer to, as a flow.
 * Each list emitted by the access repository triggers a fresh team lookup for the workspace. The
 * user-type entries are matched by id against that team, and the resulting member list is emitted
 * downstream. Entries of other types, and users not found in the team, are dropped.
 */
package com.norrirel.domain.usecase.base.accessPermision

import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.repository.task.AccessPermissionManagerRepository
import com.norrirel.domain.repository.workspace.TeamWorkspaceManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetMembersAccessPermissionTeamUseCase @Inject constructor(
    val teamWorkspaceManagerRepository: TeamWorkspaceManagerRepository,
    val accessPermissionManagerRepository: AccessPermissionManagerRepository
) {
    fun execute(
        entityId: String,
        entityType: String,
        workspaceId: Long
    ): Flow<List<MemberModel>> = flow {
        // Collecting inside flow {} keeps the result cold, and it re-emits whenever the access
        // flow emits; the team lookup runs again for every emission.
        accessPermissionManagerRepository.getAccessPermissionTeam(
            entityId = entityId,
            entityType = entityType,
            workspaceId = workspaceId
        ).collect { it ->
            val teamList =
                teamWorkspaceManagerRepository.getTeamByWorkspaceId(workspaceId)
            // Resolve user-type access entries to workspace members
            val res = mutableListOf<MemberModel>()
            // Output follows the order of the access entries. For example, entries [user u1, team
            // t1, user u9] with a team holding only u1 give [u1's member]. A user id listed twice
            // is added twice, and a null team or an empty access list gives an empty list.
            it.forEach {
                if (it.type == "user" && teamList != null) {
                    val match = teamList.firstOrNull { m -> m.id == it.id }
                    if (match != null) {
                        res.add(match)
                    }
                }
            }
            // An empty list is still emitted, so collectors see every update even when nothing
            // matches.
            emit(res)
        }
    }
}
