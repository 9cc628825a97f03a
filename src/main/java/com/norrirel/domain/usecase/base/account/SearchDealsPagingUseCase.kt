/*
 * Pages deals that match a search in a workspace and replaces each deal's assignee ids with full
 * team member entries. Every time the deal repository emits a new PagingData, the workspace team
 * is fetched again and used to rebuild every deal in that generation.
 */
package com.norrirel.domain.usecase.base.account

import androidx.paging.PagingData
import androidx.paging.map
import com.norrirel.domain.models.crm.deal.DealAdvancedItemModel
import com.norrirel.domain.repository.crm.DealManagerRepository
import com.norrirel.domain.repository.workspace.TeamWorkspaceManagerRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class SearchDealsPagingUseCase @Inject constructor(
    val dealManagerRepository: DealManagerRepository,
    val teamWorkspaceManagerRepository: TeamWorkspaceManagerRepository,
) {
    fun execute(
        search: String,
        workspaceId: Long
    ): Flow<PagingData<DealAdvancedItemModel>> {
        return dealManagerRepository.getPagingDeals(
            search, workspaceId
        ).map { pagingData ->
            val listMembers =
                teamWorkspaceManagerRepository.getTeamByWorkspaceId(workspaceId = workspaceId)

            // An assignee id with no matching member is dropped, and a null team or a null
            // assignee list yields an empty list. For example, with ids [3, 7] and only member 3
            // in the team, assignees becomes [member 3].
            pagingData.map { deal ->
                val assignees = deal.assignees?.mapNotNull { assigneeId ->
                    listMembers?.find { it.id == assigneeId.id }
                } ?: emptyList()

                DealAdvancedItemModel(
                    id = deal.id ?: "",
                    workspaceId = deal.workspaceId,
                    funnelId = deal.funnelId,
                    statusId = deal.statusId,
                    updatedAt = deal.updatedAt,
                    winStatus = deal.winStatus,
                    assignees = assignees,
                    title = deal.title,
                    amount = deal.amount
                )
            }
        }
    }
}
