package com.norrirel.core.database.models.base.customFields

/**
 * Only id is required; field_id is nullable, so an option may lack a field.
 */
data class OptionFieldEntity(
    var id: String,
    var name: String? = null,
    var color: String? = null,
    var field_id: String? = null,
    var workspace_id: Long? = null,
)
