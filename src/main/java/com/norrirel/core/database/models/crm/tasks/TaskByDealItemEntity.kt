/*
 * Room entity for table task_deal, linking one task to one deal in a workspace; a null id is
 * generated on insert.
 */
package com.norrirel.core.database.models.crm.tasks

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.norrirel.core.database.models.TaskEntity

/**
 * The foreign key means that deleting a TaskEntity also deletes its task_deal rows, and a non-null
 * task_id must match an existing task id.
 */
@Entity(
    tableName = "task_deal",
    foreignKeys = [ForeignKey(entity = TaskEntity::class, parentColumns = ["id"], childColumns = ["task_id"], onDelete = ForeignKey.CASCADE)]
)
data class TaskByDealItemEntity(
    @PrimaryKey(autoGenerate = true) var id: Long? = null,
    var task_id: Long? = null,
    var deal_id: String? = null,
    var workspace_id: Long? = null
)
