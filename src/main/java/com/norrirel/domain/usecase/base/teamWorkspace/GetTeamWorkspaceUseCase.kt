/*
 * Watches a workspace's team and narrows each emitted member list to the names that contain the
 * query. The repository flow is obtained when execute runs. It is collected only when the returned
 * flow is collected, and each list it emits is filtered before being passed on.
 */
package com.norrirel.domain.usecase.base.teamWorkspace

import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.repository.workspace.TeamWorkspaceManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetTeamWorkspaceUseCase @Inject constructor(val teamWorkspaceManagerRepository: TeamWorkspaceManagerRepository) {

    fun execute(workspaceId: Long,query: String): Flow<List<MemberModel>> {
        val flowTeamByWsId = teamWorkspaceManagerRepository.getFlowTeamByWsId(workspaceId = workspaceId)
        return object  : Flow<List<MemberModel>>{
            override suspend fun collect(collector: FlowCollector<List<MemberModel>>) {
                // Matching is case-insensitive because both sides are lowercased. An empty query
                // matches every member, so the full list passes through, and an empty team emits
                // an empty list.
                flowTeamByWsId.collect { team ->
                    collector.emit(team.filter { member ->
                        member.name.toString().lowercase().contains(query.lowercase())
                    })
                }
            }

        }
    }
}
