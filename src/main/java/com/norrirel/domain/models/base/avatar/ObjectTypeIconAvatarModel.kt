/*
 * Pairs an object id with its URL as icon avatar parameters, and both may be null.
 */
package com.norrirel.domain.models.base.avatar

data class ObjectTypeIconAvatarModel(
    val objectId: String?,
    val objectURL: String?
): ObjectAvatarParamsBaseModel
