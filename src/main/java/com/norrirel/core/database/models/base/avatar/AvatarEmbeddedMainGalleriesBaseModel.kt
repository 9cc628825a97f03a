package com.norrirel.core.database.models.base.avatar

/**
 * Either side may be null on its own; neither implies the other exists.
 */
data class AvatarEmbeddedMainGalleriesBaseModel(
    var mainGalleries: AvatarMainGalleriesBaseEntity? = null,
    var author: AvatarMainGalleriesGroupBaseEntity? = null
)
