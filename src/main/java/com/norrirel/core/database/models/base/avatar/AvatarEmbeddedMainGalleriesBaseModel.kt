/*
 * Room query result joining a main-gallery row with the group row whose id equals its author_id.
 */
package com.norrirel.core.database.models.base.avatar

import androidx.room.Embedded
import androidx.room.Relation

data class AvatarEmbeddedMainGalleriesBaseModel(
    @Embedded var mainGalleries: AvatarMainGalleriesBaseEntity? = null,
    @Relation(parentColumn = "author_id", entityColumn = "id") var author: AvatarMainGalleriesGroupBaseEntity? = null
)
