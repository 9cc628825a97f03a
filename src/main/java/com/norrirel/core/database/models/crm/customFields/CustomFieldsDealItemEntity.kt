package com.norrirel.core.database.models.crm.customFields

/**
 * Holds a deal's custom fields as one string; null by default.
 */
data class CustomFieldsDealItemEntity(
    var deal_id: String,
    var workspace_id: Long?,
    var custom_fields: String? = null
)
