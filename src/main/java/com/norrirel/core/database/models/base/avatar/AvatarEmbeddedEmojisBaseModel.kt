package com.norrirel.core.database.models.base.avatar

/**
 * Both parts default to null, so callers must check emoji and author separately.
 */
data class AvatarEmbeddedEmojisBaseModel(
    var emoji: AvatarEmojiBaseEntity? = null,

    var author: AvatarEmojiGroupBaseEntity? = null
)
