package com.norrirel.core.database.models.base.avatar.cover

/**
 * Same shape as the gallery entity but without author_id; id defaults empty.
 */
data class AvatarGradientBaseEntity(
    var id: String = "",
    var name: String?,
    var url_small: String?,
    var url_original: String?,
)
