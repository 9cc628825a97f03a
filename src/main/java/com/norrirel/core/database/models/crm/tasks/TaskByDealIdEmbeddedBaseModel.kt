/*
 * Room relation result that pairs a task_deal row with the TaskEntity whose id equals its task_id,
 * loaded by Room in a separate query.
 */
package com.norrirel.core.database.models.crm.tasks

import com.norrirel.core.database.models.TaskEntity
import androidx.room.Embedded
import androidx.room.Relation

data class TaskByDealIdEmbeddedBaseModel(
    @Embedded var item: TaskByDealItemEntity? = null,
    @Relation(parentColumn = "task_id", entityColumn = "id") var task: TaskEntity? = null
)
