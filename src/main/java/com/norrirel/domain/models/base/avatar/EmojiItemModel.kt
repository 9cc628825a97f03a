/*
 * Emoji entry with small and original URLs and a unicode string, typed as an AvatarBaseModel.
 */
package com.norrirel.domain.models.base.avatar

data class EmojiItemModel(
    val id: String?,
    val name: String?,
    val urlSmall: String?,
    val urlOriginal: String?,
    val unicode: String?
) : AvatarBaseModel()
