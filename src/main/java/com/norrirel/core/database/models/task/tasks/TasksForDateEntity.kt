/*
 * Room row that places a task on a date in a workspace; task_id is the key, so each task has at
 * most one row.
 */
package com.norrirel.core.database.models.task.tasks

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tasks_for_date")
data class TasksForDateEntity(
    @PrimaryKey var task_id: Long,
    var workspace_id: Long,
    var position: Long = 0,
    var date: Long = 0,
    @ColumnInfo(name = "is_time_group") var isTimeGroup: Boolean
)
