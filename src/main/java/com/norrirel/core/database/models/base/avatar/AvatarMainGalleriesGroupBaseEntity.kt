package com.norrirel.core.database.models.base.avatar

/**
 * Only id has a default; name, author_name and author_link must be passed explicitly.
 */
data class AvatarMainGalleriesGroupBaseEntity(
    var id: String = "",
    var name: String?,
    var author_name: String?,
    var author_link: String?
)
