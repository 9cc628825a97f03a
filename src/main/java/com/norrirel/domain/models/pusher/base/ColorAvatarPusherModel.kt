/*
 * Avatar color with id, name, and background and text hex strings.
 */
package com.norrirel.domain.models.pusher.base

class ColorAvatarPusherModel(
    val id: String?,
    val name: String?,
    val backgroundHex: String?,
    val textHex: String?
)
