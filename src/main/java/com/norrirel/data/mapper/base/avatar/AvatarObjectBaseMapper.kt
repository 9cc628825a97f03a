/*
 * Builds the domain avatar object from either a network response or a pusher model, passing the
 * nested color and image parts to ColorAvatarItemMapper and ImageAvatarMapper. A new nested mapper
 * is created on each call, and neither one holds state.
 */
package com.norrirel.data.mapper.base.avatar

import com.norrirel.core.network.models.base.avatars.AvatarObjectBaseResponse
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel
import com.norrirel.domain.models.pusher.base.AvatarObjectPusherModel

class AvatarObjectBaseMapper {
    /**
     * A null color or images value in the source stays null in the result, because the nested
     * mapper runs only when that part is present.
     */
    fun mapResponseToDomain(model: AvatarObjectBaseResponse): AvatarObjectBaseModel =
        AvatarObjectBaseModel(
            objectType = model.objectType,
            objectId = model.objectId,
            colorId = model.colorId,
            color = model.color?.let { ColorAvatarItemMapper().mapResponseToDomain(it) },
            images = model.images?.let { ImageAvatarMapper().mapResponseToDomain(it) }
        )

    fun mapPusherToDomain(model: AvatarObjectPusherModel): AvatarObjectBaseModel =
        AvatarObjectBaseModel(
            objectType = model.objectType,
            objectId = model.objectId,
            colorId = model.colorId,
            color = model.color?.let { ColorAvatarItemMapper().mapPusherToDomain(it) },
            images = model.images?.let { ImageAvatarMapper().mapPusherToDomain(it) }
        )
}
