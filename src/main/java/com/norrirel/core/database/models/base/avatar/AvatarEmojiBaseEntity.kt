package com.norrirel.core.database.models.base.avatar

/**
 * Only id may be omitted; every nullable field must still be passed, even as null.
 */
data class AvatarEmojiBaseEntity(
    var id: String = "",
    var name: String?,
    var url_small: String?,
    var url_original: String?,
    var unicode: String?,
    var author_id: String?
)
