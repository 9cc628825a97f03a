/*
 * Room entity for the avatar_galleries table, where each row is a named image with small and
 * original URLs.
 */
package com.norrirel.core.database.models.base.avatar.cover

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * author_id references avatar_galleries_group.id, so deleting a group row also deletes its rows
 * here.
 */
@Entity(
    tableName = "avatar_galleries",
    foreignKeys = [ForeignKey(entity = AvatarGalleriesGroupBaseEntity::class, parentColumns = ["id"], childColumns = ["author_id"], onDelete = ForeignKey.CASCADE)]
)
data class AvatarGalleriesBaseEntity(
    @PrimaryKey var id: String = "",
    var name: String?,
    var url_small: String?,
    var url_original: String?,
    var author_id: String?
)
