/*
 * Room row that places a task on a workspace board, giving its column and its position; both
 * default to zero.
 */
package com.norrirel.core.database.models.task.tasks

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tasks_for_board")
data class TasksForBoardEntity(
    @PrimaryKey(autoGenerate = true) var auto_id: Long? = null,

    var task_id: Long,
    var workspace_id: Long,
    var position: Long = 0,
    var board_column_id: Long = 0
)
