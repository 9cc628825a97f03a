/*
 * Repository for a workspace's member-role records that passes each call straight to
 * RolesMemberDao, with no caching, mapping or error handling of its own. Members with their roles
 * are read as a Flow to be collected. Role rows are read, changed, deleted and saved through
 * one-shot suspend calls.
 */
package com.norrirel.core.database.repository.workspace

import com.norrirel.core.database.dao.taskManager.RolesMemberDao
import com.norrirel.core.database.models.base.roles.MemberWithRoleModel
import com.norrirel.core.database.models.base.roles.RoleMemberItemEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RolesMemberDataBaseRepository @Inject constructor(
    private val rolesMemberDao: RolesMemberDao
) {
    /**
     * This function is not suspend, because it only hands back the DAO's Flow for the caller to
     * collect.
     */
    fun getMembersWithRoleByWorkspaceId(workspaceId: Long): Flow<List<MemberWithRoleModel>> {
        return rolesMemberDao.getMembersWithRoleByWorkspaceId(workspaceId = workspaceId)
    }

    suspend fun getRolesMember(workspaceId: Long): List<RoleMemberItemEntity> {
        // The DAO names this parameter wsId. Only the name differs.
        return rolesMemberDao.getRolesMember(wsId = workspaceId)
    }

    suspend fun changeRoleAtMember(
        workspaceId: Long,
        memberId: String,
        roleId: Int
    ) {
        rolesMemberDao.changeRoleAtMember(
            workspaceId = workspaceId,
            memberId = memberId,
            roleId = roleId
        )
    }

    suspend fun deleteRoleMember(
        workspaceId: Long,
        memberId: String
    ) {
        rolesMemberDao.deleteRoleMember(workspaceId = workspaceId, memberId = memberId)
    }

    /**
     * workspaceId is nullable and passed on unchanged, so the DAO decides what a null id or an
     * empty items list does.
     */
    suspend fun saveRolesMember(workspaceId: Long?, items: List<RoleMemberItemEntity>) {
        rolesMemberDao.saveRolesMember(
            workspaceId = workspaceId,
            items = items
        )
    }
}
