/*
 * Room row in signs_file_task that ties a user to a file and a task, with a nullable signed flag.
 */
package com.norrirel.core.database.models.task.signs

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "signs_file_task")
data class SignsTaskItemEntity(
    @PrimaryKey var id: String = "",
    var file_id: String?,
    var task_id: Long?,
    var user_id: String,
    var is_signed: Boolean?
)
