package com.norrirel.core.database.models.base.avatar

/**
 * Only id has a default; name and both hex colors must be passed, possibly null.
 */
data class AvatarColorBaseEntity(
    var id: String = "",
    var name: String?,
    var background_hex: String?,
    var text_hex: String?
)
