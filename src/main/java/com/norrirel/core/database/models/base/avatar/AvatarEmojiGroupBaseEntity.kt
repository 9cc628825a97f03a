/*
 * Room entity for avatar_emoji_group, the parent table whose id the emoji rows reference through
 * author_id.
 */
package com.norrirel.core.database.models.base.avatar

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "avatar_emoji_group")
data class AvatarEmojiGroupBaseEntity(
    @PrimaryKey var id: String = "",
    var name: String?
)
