package com.norrirel.domain.models.base.avatar

//Url to avatar
data class ObjectTypeGalleryAvatarModel(
    val objectId: String?,
    val objectURL: String?
): ObjectAvatarParamsBaseModel
