/*
 * Writes main gallery image responses into database entities with an author id supplied by the
 * caller, and reads the entities back as domain items without that id.
 */
package com.norrirel.data.mapper.base.avatar

import com.norrirel.core.database.models.base.avatar.AvatarMainGalleriesBaseEntity
import com.norrirel.core.network.models.base.avatars.MainGalleriesItemResponse
import com.norrirel.domain.models.base.avatar.MainGalleriesItemModel

class MainGalleriesItemMapper {
    /**
     * A missing id is stored as an empty string, and when images is absent both URL columns are
     * null.
     */
    fun mapResponseToEntity(authorId: String?, model: MainGalleriesItemResponse): AvatarMainGalleriesBaseEntity = AvatarMainGalleriesBaseEntity(
        id = model.id ?: "",
        name = model.name,
        url_small = model.images?.small,
        url_original = model.images?.original,
        author_id = authorId
    )

    fun mapEntityToModel(model: AvatarMainGalleriesBaseEntity): MainGalleriesItemModel = MainGalleriesItemModel(
        id = model.id ?: "",
        name = model.name,
        urlSmall = model.url_small,
        urlOriginal = model.url_original
    )
}
