/*
 * Image addresses for an avatar in five sizes, each possibly null.
 */
package com.norrirel.domain.models.pusher.base

class ImageAvatarPusherModel(
    val tiny: String?,
    val small: String?,
    val medium: String?,
    val big: String?,
    val original: String?
)
