/*
 * Assembles a detailed deal from stored data. execute maps every emission of the repository's deal
 * flow; a null deal stays null. Otherwise the funnel, status and assignees are resolved by id, and
 * the description is also parsed as HTML. The lookups run only when the deal flow emits, so
 * changes to funnels, statuses or the team alone do not produce a new value.
 */
package com.norrirel.domain.usecase.base.account

import androidx.core.text.HtmlCompat
import com.norrirel.domain.models.crm.deal.DealDetailedAdvancedItemModel
import com.norrirel.domain.repository.crm.DealManagerRepository
import com.norrirel.domain.repository.crm.FunnelManagerRepository
import com.norrirel.domain.repository.crm.FunnelStatusesManagerRepository
import com.norrirel.domain.repository.workspace.TeamWorkspaceManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetDealDetailedUseCase @Inject constructor(
    val dealManagerRepository: DealManagerRepository,
    val funnelManagerRepository: FunnelManagerRepository,
    val funnelStatusesManagerRepository: FunnelStatusesManagerRepository,
    val teamWorkspaceManagerRepository: TeamWorkspaceManagerRepository,
) {
    /**
     * The stored deal with its funnel, status and assignees resolved; null while it is not stored.
     */
    fun execute(dealId: String, workspaceId: Long): Flow<DealDetailedAdvancedItemModel?> =
        dealManagerRepository.getDeal(dealId, workspaceId).map { deal ->
            deal?.let {
                // The team is fetched once per emission and searched for each assignee id; ids
                // with no member are dropped, so three ids with one unknown give two assignees.
                val team = teamWorkspaceManagerRepository.getTeamByWorkspaceId(workspaceId)
                // Newlines become <br> before parsing because HTML would otherwise collapse them;
                // a null description leaves both description fields null.
                DealDetailedAdvancedItemModel(
                    id = deal.id,
                    workspaceId = deal.workspaceId,
                    funnel = deal.funnelId?.let { funnelManagerRepository.getFunnelItemById(it, workspaceId) },
                    status = deal.statusId?.let { funnelStatusesManagerRepository.getFunnelStatus(workspaceId, it) },
                    assignees = deal.assignees?.mapNotNull { id -> team.firstOrNull { member -> member.id == id } },
                    title = deal.title,
                    description = deal.description,
                    htmlDescription = deal.description?.replace("\n", "<br>")
                        ?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) },
                    organizations = deal.organizations,
                    contacts = deal.contacts,
                    amount = deal.amount,
                )
            }
        }
}
