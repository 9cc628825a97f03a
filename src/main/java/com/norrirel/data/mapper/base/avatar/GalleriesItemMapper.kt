/*
 * Writes gallery image responses into database entities and reads them back as domain items.
 */
package com.norrirel.data.mapper.base.avatar

import com.norrirel.core.database.models.base.avatar.cover.AvatarGalleriesBaseEntity
import com.norrirel.core.network.models.base.avatars.GalleriesItemResponse
import com.norrirel.domain.models.base.avatar.GalleriesItemModel

class GalleriesItemMapper {
    /**
     * The caller supplies authorId, and a null images object leaves both URL columns null.
     */
    fun mapResponseToEntity(authorId: String?, model: GalleriesItemResponse): AvatarGalleriesBaseEntity = AvatarGalleriesBaseEntity(
        id = model.id ?: "",
        name = model.name,
        url_small = model.images?.small,
        url_original = model.images?.original,
        author_id = authorId
    )

    /**
     * author_id is not carried into the model.
     */
    fun mapEntityToModel(model: AvatarGalleriesBaseEntity): GalleriesItemModel = GalleriesItemModel(
        id = model.id,
        name = model.name,
        urlSmall = model.url_small,
        urlOriginal = model.url_original
    )
}
