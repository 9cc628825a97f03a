/*
 * Wraps an optional uploaded-file avatar, usable as either avatar or cover parameters.
 */
package com.norrirel.domain.models.base.avatar

data class ObjectTypeUloadAvatarModel(
    val objectId: UploadAvatarModel?
) : ObjectAvatarParamsBaseModel, ObjectCoverParamsBaseModel
