/*
 * Room table row for a named avatar colour, a pair of background and text hex strings.
 */
package com.norrirel.core.database.models.base.avatar

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "avatar_color")
data class AvatarColorBaseEntity(
    @PrimaryKey var id: String = "",
    var name: String?,
    var background_hex: String?,
    var text_hex: String?
)
