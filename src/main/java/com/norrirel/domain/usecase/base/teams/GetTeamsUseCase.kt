/*
 * Fetches the teams of one workspace by passing its id straight to the teams repository, returning
 * a plain list, not a BaseResult.
 */
package com.norrirel.domain.usecase.base.teams

import com.norrirel.domain.models.base.teams.TeamsItemModel
import com.norrirel.domain.repository.base.TeamsManagerRepository
import javax.inject.Inject

class GetTeamsUseCase @Inject constructor(val teamsManagerRepository: TeamsManagerRepository){

    suspend fun execute(workspaceId:Long):List<TeamsItemModel> = teamsManagerRepository.getTeams(workspaceId)

}
