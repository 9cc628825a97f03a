/*
 * Room table of teams, each tagged with a workspace_id.
 */
package com.norrirel.core.database.models.task.file.teams

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The generated auto_id is the only key, so rows with the same id value are not rejected.
 */
@Entity(tableName = "teams")
data class TeamsItemEntity(
    @PrimaryKey(autoGenerate = true) var auto_id: Long? = null,
    var id: Int? = null,
    var title: String? = null,
    var color: String? = null,
    var privacy_type: Int? = null,
    var workspace_id: Long? = null,
)
