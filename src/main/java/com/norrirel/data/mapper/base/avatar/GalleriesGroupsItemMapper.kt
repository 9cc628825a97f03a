/*
 * Turns a gallery group response into its database entity, copying the author name and link and
 * storing an empty string for a missing id.
 */
package com.norrirel.data.mapper.base.avatar

import com.norrirel.core.database.models.base.avatar.cover.AvatarGalleriesGroupBaseEntity
import com.norrirel.core.network.models.base.avatars.GalleriesAvatarsResponse

class GalleriesGroupsItemMapper {
    fun mapResponseToEntity(model: GalleriesAvatarsResponse): AvatarGalleriesGroupBaseEntity = AvatarGalleriesGroupBaseEntity(
        id = model.id ?: "",
        name = model.name,
        author_name = model.authorName,
        author_link = model.authorLink
    )
}
