/*
 * Room entity for the avatar_icon table, holding an id, a name and two URLs, with no foreign key
 * to other tables.
 */
package com.norrirel.core.database.models.base.avatar

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "avatar_icon")
data class AvatarIconBaseEntity(
    @PrimaryKey var id: String = "",
    var name: String?,
    var url_small: String?,
    var url_original: String?
)
