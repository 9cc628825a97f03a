/*
 * Converts icon avatar responses into database entities and entities into domain models,
 * flattening the images into small and original URLs.
 */
package com.norrirel.data.mapper.base.avatar

import com.norrirel.core.database.models.base.avatar.AvatarIconBaseEntity
import com.norrirel.core.network.models.base.avatars.IconAvatarsResponse
import com.norrirel.domain.models.base.avatar.IconAvatarsModel

class IconAvatarsMapper {
    /**
     * A missing id becomes an empty string, and a null images object leaves both URLs null.
     */
    fun mapResponseToEntity(model: IconAvatarsResponse): AvatarIconBaseEntity = AvatarIconBaseEntity(
        id = model.id ?: "",
        name = model.name,
        url_small = model.images?.small,
        url_original = model.images?.original
    )

    fun mapEntityToDomain(model: AvatarIconBaseEntity): IconAvatarsModel = IconAvatarsModel(
        id = model.id ?: "",
        name = model.name,
        urlSmall = model.url_small,
        urlOriginal = model.url_original
    )
}
