/*
 * Turns an emoji group response into its database entity, storing an empty string when the
 * response has no id.
 */
package com.norrirel.data.mapper.base.avatar

import com.norrirel.core.database.models.base.avatar.AvatarEmojiGroupBaseEntity
import com.norrirel.core.network.models.base.avatars.EmojiGroupsItemResponse

class EmojiGroupsItemMapper {
    fun mapResponseToEntity(model: EmojiGroupsItemResponse): AvatarEmojiGroupBaseEntity = AvatarEmojiGroupBaseEntity(
        id = model.id ?: "",
        name = model.name
    )
}
