/*
 * Stores which role each user holds in each workspace in roles_member and reads it back. Results
 * come either as raw rows or joined with members, roles and available_services into one model per
 * member. saveRolesMember replaces a workspace's whole set inside one transaction, while the
 * single-row calls edit it in place.
 */
package com.norrirel.core.database.dao.taskManager

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.norrirel.core.database.models.base.roles.MemberWithRoleModel
import com.norrirel.core.database.models.base.roles.RoleMemberItemEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface RolesMemberDao {

    @Query("SELECT * FROM roles_member WHERE workspace_id = :wsId ORDER BY user_id")
    suspend fun getRolesMember(wsId: Long): List<RoleMemberItemEntity>

    @Upsert
    fun upsertRoleMember(item: RoleMemberItemEntity)

    @Upsert
    fun upsertRolesMember(items: List<RoleMemberItemEntity>)

    @Query("DELETE FROM roles_member WHERE workspace_id=:workspaceId AND user_id=:memberId")
    suspend fun deleteRoleMember(workspaceId: Long?, memberId: String)

    @Query("DELETE FROM roles_member WHERE workspace_id=:workspaceId")
    fun deleteByWorkspaceId(workspaceId: Long?)

    /**
     * Clears the workspace's rows first, so members missing from items are dropped. Inside the
     * transaction, a failing upsert also rolls back the delete. A null items leaves the workspace
     * empty. A null workspaceId deletes nothing, because SQL equality with NULL never holds, so
     * rows are only added.
     */
    @Transaction
        suspend fun saveRolesMember(
    workspaceId: Long?,
    items: List<RoleMemberItemEntity>?
    ) {
        deleteByWorkspaceId(workspaceId)
        items?.let {
            upsertRolesMember(items = it)
        }
    }

    @Query("UPDATE roles_member SET role_id = :roleId WHERE user_id = :memberId AND workspace_id = :workspaceId")
    suspend fun changeRoleAtMember(workspaceId: Long?, memberId: String, roleId: Int)

    /**
     * Inner joins keep only members that have a matching role and an available_services row in the
     * same workspace. The Flow re-emits whenever any of the four joined tables changes.
     */
    @Transaction
    @Query("SELECT members.id, members.email, members.name, members.logo, roles.role_id, roles.title, roles.type, available_services.task_manager, available_services.knowledge_base, available_services.crm, available_services.users, available_services.analytics  FROM roles_member JOIN members ON roles_member.user_id = members.id and roles_member.workspace_id=:workspaceId  JOIN roles ON roles_member.role_id = roles.role_id and roles.workspace_id=:workspaceId JOIN available_services ON members.id = available_services.user_id and available_services.workspace_id=:workspaceId")
    fun getMembersWithRoleByWorkspaceId(workspaceId: Long): Flow<List<MemberWithRoleModel>>
}
