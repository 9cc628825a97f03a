/*
 * Room entity for the tags table; auto_id is the generated key, so id carries no uniqueness
 * constraint.
 */
package com.norrirel.core.database.models.base.tags

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tags")
data class TagItemEntity(
    @PrimaryKey(autoGenerate = true) var auto_id: Long? = null,
    var id: Long,
    var title: String? = null,
    var color: String? = null,
    var workspace_id: Long? = null
)
