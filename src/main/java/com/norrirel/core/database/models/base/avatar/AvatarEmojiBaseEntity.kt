/*
 * Room entity for the avatar_emoji table, with one row per emoji that belongs to an emoji group.
 */
package com.norrirel.core.database.models.base.avatar

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * author_id must match an existing avatar_emoji_group id or be null, and deleting that group also
 * deletes its emoji rows.
 */
@Entity(
    tableName = "avatar_emoji",
    foreignKeys = [ForeignKey(entity = AvatarEmojiGroupBaseEntity::class, parentColumns = ["id"], childColumns = ["author_id"], onDelete = ForeignKey.CASCADE)]
)
data class AvatarEmojiBaseEntity(
    @PrimaryKey var id: String = "",
    var name: String?,
    var url_small: String?,
    var url_original: String?,
    var unicode: String?,
    var author_id: String?
)
