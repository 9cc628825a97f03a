package com.norrirel.core.database.models.base.avatar

/**
 * Fields are var, so changing one after insertion alters hashCode in hashed collections.
 */
data class AvatarIconBaseEntity(
    var id: String = "",
    var name: String?,
    var url_small: String?,
    var url_original: String?
)
