/*
 * Wraps an optional link avatar so it can be passed as either avatar or cover parameters.
 */
package com.norrirel.domain.models.base.avatar

data class ObjectTypeLinkAvatarModel(
    val objectId: LinkAvatarModel?
) : ObjectAvatarParamsBaseModel, ObjectCoverParamsBaseModel
