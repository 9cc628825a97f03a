/*
 * Holds one gallery entry's id, name, and small and original URLs, with the same fields and base
 * as IconAvatarsModel.
 */
package com.norrirel.domain.models.base.avatar

data class MainGalleriesItemModel(
    val id: String?,
    val name: String?,
    val urlSmall: String?,
    val urlOriginal: String?
): AvatarBaseModel()
