/*
 * Wraps one nullable UserInfoPusherModel that has no default, so user must be passed even when
 * null.
 */
package com.norrirel.domain.models.pusher.profile

class UserUpdatedPusherModel(
    val user: UserInfoPusherModel?
)
