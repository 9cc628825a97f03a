package com.norrirel.core.database.models.base.tags

/**
 * Only id must be supplied; auto_id and the other fields default to null.
 */
data class TagItemEntity(
    var auto_id: Long? = null,
    var id: Long,
    var title: String? = null,
    var color: String? = null,
    var workspace_id: Long? = null
)
