/*
 * Pairs a non-null id with a nullable avatar object and extends no base class.
 */
package com.norrirel.domain.models.pusher.profile

import com.norrirel.domain.models.pusher.base.AvatarObjectPusherModel

class MemberAvatarPusherModel(
    val id: String,
    val avatar: AvatarObjectPusherModel?
)
