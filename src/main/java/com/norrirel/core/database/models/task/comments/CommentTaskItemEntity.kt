/*
 * Room entity that holds one task comment per row in comments_task.
 */
package com.norrirel.core.database.models.task.comments

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.Index

/**
 * Besides being the primary key, id carries a unique index; parent_id points to the id of the
 * comment being replied to, and user_id matches a member's id.
 */
@Entity("comments_task", indices = [Index(value = ["id"], unique = true)])
data class CommentTaskItemEntity(
    @PrimaryKey var id: Long,
    var parent_id: Long?,
    var text: String?,
    var task_id: Long? = 0L,
    var workspace_id: Long? = 0L,
    var created_at: Long? = 0L,
    var is_updated: Boolean? = false,
    var user_id: String? = "",
    var reactions: String? = null
)
