/*
 * Converts funnel status records between the network response, the domain model and the database
 * row. The response lacks the workspace id, the funnel id and the position, so the caller passes
 * them in. Only mapEntityToDomain reads the position from the row; every other method takes it
 * from its argument. A null id becomes an empty string on every path. The deal count, amount and
 * average duration are copied unchanged.
 */
package com.norrirel.data.mapper.crm.statuses

import com.norrirel.core.database.models.FunnelStatusesItemEntity
import com.norrirel.core.network.models.crm.statuses.FunnelStatusesItemResponse
import com.norrirel.domain.models.crm.statuses.FunnelStatusesItemModel

class FunnelStatusesItemMapper() {

    fun mapResponseToDomain(position: Int, workspaceId: Long, funnelId: String, model: FunnelStatusesItemResponse): FunnelStatusesItemModel {
        return FunnelStatusesItemModel(
            id = model.id ?: "",
            workspaceId = workspaceId,
            funnelId = funnelId,
            name = model.name,
            position = position,
            dealsCount = model.dealsCount,
            dealsAmount = model.dealsAmount,
            averageDealDuration = model.averageDealDuration
        )
    }

    fun mapEntityToDomain(entity: FunnelStatusesItemEntity): FunnelStatusesItemModel {
        return FunnelStatusesItemModel(
            id = entity.id ?: "",
            workspaceId = entity.workspace_id,
            funnelId = entity.funnel_id,
            name = entity.name,
            position = entity.position,
            dealsCount = entity.deals_count,
            dealsAmount = entity.deals_amount,
            averageDealDuration = entity.average_deal_duration
        )
    }

    /**
     * The position argument replaces model.position, so a caller can store a new order without
     * changing the model.
     */
    fun mapDomainToEntity(position: Int, model: FunnelStatusesItemModel): FunnelStatusesItemEntity {
        return FunnelStatusesItemEntity(
            id = model.id ?: "",
            workspace_id = model.workspaceId,
            funnel_id = model.funnelId,
            name = model.name,
            position = position,
            deals_count = model.dealsCount,
            deals_amount = model.dealsAmount,
            average_deal_duration = model.averageDealDuration
        )
    }

    /**
     * Here position is nullable, unlike in mapResponseToDomain, and a null is stored as it is.
     */
    fun mapResponseToEntity(position: Int?, workspaceId: Long, funnelId: String, model: FunnelStatusesItemResponse): FunnelStatusesItemEntity {
        return FunnelStatusesItemEntity(
            id = model.id ?: "",
            workspace_id = workspaceId,
            funnel_id = funnelId,
            name = model.name,
            position = position,
            deals_count = model.dealsCount,
            deals_amount = model.dealsAmount,
            average_deal_duration = model.averageDealDuration
        )
    }
}
