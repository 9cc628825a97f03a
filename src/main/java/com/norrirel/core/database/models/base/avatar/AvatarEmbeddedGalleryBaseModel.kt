package com.norrirel.core.database.models.base.avatar

import com.norrirel.core.database.models.base.avatar.cover.AvatarGalleriesBaseEntity
import com.norrirel.core.database.models.base.avatar.cover.AvatarGalleriesGroupBaseEntity

/**
 * Gallery and its group entity are each optional; an empty instance holds neither.
 */
data class AvatarEmbeddedGalleryBaseModel(
    var galleries: AvatarGalleriesBaseEntity? = null,

    var author: AvatarGalleriesGroupBaseEntity? = null
)
