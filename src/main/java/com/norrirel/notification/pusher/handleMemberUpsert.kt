/*
 * Stores a pushed member by upserting the member row and then adding a team-workspace link. When
 * they are present, it also replaces the member's available services and role row. Unlike
 * handleMemberRoleUpsert, the role is rewritten as a delete plus an upsert, and no old team link
 * is removed first.
 */
package com.norrirel.notification.pusher

import com.norrirel.core.database.AppDatabase
import com.norrirel.core.database.models.base.roles.RoleMemberItemEntity
import com.norrirel.core.database.models.workspace.TeamWorkspaceEntity
import com.norrirel.data.mapper.base.availableServices.AvailableServicesItemMapper
import com.norrirel.data.mapper.base.member.MemberItemMapper
import com.norrirel.domain.models.pusher.base.MemberAdvancedPusherModel
import com.norrirel.domain.models.pusher.base.WorkspaceUserPusherModel

// ---------------------------------------------------------------------------
// Members
// ---------------------------------------------------------------------------

suspend fun handleMemberUpsert(
    database: AppDatabase,
    user: MemberAdvancedPusherModel,
    data: WorkspaceUserPusherModel,
) {
    val memberEntity = MemberItemMapper().mapPusherToEntity(user)
    database.membersDao().upsertMember(memberEntity)

    // A null services list leaves the existing rows untouched. A null workspaceId files both the
    // delete and the new rows under -1.
    user.availableServices?.let { services ->
        val entity = AvailableServicesItemMapper().mapResponseToEntity(services, data.workspaceId ?: -1L, user.id)
        database.availableServicesDao().apply {
            deleteAvailableServicesByWorkspaceId(user.id, data.workspaceId ?: -1L)
            upsertAvailableServices(entity)
        }
    }

    user.roleId?.let { roleId ->
        database.rolesMemberDao().apply {
            // The member's previous role row for this workspace is removed before the new row is
            // written.
            deleteRoleMember(data.workspaceId, user.id)
            upsertRoleMember(
                RoleMemberItemEntity(
                    user_id = user.id,
                    role_id = roleId,
                    workspace_id = data.workspaceId,
                ),
            )
        }
    }

    // The link is inserted with no prior delete, so a repeated event depends on how the DAO
    // handles conflicts.
    database.teamWorkspaceDao().insertTeamWorkspace(
        TeamWorkspaceEntity(member_id = user.id, workspace_id = data.workspaceId),
    )
}
