/*
 * Holds two nullable flags, one per named social service, each false unless passed.
 */
package com.norrirel.domain.models.pusher.profile

class SocialInfoUserPusherModel(
    val yandex: Boolean? = false,
    val vkontakte: Boolean? = false
)
