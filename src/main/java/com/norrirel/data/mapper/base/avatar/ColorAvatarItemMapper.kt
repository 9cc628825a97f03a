/*
 * Maps avatar color records among the response, pusher, database entity and domain forms, copying
 * the id, name and the background and text hex values. The entity is the only target that needs a
 * non-null id.
 */
package com.norrirel.data.mapper.base.avatar

import com.norrirel.core.database.models.base.avatar.AvatarColorBaseEntity
import com.norrirel.core.network.models.base.avatars.ColorAvatarItemResponse
import com.norrirel.domain.models.base.avatar.ColorAvatarModel
import com.norrirel.domain.models.pusher.base.ColorAvatarPusherModel

class ColorAvatarItemMapper {
    fun mapResponseToDomain(model: ColorAvatarItemResponse): ColorAvatarModel =
        ColorAvatarModel(
            id = model.id,
            name = model.name,
            backgroundHex = model.backgroundHex,
            textHex = model.textHex
        )

    fun mapPusherToDomain(model: ColorAvatarPusherModel): ColorAvatarModel =
        ColorAvatarModel(
            id = model.id,
            name = model.name,
            backgroundHex = model.backgroundHex,
            textHex = model.textHex
        )

    /**
     * A missing id is stored as an empty string, so every response without an id maps to the same
     * id value.
     */
    fun mapResponseToEntity(model: ColorAvatarItemResponse): AvatarColorBaseEntity =
        AvatarColorBaseEntity(
            id = model.id ?: "",
            name = model.name,
            background_hex = model.backgroundHex,
            text_hex = model.textHex
        )

    /**
     * Hex strings keep whatever format the entity holds, and nothing here parses them.
     */
    fun mapEntityToDomain(model: AvatarColorBaseEntity): ColorAvatarModel =
        ColorAvatarModel(
            id = model.id,
            name = model.name,
            backgroundHex = model.background_hex,
            textHex = model.text_hex
        )
}
