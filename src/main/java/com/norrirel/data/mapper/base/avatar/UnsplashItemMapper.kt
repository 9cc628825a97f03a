/*
 * Turns an Unsplash image response into the domain model, keeping the author name and three URLs
 * and using an empty string when the id is missing.
 */
package com.norrirel.data.mapper.base.avatar

import com.norrirel.core.network.models.base.avatars.UnsplashItemResponse
import com.norrirel.domain.models.base.avatar.UnsplashItemModel

class UnsplashItemMapper {
    fun mapResponseToDomain(model: UnsplashItemResponse): UnsplashItemModel = UnsplashItemModel(
        id = model.id ?: "",
        authorName = model.authorName,
        imageUrl = model.imageUrl,
        thumbUrl = model.thumbUrl,
        unsplashUrl = model.unsplashUrl
    )
}
