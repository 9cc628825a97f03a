/*
 * Applies a pushed member change in order: upsert the member, replace their available services,
 * change their role, then reset their team-workspace link. The services step is skipped when the
 * services list is null, and the role step when the roleId is null.
 */
package com.norrirel.notification.pusher

import com.norrirel.core.database.AppDatabase
import com.norrirel.core.database.models.workspace.TeamWorkspaceEntity
import com.norrirel.data.mapper.base.availableServices.AvailableServicesItemMapper
import com.norrirel.data.mapper.base.member.MemberItemMapper
import com.norrirel.domain.models.pusher.base.MemberAdvancedPusherModel
import com.norrirel.domain.models.pusher.base.WorkspaceUserPusherModel

// Action: upsert member, refresh services, change role, update team list

suspend fun handleMemberRoleUpsert(
    database: AppDatabase,
    user: MemberAdvancedPusherModel,
    data: WorkspaceUserPusherModel,
) {
    val memberEntity = MemberItemMapper().mapPusherToEntity(user)
    database.membersDao().upsertMember(memberEntity)

    // When workspaceId is null, both the mapped entity and the delete use -1. Old rows are removed
    // before the new ones are upserted, so the list is replaced rather than merged.
    user.availableServices?.let { services ->
        val entity = AvailableServicesItemMapper().mapResponseToEntity(services, data.workspaceId ?: -1L, user.id)
        database.availableServicesDao().apply {
            deleteAvailableServicesByWorkspaceId(user.id, data.workspaceId ?: -1L)
            upsertAvailableServices(entity)
        }
    }

    user.roleId?.let { roleId ->
        database.rolesMemberDao().changeRoleAtMember(data.workspaceId, user.id, roleId)
    }

    // The member's existing link is deleted before the insert, so a repeated event replaces the
    // link instead of adding another.
    database.teamWorkspaceDao().deleteMemberById(user.id, data.workspaceId)
    database.teamWorkspaceDao().insertTeamWorkspace(
        TeamWorkspaceEntity(member_id = user.id, workspace_id = data.workspaceId),
    )
}
