/*
 * Room table of files attached to tasks, where the generated id is the key, so one task_id can
 * appear on many rows.
 */
package com.norrirel.core.database.models.task.file

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Inserting with a null id lets Room assign the next key.
 */
@Entity(tableName = "files_task")
data class FileTaskItemEntity(
    @PrimaryKey(autoGenerate = true) var id: Long?,
    var file_id: String?,
    var task_id: Long?,
    var workspace_id: Long?,
    var link: String?,
    var name: String? = "",
    var mime_type: String? = "",
    var preview: String? = "",
    var created_at: Long?,
    var service: String? = ""
)
