/*
 * Holds two string keys for avatar data: a change flag and an avatar address.
 */
package com.norrirel.core.common.constants

object AvatarConstants {

    const val KEY_IS_CHANGE_AVATAR = "IS_CHANGE_AVATAR"
    const val KEY_URL_AVATAR = "URL_AVATAR"


}
