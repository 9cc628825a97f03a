/*
 * Declares saving and reading teams per workspace; save takes a nullable workspace id.
 */
package com.norrirel.domain.repository.base

import com.norrirel.domain.models.base.teams.TeamsItemModel

interface TeamsManagerRepository {
    suspend fun setTeams(workspaceId: Long?, teams: List<TeamsItemModel>): Boolean
    suspend fun getTeams(workspaceId: Long): List<TeamsItemModel>
}
