package com.norrirel.core.database.models.task.tags

import com.norrirel.core.database.models.base.tags.TagItemEntity

/**
 * Both halves default to null, so callers must null-check item and tag.
 */
data class TagByTaskIdEmbeddedBaseModel(
    var item: TagByTaskItemEntity? = null,
    var tag: TagItemEntity? = null
)
