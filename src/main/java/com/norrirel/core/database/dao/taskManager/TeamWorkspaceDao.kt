/*
 * Keeps workspace membership in team_workspace, one row per member and workspace. Rows are read as
 * plain entities or as TeamGroupWorkspaceBaseItem per workspace, either once, as a Flow, or by a
 * blocking call. saveTeamWorkspace replaces a workspace's team in one transaction. Writes use
 * REPLACE, so a row with an existing key supersedes the stored one.
 */
package com.norrirel.core.database.dao.taskManager

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.norrirel.core.database.models.workspace.TeamGroupWorkspaceBaseItem
import com.norrirel.core.database.models.workspace.TeamWorkspaceEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface TeamWorkspaceDao {

    @Query("SELECT * FROM team_workspace WHERE team_workspace.workspace_id IN (:workspaceId)")
    suspend fun getTeamByWorkspaceId(workspaceId: Long?): List<TeamWorkspaceEntity>

    @Query("SELECT * FROM team_workspace WHERE team_workspace.workspace_id = :workspaceId")
    @Transaction
    fun getFlowTeamByWsId(workspaceId: Long?): Flow<List<TeamGroupWorkspaceBaseItem>>

    @Query("SELECT * FROM team_workspace WHERE team_workspace.workspace_id = :workspaceId")
    suspend fun getTeamGroupByWorkspaceId(workspaceId: Long): List<TeamGroupWorkspaceBaseItem>

    /**
     * Not suspend, so it blocks the calling thread.
     */
    @Query("SELECT * FROM team_workspace WHERE workspace_id = :workspaceId")
    fun getLocalTeamByWorkspaceId(workspaceId: Long): List<TeamGroupWorkspaceBaseItem>

    @Query("SELECT * FROM team_workspace")
    suspend fun getTeamsByWorkspaces(): List<TeamWorkspaceEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTeamWorkspace(item: TeamWorkspaceEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateTeamWorkspace(item: TeamWorkspaceEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTeamWorkspaces(list: List<TeamWorkspaceEntity>)

    @Query("DELETE FROM team_workspace WHERE workspace_id = :workspaceId")
    fun deleteTeamWorkspace(workspaceId: Long?)

    /**
     * Same query as deleteMemberById, but this one requires a non-null workspace id.
     */
    @Query("DELETE FROM team_workspace WHERE member_id = :memberId AND workspace_id = :workspaceId")
    suspend fun revokeUserFromWorkspace(memberId: String, workspaceId: Long)

    @Query("DELETE FROM team_workspace WHERE member_id = :memberId AND workspace_id = :workspaceId")
    suspend fun deleteMemberById(memberId: String, workspaceId: Long?)

    /**
     * A null team leaves the workspace without members. A null workspaceId deletes nothing, so
     * only inserts happen.
     */
    @Transaction
        suspend fun saveTeamWorkspace(
    workspaceId: Long?,
    team: List<TeamWorkspaceEntity>?
    ) {
        deleteTeamWorkspace(workspaceId = workspaceId)
        team?.let { insertTeamWorkspaces(list = it) }
    }
}
