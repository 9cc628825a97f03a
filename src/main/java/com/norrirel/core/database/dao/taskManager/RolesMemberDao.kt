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

    /**
     * Lists every member row stored for one workspace. An unknown id gives an empty list.
     */
    @Query("SELECT * FROM members WHERE workspaceId = :wsId")
    suspend fun getRolesMember(wsId: Long): List<RoleMemberItemEntity>

    @Upsert
    fun upsertRoleMember(item: RoleMemberItemEntity)

    @Upsert
    fun upsertRolesMember(items: List<RoleMemberItemEntity>)

    @Query("DELETE FROM members WHERE memberId = :memberId AND workspaceId = :workspaceId")
    suspend fun deleteRoleMember(workspaceId: Long?, memberId: String)

    @Query("DELETE FROM members WHERE workspaceId = :workspaceId")
    fun deleteByWorkspaceId(workspaceId: Long?)

    @Transaction
        suspend fun saveRolesMember(
    workspaceId: Long?,
    items: List<RoleMemberItemEntity>?
    ) {
        // A null workspaceId matches no rows, because SQL `= NULL` is never true. The upsert then
        // merges into the existing rows instead of replacing them.
        deleteByWorkspaceId(workspaceId)
        // If items is null, the workspace's members are only cleared.
        items?.let {
            upsertRolesMember(items = it)
        }
    }

    @Query("UPDATE members SET isAdmin = :roleId WHERE memberId = :memberId AND workspaceId = :workspaceId")
    suspend fun changeRoleAtMember(workspaceId: Long?, memberId: String, roleId: Int)

    @Transaction
    @Query("SELECT * FROM members WHERE members.workspaceId = :workspaceId")
    fun getMembersWithRoleByWorkspaceId(workspaceId: Long): Flow<List<MemberWithRoleModel>>
}
