/*
 * Keeps the locally stored team access permissions for an entity, keyed by workspace, entity type
 * and entity id. Reads come either as Room Flows, which re-emit whenever the
 * access_permission_team table changes, or as one-shot suspend lists. Single rows are edited or
 * removed by matching type and id together with the entity and workspace keys. A full refresh goes
 * through saveAccessPermissionTeam, which clears every row of an entity type in a workspace and
 * then inserts the new list.
 */
package com.norrirel.core.database.dao.taskManager

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.norrirel.core.database.models.base.accessPermission.AccessPermissionTeamItemEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface AccessPermissionTeamProjectDao {

    /**
     * Rows are matched with SQL equality, so a null entityId matches no rows and the emitted list
     * stays empty.
     */
    @Query("SELECT * FROM access_permission_team WHERE workspace_id = :workspaceId AND entity_id = :entityId AND entity_type = :entityType")
    fun getAccessPermissionTeams(
        entityId: String?,
        entityType: String,
        workspaceId: Long,
    ): Flow<List<AccessPermissionTeamItemEntity>>

    @Query("SELECT * FROM access_permission_team WHERE workspace_id = :workspaceId AND entity_id = :entityId AND entity_type = :entityType")
    suspend fun getSuspendAccessPermissionTeam(
        entityId: String?,
        entityType: String?,
        workspaceId: Long): List<AccessPermissionTeamItemEntity>

    @Query("SELECT * FROM access_permission_team WHERE entity_type = :entityType AND workspace_id = :workspaceId")
    fun getAccessPermissionTeamByWorkspace(
        entityType: String,
        workspaceId: Long,
    ): Flow<List<AccessPermissionTeamItemEntity>>

    @Query("SELECT * FROM access_permission_team WHERE entity_type = :entityType AND workspace_id = :workspaceId")
    suspend fun getSuspendAccessPermissionTeamByWorkspace(
        entityType: String?,
        workspaceId: Long): List<AccessPermissionTeamItemEntity>

    /**
     * Removes rows for every entity of this type in the workspace, not only one entity. A null
     * argument makes the equality fail, so nothing is deleted.
     */
    @Query("DELETE FROM access_permission_team WHERE entity_type = :entityType AND workspace_id = :workspaceId")
    suspend fun deleteByWorkspaceId(entityType: String?, workspaceId: Long?)

    @Query("UPDATE access_permission_team SET permission = :permission WHERE id = :id AND type = :type AND entity_id = :entityId AND entity_type = :entityType AND workspace_id = :workspaceId")
    suspend fun changeTeamPermission(
        entityId: String?,
        entityType: String?,
        workspaceId: Long,
        type: String?,
        id: String?,
        permission: String?)

    /**
     * The row is removed only when its type, id, entity and workspace all match.
     */
    @Query("DELETE FROM access_permission_team WHERE id = :id AND type = :type AND entity_id = :entityId AND entity_type = :entityType AND workspace_id = :workspaceId")
    suspend fun revokeUser(
        entityId: String?,
        entityType: String?,
        workspaceId: Long,
        type: String?,
        id: String?)

    /**
     * A row whose primary key already exists is replaced rather than causing a conflict error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAccessPermissionTeam(items: List<AccessPermissionTeamItemEntity>)

    /**
     * The delete and insert run in one transaction, so Flow observers never see the emptied table
     * on its own. Null items leave this entity type with no rows in the workspace.
     */
    @Transaction
    suspend fun saveAccessPermissionTeam(
        entityType: String?,
        workspaceId: Long?,
        items: List<AccessPermissionTeamItemEntity>?) {
        deleteByWorkspaceId(entityType, workspaceId = workspaceId)
        if (items != null)
            insertAccessPermissionTeam(items = items)
    }
}
