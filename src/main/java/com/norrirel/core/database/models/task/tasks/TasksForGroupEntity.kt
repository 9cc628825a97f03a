/*
 * Defines the Room table tasks_for_group, linking tasks to workspaces; the generated auto_id is
 * the key, so the same task_id may appear in several rows.
 */
package com.norrirel.core.database.models.task.tasks

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tasks_for_group")
data class TasksForGroupEntity (
    @PrimaryKey(autoGenerate = true) var auto_id: Long? = null,
    var task_id: Long,
    var workspace_id: Long,
    var position: Long = 0,
    var type: String = "",
    var type_id: String = "",
    var page: Int = 0,
)
