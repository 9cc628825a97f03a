/*
 * Defines the Room table tasks_for_widget, keyed by task_id alone, so each task appears there at
 * most once.
 */
package com.norrirel.core.database.models.task.tasks

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tasks_for_widget")
data class TasksForWidgetEntity(
    @PrimaryKey var task_id: Long,
    var workspace_id: Long,
    var position: Long = 0,
    var date: Long = 0
)
