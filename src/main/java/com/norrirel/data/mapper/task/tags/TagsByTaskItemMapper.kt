package com.norrirel.data.mapper.task.tags

import com.norrirel.core.database.models.task.tags.TagByTaskItemEntity

class TagsByTaskItemMapper {
    /**
     * Builds a new tag-to-task link row. id is left null.
     */
    fun mapToEntity(tagId: Long?, taskId: Long?, workspaceId: Long?): TagByTaskItemEntity {
        return TagByTaskItemEntity(
            id = null,
            task_id = taskId,
            tag_id = tagId,
            workspace_id = workspaceId
        )
    }
}
