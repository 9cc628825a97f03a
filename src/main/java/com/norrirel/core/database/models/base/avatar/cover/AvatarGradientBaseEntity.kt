/*
 * Room entity for the avatar_gradient table: a named image with small and original URLs and no
 * foreign keys.
 */
package com.norrirel.core.database.models.base.avatar.cover

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "avatar_gradient")
data class AvatarGradientBaseEntity(
    @PrimaryKey var id: String = "",
    var name: String?,
    var url_small: String?,
    var url_original: String?,
)
