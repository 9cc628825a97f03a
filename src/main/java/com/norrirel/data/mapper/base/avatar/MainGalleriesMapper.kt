/*
 * Turns a main gallery group response into its database entity, copying the author name and link
 * and storing an empty string when the id is missing.
 */
package com.norrirel.data.mapper.base.avatar

import com.norrirel.core.database.models.base.avatar.AvatarMainGalleriesGroupBaseEntity
import com.norrirel.core.network.models.base.avatars.MainGalleriesResponse

class MainGalleriesMapper {
    fun mapResponseToEntity(model: MainGalleriesResponse): AvatarMainGalleriesGroupBaseEntity = AvatarMainGalleriesGroupBaseEntity(
        id = model.id ?: "",
        name = model.name,
        author_name = model.authorName,
        author_link = model.authorLink
    )
}
