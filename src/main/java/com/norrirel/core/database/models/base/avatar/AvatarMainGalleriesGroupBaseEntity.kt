/*
 * Room entity for avatar_main_galleries_group, the parent table whose id gallery rows reference,
 * which also stores an author name and link.
 */
package com.norrirel.core.database.models.base.avatar

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "avatar_main_galleries_group")
data class AvatarMainGalleriesGroupBaseEntity(
    @PrimaryKey var id: String = "",
    var name: String?,
    var author_name: String?,
    var author_link: String?
)
