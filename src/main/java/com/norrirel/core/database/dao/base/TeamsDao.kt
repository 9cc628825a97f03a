/*
 * Caches teams per workspace in the teams table; setTeams swaps a workspace's whole set.
 */
package com.norrirel.core.database.dao.base

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.norrirel.core.database.models.task.file.teams.TeamsItemEntity

@Dao
interface TeamsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTeams(items: List<TeamsItemEntity>)

    @Query("SELECT * FROM teams WHERE workspace_id = :workspaceId")
    suspend fun getTeamsByWorkspaceId(workspaceId: Long): List<TeamsItemEntity>

    @Query("DELETE FROM teams WHERE workspace_id = :workspaceId")
    suspend fun deleteByWorkspaceId(workspaceId: Long?)

    /**
     * Delete and insert share one transaction, so readers never see the gap and a failed insert
     * keeps the old rows; null items only clears the workspace, and a null workspaceId deletes
     * nothing before inserting.
     */
    @Transaction
    suspend fun setTeams(workspaceId: Long?, items: List<TeamsItemEntity>?) {
        deleteByWorkspaceId(workspaceId)
        items?.let {
            insertTeams(it)
        }
    }
}
