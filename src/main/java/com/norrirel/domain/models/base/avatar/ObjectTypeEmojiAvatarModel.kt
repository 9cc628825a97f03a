/*
 * Pairs an object id with its URL as emoji avatar parameters, and both may be null.
 */
package com.norrirel.domain.models.base.avatar

data class ObjectTypeEmojiAvatarModel(
    val objectId: String?,
    val objectURL: String?
): ObjectAvatarParamsBaseModel
