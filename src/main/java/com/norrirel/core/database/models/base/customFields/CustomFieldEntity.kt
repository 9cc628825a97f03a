package com.norrirel.core.database.models.base.customFields

/**
 * id is required; entity_type and entity_id default to empty, never null.
 */
data class CustomFieldEntity(
    var id: String,
    var name: String? = null,
    var type: String? = null,
    var service: String? = null,
    var entity_type: String = "",
    var entity_id: String = "",
    var config: String? = null,
    var workspace_id: Long? = null,
)
