/*
 * Applies a funnel update response by mapping the returned funnel, writing its id, name and
 * currency to the database, and refreshing the stored name when it is the selected funnel.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.network.models.crm.funnel.FunnelResponse

internal suspend fun FunnelManagerRepositoryImpl.applyFunnelUpdate(
    workspaceId: Long,
    isFavorite: Boolean,
    funnelId: String,
    response: FunnelResponse,
): Boolean {
    // Without data nothing is written, and a null success flag yields false.
    val raw = response.data ?: return response.success == true
    val updated = funnelItemMapper.mapResponseToDomain(workspaceId, isFavorite, raw)
    funnelDataBaseRepository.updateFunnel(workspaceId, updated.id ?: "", updated.name ?: "", updated.currencyId ?: 0)

    if (funnelDataStore.getFunnelId() == funnelId) {
        funnelDataStore.setFunnelName(updated.name ?: "")
    }

    return response.success == true
}
