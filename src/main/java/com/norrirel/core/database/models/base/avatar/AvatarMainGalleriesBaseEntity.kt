package com.norrirel.core.database.models.base.avatar

/**
 * Copies compare by all five fields; author_id null and non-null differ.
 */
data class AvatarMainGalleriesBaseEntity(
    var id: String = "",
    var name: String?,
    var url_small: String?,
    var url_original: String?,
    var author_id: String?
)
