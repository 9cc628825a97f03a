/*
 * Builds a paged flow of deals for one funnel status, with each deal's assignee ids replaced by
 * the workspace team's member models. The deal repository supplies raw pages, filtered and sorted
 * by the values in Params. Each emitted page triggers a team lookup for the same workspace, and
 * every deal is then rebuilt as a DealAdvancedItemModel.
 */
package com.norrirel.domain.usecase.base.account

import androidx.paging.PagingData
import androidx.paging.map
import com.norrirel.domain.models.crm.deal.DealAdvancedItemModel
import com.norrirel.domain.models.crm.filter.FilteringValuesDealModel
import com.norrirel.domain.models.crm.sorting.SortingDealEnum
import com.norrirel.domain.repository.crm.DealManagerRepository
import com.norrirel.domain.repository.workspace.TeamWorkspaceManagerRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class GetPagingDealsByStatusFunnelUseCase @Inject constructor(
    val dealRepository: DealManagerRepository,
    val teamWorkspaceManagerRepository: TeamWorkspaceManagerRepository
    ) {

    fun execute(statusId: String, params: Params): Flow<PagingData<DealAdvancedItemModel>> {
        return dealRepository.getPagingDealsForStatusFunnel(
            statusId,
            params.funnelId,
            params.workspaceId,
            params.filteringValues,
            params.sortingValue
        ).map { pagingData ->
            // Team members are loaded per page to resolve assignee ids into member models
            val members =
                teamWorkspaceManagerRepository.getTeamByWorkspaceId(workspaceId = params.workspaceId)
            // Every field is copied across except two: id becomes an empty string when null, and
            // assignees are resolved against the members.
            pagingData.map { dealModel ->
                DealAdvancedItemModel(
                    id = dealModel.id ?: "",
                    workspaceId = dealModel.workspaceId,
                    funnelId = dealModel.funnelId,
                    statusId = dealModel.statusId,
                    updatedAt = dealModel.updatedAt,
                    winStatus = dealModel.winStatus,
                    assignees = dealModel.assignees?.map { assignId ->
                        members?.find {
                            // Ids with no matching member map to null and are dropped by
                            // filterNotNull, as is every id when members is null. For example, ids
                            // [a, b] with only member a give [a's model]. A null assignee list
                            // yields an empty list.
                            it.id == assignId
                        }
                    }?.filterNotNull() ?: emptyList(),
                    organizations = dealModel.organizations,
                    contacts = dealModel.contacts,
                    title = dealModel.title,
                    amount = dealModel.amount
                )
            }
        }
    }

    /**
     * The constructor is private, so the create factory is the only way to build Params.
     */
    class Params private constructor(val workspaceId: Long, val funnelId: String, val filteringValues: FilteringValuesDealModel?, val sortingValue: SortingDealEnum?) {
        companion object {
            /**
             * JvmStatic lets Java callers call create directly on Params.
             */
            @JvmStatic
            fun create(workspaceId: Long, funnelId: String, filteringValues: FilteringValuesDealModel?, sortingValue: SortingDealEnum?) = Params(workspaceId, funnelId, filteringValues, sortingValue)
        }
    }
}
