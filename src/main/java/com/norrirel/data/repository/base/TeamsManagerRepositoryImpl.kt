/*
 * Maps teams between the database store and the domain layer, reading a workspace's team entities
 * as domain models and writing domain models back as entities tagged with the workspace id.
 */
package com.norrirel.data.repository.base

import com.norrirel.core.database.repository.base.TeamsDataBaseRepository
import com.norrirel.data.mapper.base.teams.TeamsItemMapper
import com.norrirel.domain.models.base.teams.TeamsItemModel
import com.norrirel.domain.repository.base.TeamsManagerRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TeamsManagerRepositoryImpl @Inject constructor(
    val teamsDataBaseRepository: TeamsDataBaseRepository,
    val teamsItemMapper: TeamsItemMapper
) : TeamsManagerRepository {

    override suspend fun getTeams(workspaceId: Long): List<TeamsItemModel> {
        // Keeps the store's order, one model per entity; an empty result gives an empty list.
        return teamsDataBaseRepository.getTeamsByWorkspaceId(workspaceId).map {
            teamsItemMapper.mapEntityToDomain(it)
        }
    }

    /**
     * Always returns true, so a failed write shows only as a thrown exception; a null workspaceId
     * is passed unchanged to both mapper and store.
     */
    override suspend fun setTeams(workspaceId: Long?, teams: List<TeamsItemModel>): Boolean {
        teamsDataBaseRepository.setTeams(workspaceId = workspaceId, items = teams.map {
            teamsItemMapper.mapDomainToEntity(workspaceId, it)
        })
        return true
    }
}
