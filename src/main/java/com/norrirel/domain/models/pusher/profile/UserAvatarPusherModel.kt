/*
 * Has the same shape as MemberAvatarPusherModel, but its non-null key is named userId.
 */
package com.norrirel.domain.models.pusher.profile

import com.norrirel.domain.models.pusher.base.AvatarObjectPusherModel

class UserAvatarPusherModel(
    val userId: String,
    val avatar: AvatarObjectPusherModel?
)
