/*
 * Converts gradient avatar responses to database entities and entities to domain models,
 * flattening the nested images into small and original URLs.
 */
package com.norrirel.data.mapper.base.avatar

import com.norrirel.core.database.models.base.avatar.cover.AvatarGradientBaseEntity
import com.norrirel.core.network.models.base.avatars.GradientsAvatarsResponse
import com.norrirel.domain.models.base.avatar.GradientsAvatarsModel

class GradientsAvatarsMapper {
    fun mapResponseToEntity(model: GradientsAvatarsResponse): AvatarGradientBaseEntity = AvatarGradientBaseEntity(
        id = model.id ?: "",
        name = model.name,
        url_small = model.images?.small,
        url_original = model.images?.original
    )

    /**
     * The id falls back to an empty string here as well, which only has an effect if the entity id
     * can be null.
     */
    fun mapEntityToModel(model: AvatarGradientBaseEntity): GradientsAvatarsModel = GradientsAvatarsModel(
        id = model.id ?: "",
        name = model.name,
        urlSmall = model.url_small,
        urlOriginal = model.url_original
    )
}
