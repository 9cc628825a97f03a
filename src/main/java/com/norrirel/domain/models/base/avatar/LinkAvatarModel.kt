/*
 * Wraps a single nullable image string and, unlike its neighbours, has no base type.
 */
package com.norrirel.domain.models.base.avatar

data class LinkAvatarModel(
    val image:String?
)
