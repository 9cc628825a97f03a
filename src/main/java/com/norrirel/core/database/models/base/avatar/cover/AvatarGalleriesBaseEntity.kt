package com.norrirel.core.database.models.base.avatar.cover

/**
 * Only id has a default; the nullable fields must still be passed explicitly.
 */
data class AvatarGalleriesBaseEntity(
    var id: String = "",
    var name: String?,
    var url_small: String?,
    var url_original: String?,
    var author_id: String?
)
