package com.norrirel.core.database.models.task.tags

/**
 * Every field is nullable and defaults to null, so all may be absent.
 */
data class TagByTaskItemEntity(
    var id: Long? = null,
    var tag_id: Long? = null,
    var task_id: Long? = null,
    var workspace_id: Long? = null
)
