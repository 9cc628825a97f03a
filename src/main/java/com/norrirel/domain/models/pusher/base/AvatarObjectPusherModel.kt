/*
 * Avatar data for an object, carrying an optional color and image set.
 */
package com.norrirel.domain.models.pusher.base

class AvatarObjectPusherModel(
    val objectType: String?,
    val objectId: String?,
    val colorId: String?,
    val color: ColorAvatarPusherModel?,
    val images: ImageAvatarPusherModel?
)
