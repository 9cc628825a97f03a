/*
 * Converts a full funnels response into its domain form. Plain funnels and bookmarked funnels are
 * mapped through FunnelItemMapper with the favourite flag set to false and true respectively. Each
 * list keeps its own order.
 */
package com.norrirel.data.mapper.crm.funnel

import com.norrirel.core.network.models.crm.funnel.FunnelsResponse
import com.norrirel.domain.models.crm.funnel.FunnelsResponseModel

class FunnelsMapper {

    fun mapResponseToResponseDomain(workspaceId: Long, model: FunnelsResponse): FunnelsResponseModel {
        return with(model) {
            FunnelsResponseModel(
                success = success,
                funnels = funnels.map {
                    // The logo is the avatar's medium image and is null if the avatar or its
                    // images are missing. Each element gets a new FunnelItemMapper.
                    FunnelItemMapper().mapResponseToResponseDomain(
                        workspaceId = workspaceId,
                        isFavorite = false,
                        logo = it.avatar?.images?.medium,
                        model = it
                    )
                },
                bookmarks = bookmarks.map {
                    // Bookmarks are the only source of isFavorite = true, so a funnel that appears
                    // in both lists is mapped twice, once with each flag.
                    FunnelItemMapper().mapResponseToResponseDomain(
                        workspaceId = workspaceId,
                        isFavorite = true,
                        logo = it.avatar?.images?.medium,
                        model = it
                    )
                }
            )
        }
    }

}
