/*
 * Reads the teams stored for a workspace and replaces them through TeamsDao.
 */
package com.norrirel.core.database.repository.base

import com.norrirel.core.database.dao.base.TeamsDao
import com.norrirel.core.database.models.task.file.teams.TeamsItemEntity
import javax.inject.Inject

class TeamsDataBaseRepository @Inject constructor(
    private val teamsDao: TeamsDao
) {
    suspend fun getTeamsByWorkspaceId(workspaceId: Long) = teamsDao.getTeamsByWorkspaceId(workspaceId)

    /**
     * Both workspaceId and items may be null and go to the DAO unfiltered, with no null check
     * here.
     */
    suspend fun setTeams(workspaceId: Long?, items: List<TeamsItemEntity>?) =
        teamsDao.setTeams(workspaceId, items)
}
