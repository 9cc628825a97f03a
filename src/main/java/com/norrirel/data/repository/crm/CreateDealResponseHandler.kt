/*
 * Stores a newly created deal from the server and puts it at the top of its status column. The
 * response data is mapped to a deal entity and saved, the column's deals are shifted from position
 * 0, and then the new deal is upserted at position 1 on page 0.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.database.models.crm.deals.DealsForStatusFunnelEntity
import com.norrirel.core.network.models.crm.deal.CreateDealResponse

class CreateDealResponseHandler(
    private val repository: DealManagerRepositoryImpl,
    private val workspaceId: Long,
    private val funnelId: String,
    private val statusId: String
) {
    suspend operator fun invoke(response: CreateDealResponse): Boolean {
        val data = response.data
        // With no data nothing is stored, yet the success flag is still returned.
        if (data == null) {
            return response.success == true
        }
        val createDealEntity = repository.dealItemMapper.mapResponseToEntity(
            workspaceId,
            funnelId,
            data
        )
        repository.dealDataBaseRepository.saveDeal(
            workspaceId,
            createDealEntity
        )
        repository.dealsForStatusDataBaseRepository
            .increasePosition(statusId, workspaceId, 0L)
        repository.dealsForStatusDataBaseRepository
            .upsertDealForStatus(
                DealsForStatusFunnelEntity(
                    deal_id = createDealEntity.deal_id,
                    status_id = statusId,
                    position = 1L,
                    page = 0,
                    workspace_id = workspaceId
                )
            )
        return response.success == true
    }

}
