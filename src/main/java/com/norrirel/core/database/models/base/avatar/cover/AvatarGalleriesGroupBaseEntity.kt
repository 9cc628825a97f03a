/*
 * Room entity for avatar_galleries_group rows, which avatar_galleries rows reference by id through
 * author_id.
 */
package com.norrirel.core.database.models.base.avatar.cover

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "avatar_galleries_group")
data class AvatarGalleriesGroupBaseEntity(
    @PrimaryKey var id: String = "",
    var name: String?,
    var author_name: String?,
    var author_link: String?,
)
