package com.norrirel.core.database.models.crm.tags

/**
 * Links tag_id to a deal; deal_id is a String, unlike the Long ids.
 */
data class TagByDealItemEntity(
    var id: Long? = null,
    var tag_id: Long? = null,
    var deal_id: String? = null,
    var workspace_id: Long? = null
)
