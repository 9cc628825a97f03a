/*
 * Tag payload with every field nullable; a plain class, so equality is by identity.
 */
package com.norrirel.domain.models.pusher.base

class TagItemPusherModel(
    val id: Long?,
    val title: String?,
    val color: String?
)
