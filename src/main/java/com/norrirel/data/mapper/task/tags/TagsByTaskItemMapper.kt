package com.norrirel.data.mapper.task.tags

import com.norrirel.core.database.models.task.tags.TagByTaskItemEntity

class TagsByTaskItemMapper {
    /**
     * Builds a new tag-to-task link row. id and date_create are left null, and enabled is always
     * 1.
     */
    fun mapToEntity(tagId: Long?, taskId: Long?, workspaceId: Long?): TagByTaskItemEntity {
        return TagByTaskItemEntity(
            id = null,
            task_id = taskId,
            tag_id = tagId,
            workspace_id = workspaceId,
            enabled = 1,
            date_create = null
        )
    }
}
