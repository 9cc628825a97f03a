/*
 * Room table with one row per task_id, holding that task's custom fields as a single nullable
 * string.
 */
package com.norrirel.core.database.models.task.customFields

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "custom_fields_task")
data class CustomFieldsTaskItemEntity(
    @PrimaryKey var task_id: Long,
    var workspace_id: Long?,
    var custom_fields: String? = null
)
