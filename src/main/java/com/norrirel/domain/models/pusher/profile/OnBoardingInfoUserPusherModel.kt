/*
 * Holds a completion flag that defaults to false and four text fields that default to null.
 */
package com.norrirel.domain.models.pusher.profile

class OnBoardingInfoUserPusherModel(
    val isCompleted: Boolean? = false,
    val step: String? = null,
    val position: String? = null,
    val peoples: String? = null,
    val activity: String? = null
)
