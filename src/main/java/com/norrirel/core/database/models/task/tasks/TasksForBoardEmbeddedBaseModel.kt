/*
 * Room result that pairs a tasks_for_board row with the TaskEntity whose id equals its task_id;
 * task is null if none matches.
 */
package com.norrirel.core.database.models.task.tasks

import com.norrirel.core.database.models.TaskEntity
import androidx.room.Embedded
import androidx.room.Relation

data class TasksForBoardEmbeddedBaseModel(
    @Embedded var item: TasksForBoardEntity? = null,
    @Relation(parentColumn = "task_id", entityColumn = "id") var task: TaskEntity? = null
)
