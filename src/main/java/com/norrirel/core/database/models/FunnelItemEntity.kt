package com.norrirel.core.database.models

/**
 * Every field has a default, so a no-argument constructor exists; only id is non-null.
 */
data class FunnelItemEntity(
    var id: String = "",
    var workspace_id: Long? = null,
    var name: String? = null,
    var avatar: String? = null,
    var color: String? = null,
    var currency_id: Int? = null,
    var deals_count: Long? = null,
    var deals_amount: Float? = null,
    var default_permission: String? = null,
    var `private`: Boolean? = null,
    var favorite: Boolean? = null,
    var can_edit: Boolean? = null
)
