/*
 * Turns a remote funnels response into its domain result and caches funnels and bookmarks in the
 * database only when that result reports success.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.database.models.FunnelItemEntity
import com.norrirel.core.network.models.crm.funnel.FunnelsResponse
import com.norrirel.domain.models.crm.funnel.FunnelsResponseModel

internal suspend fun FunnelManagerRepositoryImpl.mapAndSaveRemoteFunnels(
    workspaceId: Long,
    response: FunnelsResponse,
): FunnelsResponseModel {
    val model = funnelsMapper.mapResponseToResponseDomain(workspaceId, response)

    if (model.success == true) {
        // Funnels are added first with the flag false, then bookmarks with it true, and the whole
        // list is saved in one call for the workspace.
        val entities = buildList<FunnelItemEntity> {
            addAll(response.funnels.map { funnelItemMapper.mapResponseToEntity(workspaceId, false, it) })
            addAll(response.bookmarks.map { funnelItemMapper.mapResponseToEntity(workspaceId, true, it) })
        }
        funnelDataBaseRepository.saveFunnels(workspaceId, entities)
    }

    return model
}
