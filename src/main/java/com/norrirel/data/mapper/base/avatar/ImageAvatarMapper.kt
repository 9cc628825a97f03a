/*
 * Copies the five image size URLs, from tiny through original, out of either a network response or
 * a pusher model into the same domain image model, so callers see both sources in one shape. Each
 * URL passes through unchanged.
 */
package com.norrirel.data.mapper.base.avatar

import com.norrirel.core.network.models.base.avatars.ImageAvatarResponse
import com.norrirel.domain.models.base.avatar.ImageAvatarModel
import com.norrirel.domain.models.pusher.base.ImageAvatarPusherModel

class ImageAvatarMapper {
    fun mapResponseToDomain(model: ImageAvatarResponse): ImageAvatarModel =
        ImageAvatarModel(
            tiny = model.tiny,
            small = model.small,
            medium = model.medium,
            big = model.big,
            original = model.original
        )

    fun mapPusherToDomain(model: ImageAvatarPusherModel): ImageAvatarModel =
        ImageAvatarModel(
            tiny = model.tiny,
            small = model.small,
            medium = model.medium,
            big = model.big,
            original = model.original
        )
}
