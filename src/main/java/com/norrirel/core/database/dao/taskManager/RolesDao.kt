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
    @Transaction
    @Query("SELECT * FROM roles WHERE wsId = :wsId")
    fun getFlowRoles(wsId: Long): Flow<MutableList<RoleItemEntity?>?>

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRoles(items: MutableList<RoleItemEntity?>?)

    @Transaction
    @Query("SELECT * FROM roles WHERE wsId = :wsId")
    suspend fun getRoles(wsId: Long): MutableList<RoleItemEntity?>?

    @Query("DELETE FROM roles WHERE wsId = :workspaceId")
    suspend fun deleteByWorkspaceId(workspaceId: Long?)

    /**
     * All entries share one transaction, so either every workspace is refreshed or none;
     * workspaces absent from the map keep their roles.
     */
    @Transaction
    suspend fun saveRoles(maps: MutableMap<Long?, MutableList<RoleItemEntity?>?>) {
        for (entry in maps.entries) {
            // A null key deletes nothing, so that entry's roles are inserted without clearing
            // older rows.
            deleteByWorkspaceId(entry.key)
            insertRoles(entry.value)
        }
    }
}
