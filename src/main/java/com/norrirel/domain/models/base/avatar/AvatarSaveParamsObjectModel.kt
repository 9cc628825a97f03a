/*
 * Data pair of a nullable ObjectAvatarParamsBaseModel and a ColorAvatarModel, grouped as avatar
 * save parameters.
 */
package com.norrirel.domain.models.base.avatar

data class AvatarSaveParamsObjectModel(
    val objectAvatar: ObjectAvatarParamsBaseModel?,
    val objectColor: ColorAvatarModel?
)
