/*
 * Pairs a tasks_for_widget row with the TaskEntity whose id equals its task_id; Room loads that
 * task through the relation.
 */
package com.norrirel.core.database.models.task.tasks

import com.norrirel.core.database.models.TaskEntity
import androidx.room.Embedded
import androidx.room.Relation

data class TasksForWidgetEmbeddedBaseModel(
    @Embedded var item: TasksForWidgetEntity? = null,
    @Relation(parentColumn = "task_id", entityColumn = "id") var task: TaskEntity? = null,
)
