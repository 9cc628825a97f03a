package com.norrirel.core.database.models.base.avatar

/**
 * Equality covers id and name, so equal ids with different names compare unequal.
 */
data class AvatarEmojiGroupBaseEntity(
    var id: String = "",
    var name: String?
)
