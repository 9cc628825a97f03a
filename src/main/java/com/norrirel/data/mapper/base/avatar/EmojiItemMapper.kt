/*
 * Stores emoji responses as database entities and reads them back as domain items.
 */
package com.norrirel.data.mapper.base.avatar

import com.norrirel.core.database.models.base.avatar.AvatarEmojiBaseEntity
import com.norrirel.core.network.models.base.avatars.EmojiItemResponse
import com.norrirel.domain.models.base.avatar.EmojiItemModel

class EmojiItemMapper {
    /**
     * The author id comes from the caller, not from the response, and the small and original URLs
     * are null when images is missing.
     */
    fun mapResponseToEntity(authorId: String?, model: EmojiItemResponse): AvatarEmojiBaseEntity = AvatarEmojiBaseEntity(
        id = model.id ?: "",
        name = model.name,
        url_small = model.images?.small,
        url_original = model.images?.original,
        unicode = model.unicode,
        author_id = authorId
    )

    /**
     * author_id is dropped on the way to the domain model.
     */
    fun mapEntityToModel(model: AvatarEmojiBaseEntity): EmojiItemModel = EmojiItemModel(
        id = model.id,
        name = model.name,
        urlSmall = model.url_small,
        urlOriginal = model.url_original,
        unicode = model.unicode
    )
}
