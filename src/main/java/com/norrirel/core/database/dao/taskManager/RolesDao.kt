/*
 * Stores roles per workspace in the roles table, read in role_id order as a Flow or once.
 * saveRoles rebuilds the role list of every workspace named in a map, inside one transaction.
 */
package com.norrirel.core.database.dao.taskManager

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.norrirel.core.database.models.base.roles.RoleItemEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface RolesDao {
    /**
     * Re-emits the workspace's sorted roles after each change to roles.
     */
    @Transaction
    @Query("SELECT * FROM roles WHERE workspace_id = :wsId ORDER BY role_id")
    fun getFlowRoles(wsId: Long): Flow<List<RoleItemEntity>>

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRoles(items: List<RoleItemEntity>)

    @Transaction
    @Query("SELECT * FROM roles WHERE workspace_id = :wsId ORDER BY role_id")
    suspend fun getRoles(wsId: Long): List<RoleItemEntity>

    /**
     * A null workspaceId matches no row.
     */
    @Query("DELETE FROM roles WHERE workspace_id=:workspaceId")
    suspend fun deleteByWorkspaceId(workspaceId: Long?)

    /**
     * Each key's rows are deleted, then its list is inserted, so an empty list clears that
     * workspace. Workspaces missing from the map are untouched, and an empty map changes nothing.
     * Any failure rolls back every workspace in the call.
     */
    @Transaction
    suspend fun saveRoles(maps: Map<Long, List<RoleItemEntity>>) {
        for (entry in maps.entries) {
            deleteByWorkspaceId(entry.key)
            insertRoles(entry.value)
        }
    }
}
