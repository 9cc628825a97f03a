package com.norrirel.core.database.models.crm.comments

/**
 * id, parent_id and text must be passed, though parent_id and text accept null.
 */
data class CommentDealItemEntity(
    var id: Long,
    var parent_id: Long?,
    var text: String?,
    var deal_id: String? = "",
    var workspace_id: Long? = 0,
    var created_at: Long? = 0,
    var is_updated: Boolean? = false,
    var user_id: String? = "",
    var reactions: String? = null
)
