/*
 * Room data access for the funnels table, with most writes and reads scoped by workspace_id.
 * Single and list inserts overwrite rows whose key already exists. saveFunnel and saveFunnels each
 * delete and then insert inside one transaction, so stored rows are replaced rather than merged.
 * The Flow queries emit again when the table changes, while the suspend queries return a single
 * snapshot. Targeted UPDATE queries change one column set and leave the rest of the row as it was.
 */
package com.norrirel.core.database.dao.crm

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.norrirel.core.database.models.FunnelItemEntity
import com.norrirel.core.database.models.crm.funnel.FunnelWithCurrencyDBModel
import kotlinx.coroutines.flow.Flow

@Dao
interface FunnelsDao {

    /* Insert */

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFunnel(list: FunnelItemEntity)

    /**
     * On a key clash, REPLACE removes the old row and inserts the new one, so every column comes
     * from the given entity.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFunnels(list: List<FunnelItemEntity>)


    /* Update */

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateFunnel(item: FunnelItemEntity)

    /**
     * Rows are matched by primary key, and entities with no stored row are skipped rather than
     * inserted.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateFunnels(item: List<FunnelItemEntity>)

    /**
     * Only name and currency_id change. A null funnelId matches no row, because "= NULL" is never
     * true in SQL.
     */
    @Query("UPDATE funnels SET name = :name, currency_id = :currencyId WHERE id = :funnelId AND workspace_id = :workspaceId")
    suspend fun updateFunnel(workspaceId: Long, funnelId: String?, name: String?, currencyId: Int)

    // Toggles the bookmark flag of the funnel
    @Query("UPDATE funnels SET favorite = NOT favorite WHERE id = :funnelId AND workspace_id = :workspaceId")
    suspend fun updateBookmarkFunnel(workspaceId: Long, funnelId: String?)

    /**
     * Only avatar is written, and a null avatar stores NULL in that column.
     */
    @Query("UPDATE funnels SET avatar = :avatar WHERE id = :funnelId AND workspace_id = :workspaceId")
    suspend fun updateAvatarFunnel(workspaceId: Long, funnelId: String?, avatar: String?)

    /**
     * The argument order is funnelId then workspaceId, which differs from the update methods
     * above.
     */
    @Query("UPDATE funnels SET default_permission = :permission WHERE id = :funnelId AND workspace_id = :workspaceId")
    suspend fun changeDefaultPermission(funnelId: String?, workspaceId: Long, permission: String?)

    /* Delete */

    @Query("DELETE FROM funnels WHERE id = :funnelId AND workspace_id = :workspaceId")
    suspend fun deleteFunnel(funnelId: String?, workspaceId: Long)

    /**
     * saveFunnels calls this to empty one workspace before it inserts the new list.
     */
    @Query("DELETE FROM funnels WHERE workspace_id = :id")
    suspend fun deleteFunnelsByWorkspaceId(id: Long)

    /**
     * This clears funnels from every workspace, not only one.
     */
    @Query("DELETE FROM funnels")
    suspend fun deleteAllFunnels()

    /**
     * The transaction keeps readers from seeing the funnel missing between the delete and the
     * insert.
     */
    @Transaction
    suspend fun saveFunnel(workspaceId: Long, funnel: FunnelItemEntity) {
        deleteFunnel(funnel.id, workspaceId)
        insertFunnel(funnel)
    }

    @Transaction
    suspend fun saveFunnels(workspaceId: Long, funnels: List<FunnelItemEntity>) {
        // Clearing the workspace first drops rows that are absent from the new list. For example,
        // stored A,B,C plus list A,B leaves only A,B, and an empty list leaves none.
        deleteFunnelsByWorkspaceId(workspaceId)
        insertFunnels(funnels)
    }

    /* Get */

    @Query("SELECT * FROM funnels WHERE id = :funnelId")
    @Transaction
    fun getFunnelData(funnelId: String): Flow<FunnelWithCurrencyDBModel>

    // Get items
    @Query("SELECT * FROM funnels WHERE workspace_id = :wsId")
    fun getFunnels(wsId: Long): Flow<List<FunnelItemEntity>>

    /**
     * One-shot version of getFunnels for callers that need the current rows without observing
     * them.
     */
    @Query("SELECT * FROM funnels WHERE workspace_id = :wsId")
    suspend fun getDataFunnels(wsId: Long): List<FunnelItemEntity>

    /**
     * COUNT(id) counts only rows whose id is not null.
     */
    @Query("SELECT COUNT(id) FROM funnels WHERE workspace_id = :wsId")
    fun getCountFunnelsInWorkspace(wsId: Long): Flow<Long>

    /**
     * Returns the first match, or null if the workspace has no such funnel.
     */
    @Query("SELECT * FROM funnels WHERE workspace_id = :workspaceId AND id = :funnelId LIMIT 1")
    suspend fun getFunnelItemById(funnelId: String?, workspaceId: Long?): FunnelItemEntity?
}
