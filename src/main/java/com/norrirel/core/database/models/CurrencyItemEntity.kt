package com.norrirel.core.database.models

/**
 * Keeps auto_id separate from id; every field may be null.
 */
data class CurrencyItemEntity(
    var auto_id: Long? = null,
    var id: Int? = null,
    var workspace_id: Long? = null,
    var name: String? = null,
    var code: String? = null,
    var symbol: String? = null
)
