package com.norrirel.core.database.models.base.avatar.cover

/**
 * id defaults to empty; name and author fields must be given, null allowed.
 */
data class AvatarGalleriesGroupBaseEntity(
    var id: String = "",
    var name: String?,
    var author_name: String?,
    var author_link: String?,
)
