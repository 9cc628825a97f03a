/*
 * Repository over TeamWorkspaceDao that forwards each call unchanged and returns the DAO's result
 * as is. A workspace's team can be read three ways: as a Flow to collect, as a plain blocking
 * call, or as a suspend call. Saving a team and revoking a member are suspend writes.
 */
package com.norrirel.core.database.repository.workspace

import com.norrirel.core.database.dao.taskManager.TeamWorkspaceDao
import com.norrirel.core.database.models.workspace.TeamGroupWorkspaceBaseItem
import com.norrirel.core.database.models.workspace.TeamWorkspaceEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class TeamWorkspaceDataBaseRepository @Inject constructor(private val teamWorkspaceDao: TeamWorkspaceDao) {
    suspend fun getTeamsByWorkspaces(): List<TeamWorkspaceEntity> {
        return teamWorkspaceDao.getTeamsByWorkspaces()
    }

    /**
     * Both the workspace id and the team list are nullable and reach the DAO as given, so this
     * method does no checking of its own.
     */
    suspend fun saveTeamWorkspace(
        workspaceId: Long?,
        team: List<TeamWorkspaceEntity>?,
    ) {
        teamWorkspaceDao.saveTeamWorkspace(
            workspaceId,
            team
        )
    }

    suspend fun revokeUserFromWorkspace(
        memberId: String,
        workspaceId: Long
    ) {
        teamWorkspaceDao.revokeUserFromWorkspace(
            memberId = memberId,
            workspaceId = workspaceId
        )
    }

    /**
     * The id is nullable here, unlike the other lookups by workspace.
     */
    fun getFlowTeamByWsId(workspaceId: Long?): Flow<List<TeamGroupWorkspaceBaseItem>> {
        return teamWorkspaceDao.getFlowTeamByWsId(workspaceId = workspaceId)
    }

    /**
     * This is neither suspend nor a Flow, so the DAO call runs at once on the caller's thread.
     */
    fun getLocalTeamByWorkspaceId(workspaceId: Long): List<TeamGroupWorkspaceBaseItem> {
        return teamWorkspaceDao.getLocalTeamByWorkspaceId(workspaceId = workspaceId)
    }

    suspend fun getTeamGroupByWorkspaceId(workspaceId: Long): List<TeamGroupWorkspaceBaseItem> {
        return teamWorkspaceDao.getTeamGroupByWorkspaceId(
            workspaceId = workspaceId
        )
    }
}
