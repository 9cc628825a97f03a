/*
 * Room query result that loads a gallery row together with its group row.
 */
package com.norrirel.core.database.models.base.avatar

import com.norrirel.core.database.models.base.avatar.cover.AvatarGalleriesBaseEntity
import com.norrirel.core.database.models.base.avatar.cover.AvatarGalleriesGroupBaseEntity
import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills author by matching the embedded row's author_id column to the group's id column.
 */
data class AvatarEmbeddedGalleryBaseModel(
    @Embedded var galleries: AvatarGalleriesBaseEntity? = null,

    @Relation(parentColumn = "author_id", entityColumn = "id") var author: AvatarGalleriesGroupBaseEntity? = null
)
