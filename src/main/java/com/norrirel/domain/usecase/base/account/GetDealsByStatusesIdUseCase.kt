/*
 * Builds a per-status board of deals for one funnel and re-emits it whenever the funnel's statuses
 * or its deals change. Status and deal flows are combined, and on each combined emission the map
 * step loads workspace members, the funnel and its currency. It then groups deals under their
 * status, resolving assignee ids to member objects. Each result is paired with the requested
 * funnel id.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.models.crm.deal.DealAdvancedIncludeItemModel
import com.norrirel.domain.models.crm.deal.DealAdvancedItemModel
import com.norrirel.domain.models.crm.deal.DealsContractParams
import com.norrirel.domain.repository.crm.CurrenciesCrmManagerRepository
import com.norrirel.domain.repository.crm.DealManagerRepository
import com.norrirel.domain.repository.crm.FunnelManagerRepository
import com.norrirel.domain.repository.crm.FunnelStatusesManagerRepository
import com.norrirel.domain.repository.crm.TagDealManagerRepository
import com.norrirel.domain.repository.workspace.TeamWorkspaceManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class GetDealsByStatusesIdUseCase @Inject constructor(
    val funnelManagerRepository: FunnelManagerRepository,
    val currenciesCrmManagerRepository: CurrenciesCrmManagerRepository,
    val funnelStatusesManagerRepository: FunnelStatusesManagerRepository,
    val dealManagerRepository: DealManagerRepository,
    val teamWorkspaceManagerRepository: TeamWorkspaceManagerRepository,
    val tagDealManagerRepository: TagDealManagerRepository
) {
    fun execute(params: DealsContractParams): Flow<Pair<String?, List<DealAdvancedIncludeItemModel>>> {
        val funnelId = params.funnelId

        // With a null or empty funnel id, no repository is queried; a single pair with an empty
        // list is emitted and the flow completes.
        if (funnelId.isNullOrEmpty()) return flow { emit(params.funnelId to mutableListOf()) }

        val statusesFlow =
            funnelStatusesManagerRepository.getFlowFunnelStatuses(params.workspaceId, funnelId)
        val dealsFlow = dealManagerRepository.getDeals(params.workspaceId, funnelId)

        // combine emits only after both flows have emitted once, then again with the latest pair
        // whenever either flow emits.
        return combine(statusesFlow, dealsFlow) { statuses, deals ->
            statuses to deals
        }.map { (statuses, deals) ->
            val members = teamWorkspaceManagerRepository.getTeamByWorkspaceId(params.workspaceId)
            val items = mutableListOf<DealAdvancedIncludeItemModel>()

            // These stay empty when the funnel is missing, has no currency id, or the currency
            // lookup returns null.
            var currencyCode = ""
            var currencySymbol = ""

            val funnel = funnelManagerRepository.getFunnelItemById(
                params.funnelId,
                params.workspaceId
            )

            val currencyId = funnel?.currencyId

            // Currency info is only resolved when the funnel has a currency set
            if (funnel != null && currencyId != null) {
                val currency = currenciesCrmManagerRepository.getCurrency(
                    currencyId,
                    params.workspaceId
                )

                currencyCode = currency?.code ?: ""
                currencySymbol = currency?.symbol ?: ""
            }

            // Output follows the order of statuses. A status with no deals still gets an entry
            // with empty items. Deals whose statusId matches no status are dropped: statuses A,B
            // and deals on A,A,C give A two items, B none, and C nothing.
            statuses.forEach { status ->
                val statusDeals = deals.filter { item ->
                    item.statusId == status.id
                }

                val dealItems = statusDeals.map { deal ->
                    val dealMembers = deal.assignees?.mapNotNull { member ->
                        members?.find { it.id == member }
                    } ?: emptyList()

                    DealAdvancedItemModel(
                        id = deal.id ?: "",
                        workspaceId = deal.workspaceId,
                        funnelId = deal.funnelId,
                        statusId = deal.statusId,
                        updatedAt = deal.updatedAt,
                        winStatus = deal.winStatus,
                        assignees = dealMembers,
                        title = deal.title,
                        amount = deal.amount
                    )
                }

                items.add(
                    DealAdvancedIncludeItemModel(
                        isCreate = false,
                        statusesId = status.id,
                        title = status.name,
                        code = currencyCode,
                        symbol = currencySymbol,
                        dealsCount = status.dealsCount,
                        dealsAmount = status.dealsAmount,
                        items = dealItems
                    )
                )
            }
            params.funnelId to items
        }
    }
}
