/*
 * Room entity for avatar_main_galleries, with one row per gallery item tied to a gallery group.
 */
package com.norrirel.core.database.models.base.avatar

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * author_id must match an avatar_main_galleries_group id or be null, and deleting that group
 * removes its rows.
 */
@Entity(
    tableName = "avatar_main_galleries",
    foreignKeys = [ForeignKey(entity = AvatarMainGalleriesGroupBaseEntity::class, parentColumns = ["id"], childColumns = ["author_id"], onDelete = ForeignKey.CASCADE)]
)
data class AvatarMainGalleriesBaseEntity(
    @PrimaryKey var id: String = "",
    var name: String?,
    var url_small: String?,
    var url_original: String?,
    var author_id: String?
)
