/*
 * Holds the ordered portfolio hierarchy of each workspace, where an entry is identified by
 * workspace, type and id. Reads come back as a Flow sorted by position.
 * incrementPositionPortfoliosHierarchy shifts every entry of a workspace down by one. For example,
 * positions 0, 1, 2 become 1, 2, 3, which frees the lowest slot for an entry placed first.
 */
package com.norrirel.core.database.dao.taskManager

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.norrirel.core.database.models.task.hierarchy.PortfoliosHierarchyItemEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface PortfolioHierarchyDao {
    /**
     * Rows sharing a position come back in no guaranteed order.
     */
    @Transaction
    @Query("SELECT * FROM portfolios_hierarchy WHERE workspace_id = :workspaceId ORDER BY position")
    fun getHierarchyPortfoliosByWorkspaceId(workspaceId: Long): Flow<List<PortfoliosHierarchyItemEntity>>

    /**
     * An update only, matched by primary key; a missing row is not created.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertHierarchyPortfolio(item: PortfoliosHierarchyItemEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertHierarchyPortfolios(items: List<PortfoliosHierarchyItemEntity>)

    /**
     * A null workspaceId matches no row.
     */
    @Query("DELETE FROM portfolios_hierarchy WHERE workspace_id = :workspaceId")
    suspend fun deleteByWorkspaceId(workspaceId: Long?)

    /**
     * The shift touches every row of the workspace in one statement. A null workspaceId matches
     * nothing and shifts nothing.
     */
    @Transaction
    @Query("UPDATE portfolios_hierarchy SET position = position + 1 WHERE workspace_id = :workspaceId")
    suspend fun incrementPositionPortfoliosHierarchy(workspaceId: Long?)

    /**
     * The type is matched too, so an entry with the same id but a different type survives.
     */
    @Transaction
    @Query("DELETE FROM portfolios_hierarchy WHERE workspace_id = :workspaceId AND type = :type AND id = :id")
    suspend fun deletePortfolioByWorkspaceId(workspaceId: Long?, id: Long, type: String)
}
