/*
 * Builds a workspace's team from a team response, and reads stored team links into TeamItemModel.
 * From the one response list it derives two lists in the same order: the members, through
 * MemberItemMapper, and one role assignment per member. Each assignment pairs the given
 * workspaceId with that member's id and roleId.
 */
package com.norrirel.data.mapper.workspace

import com.norrirel.core.database.models.workspace.TeamWorkspaceEntity
import com.norrirel.core.network.models.base.team.TeamWorkspaceResponse
import com.norrirel.data.mapper.base.member.MemberItemMapper
import com.norrirel.domain.models.base.member.TeamItemModel
import com.norrirel.domain.models.base.member.TeamWorkspaceModel
import com.norrirel.domain.models.base.roles.RoleMemberItemModel

class TeamWorkspaceMapper {
    fun mapResponseToDomain(workspaceId: Long, model: TeamWorkspaceResponse): TeamWorkspaceModel {
        return TeamWorkspaceModel(
            success = model.success,
            team = model.team.map { MemberItemMapper().mapResponseToDomain(it) },
            roles = model.team.map {
                // For example, member 7 with role 2 in workspace 5 gives the entry workspaceId 5,
                // userId 7, roleId 2.
                RoleMemberItemModel(
                    workspaceId = workspaceId,
                    userId = it.id,
                    roleId = it.roleId
                )
            }
        )
    }

    fun mapEntityToDomain(model: TeamWorkspaceEntity): TeamItemModel {
        return TeamItemModel(
            id = model.id,
            memberId = model.member_id,
            workspaceId = model.workspace_id,
        )
    }
}
