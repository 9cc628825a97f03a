package com.norrirel.core.database.models.task.customFields

/**
 * Only custom_fields has a default, so callers must pass task_id and workspace_id, even when
 * workspace_id is null.
 */
data class CustomFieldsTaskItemEntity(
    var task_id: Long,
    var workspace_id: Long?,
    var custom_fields: String? = null
)
