/*
 * Stores the statuses of each funnel in funnel_statuses, read in position order and scoped by
 * workspace. Lookups return null when nothing matches. Updates either change the name alone or
 * rewrite a whole row. The save methods remove the old row, or the funnel's old rows, before
 * inserting, all in one transaction.
 */
package com.norrirel.core.database.dao.crm

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.norrirel.core.database.models.FunnelStatusesItemEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface FunnelStatusesDao {
    @Query("SELECT * FROM funnel_statuses WHERE funnel_id = :funnelId AND workspace_id = :wsId ORDER BY position ASC")
    fun getFlowFunnelStatuses(funnelId: String, wsId: Long): Flow<List<FunnelStatusesItemEntity>>

    @Query("SELECT * FROM funnel_statuses WHERE workspace_id = :wsId ORDER BY position ASC")
    fun getFlowAllFunnelStatuses(wsId: Long): Flow<List<FunnelStatusesItemEntity>>

    /**
     * LIMIT 0,1 keeps only the lowest-position status of the funnel; the Flow emits null while the
     * funnel has no statuses.
     */
    @Query("SELECT * FROM funnel_statuses WHERE funnel_id = :funnelId AND workspace_id = :wsId ORDER BY position ASC LIMIT 0,1")
    fun getDefaultFunnelStatuses(funnelId: String, wsId: Long): Flow<FunnelStatusesItemEntity?>

    @Query("SELECT * FROM funnel_statuses WHERE id = :statusId AND workspace_id = :wsId")
    suspend fun getFunnelStatus(statusId: String, wsId: Long): FunnelStatusesItemEntity?

    @Query("SELECT position FROM funnel_statuses WHERE workspace_id = :wsId ORDER BY position DESC LIMIT 0,1")
    suspend fun getMaxPositionStatuses(wsId: Long): Int?

    @Query("SELECT position FROM funnel_statuses WHERE id = :statusId AND workspace_id = :wsId")
    suspend fun getPositionStatus(statusId: String, wsId: Long): Int?

    @Query("DELETE FROM funnel_statuses WHERE workspace_id = :workspaceId AND funnel_id = :funnelId")
    suspend fun deleteFunnelStatusByFunnelId(funnelId: String, workspaceId: Long)

    @Query("DELETE FROM funnel_statuses WHERE workspace_id = :workspaceId AND id = :statusId")
    suspend fun deleteFunnelStatus(statusId: String, workspaceId: Long)

    @Query("DELETE FROM funnel_statuses WHERE workspace_id = :workspaceId")
    suspend fun deleteFunnelStatusesByWorkspaceId(workspaceId: Long)

    /**
     * Changes only the name; position and funnel stay as stored.
     */
    @Query("UPDATE funnel_statuses SET name = :name WHERE workspace_id = :workspaceId AND id = :statusId")
    suspend fun updateFunnelStatus(workspaceId: Long, statusId: String, name: String)

    /**
     * Writes every column of the entity, matching the row by primary key.
     */
    @Update
    suspend fun updateFunnelStatus(item: FunnelStatusesItemEntity)

    /**
     * On a primary-key conflict, REPLACE deletes the existing row and inserts the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFunnelStatus(item: FunnelStatusesItemEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFunnelStatuses(list: List<FunnelStatusesItemEntity>)

    @Transaction
    suspend fun saveFunnelStatus(workspaceId: Long, status: FunnelStatusesItemEntity) {
        deleteFunnelStatus(status.id, workspaceId)
        insertFunnelStatus(status)
    }

    /**
     * Replaces all statuses of one funnel. An empty list leaves the funnel with none, and items
     * that belong to another funnel are inserted as given.
     */
    @Transaction
    suspend fun saveFunnelStatuses(funnelId: String, workspaceId: Long, statuses: List<FunnelStatusesItemEntity>) {
        deleteFunnelStatusByFunnelId(funnelId, workspaceId)
        insertFunnelStatuses(statuses)
    }


    /**
     * Removes the statuses of every workspace.
     */
    @Query("DELETE FROM funnel_statuses")
    suspend fun deleteAllFunnelStatuses()
}
