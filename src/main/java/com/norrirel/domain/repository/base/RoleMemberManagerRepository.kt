/*
 * Declares storage of member role assignments per workspace, with saving, removing, changing,
 * clearing and an observed member-with-role list.
 */
package com.norrirel.domain.repository.base

import com.norrirel.domain.models.base.roles.MemberWithRoleItemModel
import com.norrirel.domain.models.base.roles.RoleMemberItemModel
import kotlinx.coroutines.flow.Flow

interface RoleMemberManagerRepository {
    /**
     * workspaceId is nullable here, while every other call in the interface takes a non-null one.
     */
    suspend fun saveRolesMember(workspaceId: Long?, roles: List<RoleMemberItemModel>): Boolean
    suspend fun deleteRoleMember(workspaceId: Long, memberId: String): Boolean
    suspend fun getRolesMember(workspaceId: Long): List<RoleMemberItemModel>
    /**
     * Returns Unit, so callers get no success flag from a role change.
     */
    suspend fun changeRoleAtMember(workspaceId: Long, memberId: String, roleId: Int)

    fun clearStorage(): Boolean

    fun getMembersWithRoleByWorkspaceId(workspaceId: Long): Flow<List<MemberWithRoleItemModel>>
}
