/*
 * Join row in tag_task that links a tag to a task in a workspace; Room generates id when it is
 * inserted as null.
 */
package com.norrirel.core.database.models.task.tags

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tag_task")
data class TagByTaskItemEntity(
    @PrimaryKey(autoGenerate = true) var id: Long? = null,
    var tag_id: Long? = null,
    var task_id: Long? = null,
    var workspace_id: Long? = null
)
