/*
 * Holds one icon avatar's id, name, and small and original image URLs, and any of them may be
 * null.
 */
package com.norrirel.domain.models.base.avatar

data class IconAvatarsModel(
    val id: String?,
    val name: String?,
    val urlSmall: String?,
    val urlOriginal: String?
): AvatarBaseModel()
