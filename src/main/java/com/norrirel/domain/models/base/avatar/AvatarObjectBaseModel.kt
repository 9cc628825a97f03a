/*
 * Holds a nullable object type and id, a color id alongside a ColorAvatarModel, and images.
 */
package com.norrirel.domain.models.base.avatar

import com.norrirel.domain.models.ModelDomain

class AvatarObjectBaseModel(
    val objectType: String?,
    val objectId: String?,
    val colorId: String?,
    val color: ColorAvatarModel?,
    val images: ImageAvatarModel?
) : ModelDomain()
