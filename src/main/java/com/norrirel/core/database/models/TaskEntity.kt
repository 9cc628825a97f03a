/*
 * Defines the Room row stored in the tasks table. Every column is a nullable property, so a row
 * may leave any value unset. Only files_count and comments_count default to 0 instead of null.
 */
package com.norrirel.core.database.models

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Room names the table tasks and adds a unique index on id, the same column as the primary key, so
 * a second row with an existing id breaks the constraint.
 */
@Entity(tableName = "tasks", indices = [Index(value = ["id"], unique = true)])
data class TaskEntity(
    @PrimaryKey var id: Long? = null,
    var parent_id: Long? = null,
    var title: String? = null,
    var description: String? = null,
    var image_url: String? = null,
    var start_date_time: Long? = null,
    var start_has_time: Boolean? = null,
    var due_date_time: Long? = null,
    var due_has_time: Boolean? = null,
    var type: String? = null,
    var priority: Int? = null,
    var completed: Boolean? = null,
    var is_deleted: Boolean? = null,
    var overdue_days: Long? = null,
    var author_id: String? = null,
    var assignees: String? = null,
    var watchers: String? = null,
    var duration: Long? = null,
    var workspace_id: Long? = null,
    var locations: String? = null,
    var permission: String? = null,
    var is_repeated: Boolean? = null,
    var files_count: Int? = 0,
    var comments_count: Int? = 0,
    var subtask_ids: String? = null
)
