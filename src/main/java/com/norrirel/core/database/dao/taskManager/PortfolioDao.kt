/*
 * Keeps the portfolios of each workspace in the portfolios table. Reads are a Flow per workspace.
 * Writes update one row, replace many, delete one, patch an avatar, or rebuild a workspace's whole
 * set. setPortfolios is the full-refresh path: it deletes the workspace's rows, then inserts the
 * new list, both in one transaction.
 */
package com.norrirel.core.database.dao.taskManager

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.norrirel.core.database.models.task.portfolio.PortfolioItemEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface PortfolioDao {
    /**
     * Emits the workspace's current list, then again after every change to portfolios.
     */
    @Transaction
    @Query("SELECT * FROM portfolios WHERE workspace_id = :workspaceId")
    fun getPortfoliosByWorkspaceId(workspaceId: Long): Flow<List<PortfolioItemEntity>>

    /**
     * Despite its name, this is only an update: a portfolio with no existing row is not inserted.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertPortfolio(item: PortfolioItemEntity)

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertPortfolios(items: List<PortfolioItemEntity>)

    /**
     * A null or empty items list just clears the workspace. A null workspaceId deletes nothing, so
     * the insert then only replaces rows with matching keys.
     */
    @Transaction
    suspend fun setPortfolios(workspaceId: Long?, items: List<PortfolioItemEntity>?) {
        deleteByWorkspaceId(workspaceId)
        if (items != null) {
            upsertPortfolios(items)
        }
    }

    @Query("DELETE FROM portfolios WHERE workspace_id = :workspaceId")
    suspend fun deleteByWorkspaceId(workspaceId: Long?)

    /**
     * Both the workspace and the id must match, so a portfolio id from another workspace is left
     * alone.
     */
    @Query("DELETE FROM portfolios WHERE workspace_id = :workspaceId AND id = :portfolioId")
    suspend fun deletePortfolio(portfolioId: Long, workspaceId: Long)

    @Query("UPDATE portfolios SET avatar = :avatar WHERE workspace_id = :workspaceId AND id = :id")
    suspend fun updateAvatarPortfolio(workspaceId: Long, id: Long, avatar: String)
}
